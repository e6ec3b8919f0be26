/*
 * Returns from the other-constants popup to the main one: it dismisses otherPopup, reached through
 * the parent listener's panel, then shows CalcPanel.popup again, centred on the stored anchor view
 * and shifted 30 px down.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.Gravity;
import android.view.View;

class BackToOtherClickListener implements View.OnClickListener {
    final OtherConstantsClickListener outer;
    private final View value;

    BackToOtherClickListener(OtherConstantsClickListener parent, View anchor) {
        this.outer = parent;
        this.value = anchor;
    }

    public void onClick(View view) {
        this.outer.outer.otherPopup.dismiss();
        CalcPanel.popup.showAtLocation(this.value, Gravity.CENTER, 0, 30);
    }
}
