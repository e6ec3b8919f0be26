package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class FirstConstantClickListener implements View.OnClickListener {
    final AtomicDialogHolder outer;

    FirstConstantClickListener(AtomicDialogHolder holder) {
        this.outer = holder;
    }

    /**
     * Closes both popups, then inserts these digits at the cursor exactly as written, with no
     * exponent.
     */
    public void onClick(View view) {
        this.outer.activity.permView.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.listener.showText("964853399");
    }
}
