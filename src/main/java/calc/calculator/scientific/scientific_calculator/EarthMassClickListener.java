/*
 * Closes the other-constants popup and the main popup, then passes 5.97219e24, the value on the
 * Mass of Earth button, to the input's showText.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class EarthMassClickListener implements View.OnClickListener {
    final OtherConstantsClickListener outer;

    EarthMassClickListener(OtherConstantsClickListener parent) {
        this.outer = parent;
    }

    public void onClick(View view) {
        this.outer.outer.otherPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("5.97219e24");
    }
}
