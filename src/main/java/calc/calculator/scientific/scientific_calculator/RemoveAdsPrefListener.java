/*
 * Links the settings screen's remove-ads preference to the activity's billing helper, which starts
 * a purchase of the item named by removeAdsKey.
 */
package calc.calculator.scientific.scientific_calculator;

import android.preference.Preference;

class RemoveAdsPrefListener implements Preference.OnPreferenceClickListener {
  final UserSettingActivity activity;

  RemoveAdsPrefListener(UserSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * The clicked preference is not inspected, so every click starts a new purchase flow with
   * request code 10001, the same code ThemeActivity uses.
   */
  public boolean onPreferenceClick(Preference removeAds)
  {
    // Starts the remove-ads purchase; SettingsPurchaseListener stores the result.
    this.activity.iabHelper.launchPurchaseFlow(this.activity, this.activity.removeAdsKey, 10001,
            new SettingsPurchaseListener(this.activity), "");
    // Returning true marks the click as handled.
    return true;
  }
}
