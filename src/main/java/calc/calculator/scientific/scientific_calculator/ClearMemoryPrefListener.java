/*
 * Preference click handler that asks UserSettingActivity to show a confirmation dialog for
 * clearing memory, tagged with choice code 2.
 */
package calc.calculator.scientific.scientific_calculator;

import android.preference.Preference;

class ClearMemoryPrefListener implements Preference.OnPreferenceClickListener {
  final UserSettingActivity activity;

  ClearMemoryPrefListener(UserSettingActivity activity) {
    this.activity = activity;
  }

  public boolean onPreferenceClick(Preference preference)
  {
    this.activity.showConfirmDialog(
            "Clear Memory",
            "Would you like to clear the memory?",
            2
    );
    return true;
  }
}
