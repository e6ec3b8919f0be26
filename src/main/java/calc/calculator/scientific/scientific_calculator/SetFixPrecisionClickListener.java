/*
 * Saves the index through PrefsHelper.setId, which formatResult later passes to formatFixed, and
 * shows index minus one on the label, so index 3 shows "FIX:2".
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class SetFixPrecisionClickListener implements View.OnClickListener {
    final CalcPanel outer;
    private final int index;

    SetFixPrecisionClickListener(CalcPanel panel, int index) {
        this.outer = panel;
        this.index = index;
    }

    public void onClick(View view) {
        PrefsHelper.setId(CalcPanel.context, this.index);
        ScientificActivity.fseView.setText("FIX:" + (this.index - 1));
        CalcPanel.popup.dismiss();
    }
}
