package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class FirstConstantClickListener implements View.OnClickListener {
    final AtomicDialogHolder outer;

    FirstConstantClickListener(AtomicDialogHolder holder) {
        this.outer = holder;
    }

    /**
     * Closes both popups, then inserts the Faraday constant, 96485.3399 C/mol, at the cursor.
     */
    public void onClick(View view) {
        this.outer.activity.atomicPopup.dismiss();
        CalcPanel.popup.dismiss();
        CalcPanel.input.showText("96485.3399");
    }
}
