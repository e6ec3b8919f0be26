/*
 * Preference click handler that opens the Licensing screen with an intent built on the application
 * context. It reports the click as handled.
 */
package calc.calculator.scientific.scientific_calculator;

import android.content.Intent;
import android.preference.Preference;

class LicensingPrefListener implements Preference.OnPreferenceClickListener {
  final UserSettingActivity activity;

  LicensingPrefListener(UserSettingActivity activity) {
    this.activity = activity;
  }

  public boolean onPreferenceClick(Preference preference)
  {
    Intent intent = new Intent(this.activity.getApplicationContext(), Licensing.class);
    this.activity.startActivity(intent);
    return true;
  }
}
