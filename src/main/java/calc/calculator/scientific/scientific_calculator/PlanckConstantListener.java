/*
 * Closes the units popup and the main panel popup, then shows the Planck constant in E notation in
 * the calculator input.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class PlanckConstantListener implements View.OnClickListener {
    final UnitsPopupListener owner;

    PlanckConstantListener(UnitsPopupListener unitsPopupListener) {
        owner = unitsPopupListener;
    }

    public void onClick(View v) {
        owner.host.unitsPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("6.62606896e-34");
    }
}
