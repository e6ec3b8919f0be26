/*
 * Closes the shared CalcPanel popup on click, with no change to the input or preferences.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class CloseSettingsClickListener implements View.OnClickListener {
    final CalcPanel outer;

    CloseSettingsClickListener(CalcPanel panel) {
        this.outer = panel;
    }

    public void onClick(View view) {
        CalcPanel.popup.dismiss();
    }
}
