/*
 * Closes the other-constants popup and the main CalcPanel popup, leaving the input unchanged.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class CancelOtherClickListener implements View.OnClickListener {
    final OtherConstantsClickListener outer;

    CancelOtherClickListener(OtherConstantsClickListener parent) {
        this.outer = parent;
    }

    public void onClick(View view) {
        this.outer.outer.otherPopup.dismiss();
        CalcPanel.popup.dismiss();
    }
}
