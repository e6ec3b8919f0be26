/*
 * Handles the magnetic constant button. It closes the electromagnetic popup and the shared popup
 * beneath it, then inserts the value as e-notation text.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class PermeabilityClickListener implements View.OnClickListener {
    final ElectroPopupListener owner;

    PermeabilityClickListener(ElectroPopupListener electroPopupListener) {
        owner = electroPopupListener;
    }

    /**
     * Closes both popups, then inserts the magnetic constant at the cursor.
     */
    public void onClick(View v) {
        owner.host.electroPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("1.256637067e-6");
    }
}
