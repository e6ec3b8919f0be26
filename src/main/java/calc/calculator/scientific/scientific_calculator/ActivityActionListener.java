/*
 * Click handler for a ScientificActivity view: any click calls the activity's expandPanel to open
 * its panel.
 */
package calc.calculator.scientific.scientific_calculator;

import android.view.View;

class ActivityActionListener implements View.OnClickListener {
  final ScientificActivity activity;

    ActivityActionListener(ScientificActivity activity) {
        this.activity =  activity;
    }

    public void onClick(View v) { this.activity.expandPanel(); }
}
