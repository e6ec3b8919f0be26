/*
 * Cancel handler for the electromagnetic constants popup. It closes that popup and the constants
 * popup beneath it, returning straight to the keypad.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class DismissBothClickListener implements View.OnClickListener {
    final ElectroPopupListener owner;

    DismissBothClickListener(ElectroPopupListener electroPopupListener) {
        owner = electroPopupListener;
    }

    /**
     * Closes both layers: the shared popup and the electromagnetic popup.
     */
    public void onClick(View v) {
        CalcPanel.popup.dismiss();
        owner.host.electroPopup.dismiss();
    }
}
