/*
 * Passes the current label of the slots button at index to the input's showText, then dismisses
 * the shared popup.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class InsertButtonTextClickListener implements View.OnClickListener {
    final CalcPanel outer;
    private final int index;

    InsertButtonTextClickListener(CalcPanel panel, int index) {
        this.outer = panel;
        this.index = index;
    }

    public void onClick(View view) {
        CalcPanel.input.showText(CalcPanel.slots[this.index].getText().toString());
        CalcPanel.popup.dismiss();
    }
}
