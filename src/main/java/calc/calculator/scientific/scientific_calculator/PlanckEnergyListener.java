/*
 * Closes the units popup and the main panel popup, then shows the Planck constant in electronvolt
 * seconds in the calculator input.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class PlanckEnergyListener implements View.OnClickListener {
    final UnitsPopupListener owner;

    PlanckEnergyListener(UnitsPopupListener unitsPopupListener) {
        owner = unitsPopupListener;
    }

    public void onClick(View v) {
        owner.host.unitsPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("4.135667516e-15");
    }
}
