/*
 * Handles the nuclear magneton button. It closes the electromagnetic popup and the shared one
 * under it, then types the value into the input as e-notation.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class NuclearMagnetonClickListener implements View.OnClickListener {
    final ElectroPopupListener owner;

    NuclearMagnetonClickListener(ElectroPopupListener electroPopupListener) {
        owner = electroPopupListener;
    }

    /**
     * Closes both popups, then inserts the nuclear magneton at the cursor.
     */
    public void onClick(View v) {
        owner.host.electroPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("5.05078353e-27");
    }
}
