/*
 * Handles the Bohr magneton button. It closes the electromagnetic popup and the shared popup
 * beneath it, then types the constant into the input as e-notation text.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class BohrMagnetonClickListener implements View.OnClickListener {
    final ElectroPopupListener owner;

    BohrMagnetonClickListener(ElectroPopupListener electroPopupListener) {
        owner = electroPopupListener;
    }

    /**
     * Closes both popups, then inserts the Bohr magneton at the cursor.
     */
    public void onClick(View v) {
        owner.host.electroPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("927.400968e-26");
    }
}
