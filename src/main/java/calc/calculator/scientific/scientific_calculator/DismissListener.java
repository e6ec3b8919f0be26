/*
 * Closes the shared panel popup, held statically on CalcPanel, whenever the attached view is
 * tapped.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class DismissListener implements View.OnClickListener {
    DismissListener() {
    }

    public void onClick(View v) {
        CalcPanel.popup.dismiss();
    }
}
