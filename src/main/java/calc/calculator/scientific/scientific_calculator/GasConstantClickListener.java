package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class GasConstantClickListener implements View.OnClickListener {
    final AtomicDialogHolder outer;

    GasConstantClickListener(AtomicDialogHolder holder) {
        this.outer = holder;
    }

    /**
     * Closes both popups, then inserts this literal text at the cursor unchanged.
     */
    public void onClick(View view) {
        this.outer.activity.permView.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.listener.showText("8314472");
    }
}
