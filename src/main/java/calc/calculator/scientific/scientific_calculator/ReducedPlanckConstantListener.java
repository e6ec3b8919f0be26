/*
 * Closes the units popup and the main panel popup, then shows the reduced Planck constant in E
 * notation in the calculator input.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class ReducedPlanckConstantListener implements View.OnClickListener {
    final UnitsPopupListener owner;

    ReducedPlanckConstantListener(UnitsPopupListener unitsPopupListener) {
        owner = unitsPopupListener;
    }

    public void onClick(View v) {
        owner.host.unitsPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("1.054571628e-34");
    }
}
