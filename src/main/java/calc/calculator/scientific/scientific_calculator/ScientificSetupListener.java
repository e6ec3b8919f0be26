/*
 * Billing-setup callback for ScientificActivity. When setup succeeds, it starts an asynchronous
 * inventory query whose result goes to the listener held in activityCallback.
 */
package calc.calculator.scientific.scientific_calculator;

import android.util.Log;
import calc.calculator.scientific.scientific_calculator.util.IabResult;
import calc.calculator.scientific.scientific_calculator.util.OnSetupFinishedListener;

class ScientificSetupListener implements OnSetupFinishedListener {
  final ScientificActivity activity;

  ScientificSetupListener(ScientificActivity activity) { this.activity = activity; }

  @Override
  public void onSetupFinished(IabResult result)
  {
    Log.d(this.activity.tagString, "Setup finished.");

    // A failed setup, or a billingHelper set to null before setup finished, ends here with only
    // the log line.
    if (result.isSuccess() && !(this.activity.billingHelper == null)) {
      Log.d(this.activity.tagString, "Setup successful. Querying inventory.");
      this.activity.billingHelper.queryInventoryAsync(this.activity.activityCallback);
    }
  }

}
