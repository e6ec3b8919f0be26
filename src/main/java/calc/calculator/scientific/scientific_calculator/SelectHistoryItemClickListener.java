/*
 * Copies the text of formatLabels at index into the fseView label and saves it through
 * PrefsHelper.setMode; formatResult reads that label to choose Float, FIX or SCI output.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class SelectHistoryItemClickListener implements View.OnClickListener {
    final CalcPanel outer;
    private final int index;

    SelectHistoryItemClickListener(CalcPanel panel, int index) {
        this.outer = panel;
        this.index = index;
    }

    public void onClick(View view) {
        ScientificActivity.fseView.setText(CalcPanel.formatLabels[this.index].getText().toString());
        PrefsHelper.setMode(ScientificActivity.context, CalcPanel.formatLabels[this.index].getText().toString());
        CalcPanel.popup.dismiss();
    }
}
