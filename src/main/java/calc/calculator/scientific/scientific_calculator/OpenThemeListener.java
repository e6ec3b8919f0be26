/*
 * Click handler that starts ThemeActivity from ScientificActivity, expecting no result, and then
 * collapses the activity's panel.
 */
package calc.calculator.scientific.scientific_calculator;

import android.content.Intent;
import android.view.View;

class OpenThemeListener implements View.OnClickListener {
  final ScientificActivity activity;

    OpenThemeListener(ScientificActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), ThemeActivity.class);
        this.activity.startActivity(intent);
        // startActivity only queues the launch, so the panel collapses while the new screen is
        // still opening.
        this.activity.collapsePanel();
    }
}
