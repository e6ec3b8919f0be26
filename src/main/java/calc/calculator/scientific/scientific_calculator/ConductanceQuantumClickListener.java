/*
 * Handles the conductance quantum button. It closes the electromagnetic popup and the shared popup
 * under it, then inserts the value as e-notation text at the input.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class ConductanceQuantumClickListener implements View.OnClickListener {
    final ElectroPopupListener owner;

    ConductanceQuantumClickListener(ElectroPopupListener electroPopupListener) {
        owner = electroPopupListener;
    }

    /**
     * Closes both popups, then inserts the conductance quantum at the cursor.
     */
    public void onClick(View v) {
        owner.host.electroPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("7.7480917e-5");
    }
}
