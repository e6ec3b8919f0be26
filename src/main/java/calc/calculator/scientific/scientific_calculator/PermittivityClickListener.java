/*
 * Handles the electric constant button. It closes the electromagnetic popup and the shared popup
 * below, then types the constant into the input as e-notation text.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class PermittivityClickListener implements View.OnClickListener {
    final ElectroPopupListener owner;

    PermittivityClickListener(ElectroPopupListener electroPopupListener) {
        owner = electroPopupListener;
    }

    /**
     * Closes both popups, then inserts the electric constant at the cursor.
     */
    public void onClick(View v) {
        owner.host.electroPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("8.854187817e-12");
    }
}
