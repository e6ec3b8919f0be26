/*
 * Billing-setup callback for UserSettingActivity that only logs. It notes that setup finished and,
 * on success while iabHelper is still set, logs the querying message. It starts no query itself.
 */
package calc.calculator.scientific.scientific_calculator;

import android.util.Log;
import calc.calculator.scientific.scientific_calculator.util.IabResult;
import calc.calculator.scientific.scientific_calculator.util.OnSetupFinishedListener;

class SettingsSetupListener implements OnSetupFinishedListener {
  final UserSettingActivity activity;

  SettingsSetupListener(UserSettingActivity activity) { this.activity = activity; };

  @Override
  public void onSetupFinished(IabResult result) {
    Log.d(this.activity.logTag, "Setup finished.");

    if (result.isSuccess() && !(this.activity.iabHelper == null)) {
      Log.d(this.activity.logTag, "Setup successful. Querying inventory.");
    }
  }

}
