/*
 * Closes the units popup and the main panel popup, then shows the speed of light, in metres per
 * second, in the calculator input.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class SpeedOfLightListener implements View.OnClickListener {
    final UnitsPopupListener owner;

    SpeedOfLightListener(UnitsPopupListener unitsPopupListener) {
        owner = unitsPopupListener;
    }

    public void onClick(View v) {
        owner.host.unitsPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("299792458");
    }
}
