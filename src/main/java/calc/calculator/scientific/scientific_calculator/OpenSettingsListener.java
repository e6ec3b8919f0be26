/*
 * Click handler that starts UserSettingActivity for a result, then collapses the
 * ScientificActivity panel.
 */
package calc.calculator.scientific.scientific_calculator;

import android.content.Intent;
import android.view.View;

class OpenSettingsListener implements View.OnClickListener {
  final ScientificActivity activity;

    OpenSettingsListener(ScientificActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Request code 1 is the code ScientificActivity receives in onActivityResult when the
        // settings screen returns.
        this.activity.startActivityForResult(new Intent(this.activity.getApplicationContext(), UserSettingActivity.class), 1);
        this.activity.collapsePanel();
    }
}
