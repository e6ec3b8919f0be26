/*
 * Dismisses the other-constants popup and the main popup, then passes 9.80665, the value on the
 * Standard Gravity button, to the input's showText.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class StandardGravityClickListener implements View.OnClickListener {
    final OtherConstantsClickListener outer;

    StandardGravityClickListener(OtherConstantsClickListener parent) {
        this.outer = parent;
    }

    public void onClick(View view) {
        this.outer.outer.otherPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("9.80665");
    }
}
