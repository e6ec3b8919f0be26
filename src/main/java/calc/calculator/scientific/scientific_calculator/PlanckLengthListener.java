/*
 * Closes the units popup and the main panel popup, then shows the Planck length in E notation in
 * the calculator input.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class PlanckLengthListener implements View.OnClickListener {
    final UnitsPopupListener owner;

    PlanckLengthListener(UnitsPopupListener unitsPopupListener) {
        owner = unitsPopupListener;
    }

    public void onClick(View v) {
        owner.host.unitsPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("1.616199e-35");
    }
}
