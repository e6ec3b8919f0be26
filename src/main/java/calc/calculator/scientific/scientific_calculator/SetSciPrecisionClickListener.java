/*
 * Records the index as the panel's sciDigits and in preferences through setId. The label shows the
 * index unchanged, so index 4 shows "SCI:4", with no offset as in the FIX case.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class SetSciPrecisionClickListener implements View.OnClickListener {
    final CalcPanel outer;
    private final int index;

    SetSciPrecisionClickListener(CalcPanel panel, int index) {
        this.outer = panel;
        this.index = index;
    }

    public void onClick(View view) {
        this.outer.sciDigits = this.index;
        ScientificActivity.fseView.setText("SCI:" + this.index);
        PrefsHelper.setId(CalcPanel.context, this.outer.sciDigits);
        CalcPanel.popup.dismiss();
    }
}
