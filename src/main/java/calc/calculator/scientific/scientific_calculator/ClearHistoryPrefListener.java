/*
 * Preference click handler that asks UserSettingActivity to show a confirmation dialog for
 * clearing history, tagged with choice code 1.
 */
package calc.calculator.scientific.scientific_calculator;

import android.preference.Preference;

class ClearHistoryPrefListener implements Preference.OnPreferenceClickListener {
  final UserSettingActivity activity;

  ClearHistoryPrefListener(UserSettingActivity activity) {
    this.activity = activity;
  }

  public boolean onPreferenceClick(Preference preference)
  {
    this.activity.showConfirmDialog("Clear History",
            "Would you like to clear the history?",
            1);
    // Returning true tells the preference framework the click was handled.
    return true;
  }
}
