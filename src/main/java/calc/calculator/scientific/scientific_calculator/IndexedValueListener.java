package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class IndexedValueListener implements View.OnClickListener {
    private final int index;

    IndexedValueListener(int index) {
        this.index = index;
    }

    /**
     * Shows the text of the memory slot at this index, then closes the dialog; index must be
     * within CalcPanel.slots.
     */
    public void onClick(View v) {
        CalcPanel.input.showText(CalcPanel.slots[index].getText().toString());
        CalcPanel.popup.dismiss();
    }
}
