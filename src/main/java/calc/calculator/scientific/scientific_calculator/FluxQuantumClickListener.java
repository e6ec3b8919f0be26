/*
 * Handles the magnetic flux quantum button. It closes the electromagnetic popup and the shared
 * popup under it, then inserts the constant into the input as e-notation text.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class FluxQuantumClickListener implements View.OnClickListener {
    final ElectroPopupListener owner;

    FluxQuantumClickListener(ElectroPopupListener electroPopupListener) {
        owner = electroPopupListener;
    }

    /**
     * Closes both popups, then inserts the magnetic flux quantum at the cursor.
     */
    public void onClick(View v) {
        owner.host.electroPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("2.067833667e-15");
    }
}
