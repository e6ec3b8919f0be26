package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
  final ScientificActivity activity;

    ResetClickListener(ScientificActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Resets calculator state through the static CalcPanel, then closes the panel.
        CalcPanel.reset();
        this.activity.collapsePanel() ;
    }
}
