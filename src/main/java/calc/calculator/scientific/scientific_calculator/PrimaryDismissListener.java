package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class PrimaryDismissListener implements View.OnClickListener {
    final CalcHelper host;

    PrimaryDismissListener(CalcHelper calcHelper) {
        host = calcHelper;
    }

    /**
     * Only closes the static shared dialog.
     */
    public void onClick(View v) {
        CalcHelper.sharedDialog.dismiss();
    }
}
