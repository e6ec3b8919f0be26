/*
 * Sets a fixed text on the slots button at index and saves it in CalcPanel.prefs under the index
 * as a string key, so index 3 is stored under "3". The value is committed, and the popup is
 * closed.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class SetButtonTextClickListener implements View.OnClickListener {
    final CalcPanel outer;
    private final int index;
    private final String text;

    SetButtonTextClickListener(CalcPanel panel, int index, String text) {
        this.outer = panel;
        this.index = index;
        this.text = text;
    }

    public void onClick(View view) {
        CalcPanel.slots[this.index].setText(this.text);
        CalcPanel.editor = CalcPanel.prefs.edit();
        CalcPanel.editor.putString("" + this.index, CalcPanel.slots[this.index].getText().toString());
        CalcPanel.editor.commit();
        CalcPanel.popup.dismiss();
    }
}
