/*
 * Closes the units popup and the main panel popup, then shows the gravitational constant in E
 * notation in the calculator input.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class GravitationalConstantListener implements View.OnClickListener {
    final UnitsPopupListener owner;

    GravitationalConstantListener(UnitsPopupListener unitsPopupListener) {
        owner = unitsPopupListener;
    }

    public void onClick(View v) {
        owner.host.unitsPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("6.67428e-11");
    }
}
