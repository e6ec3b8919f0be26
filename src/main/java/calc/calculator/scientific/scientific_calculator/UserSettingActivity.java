/*
 * Runs the settings screen built from the settings XML. Each preference key gets its own listener,
 * and billing setup starts with a SettingsSetupListener. showConfirmDialog asks before a
 * destructive action and passes the choice to ClearConfirmListener. clearHistory wipes
 * HistoryStore's list and file, and clearMemory wipes every key in the calculator's memory
 * preferences.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import calc.calculator.scientific.scientific_calculator.util.IabHelper;

/**
 * The settings screen: clear history, clear memory, remove ads and licensing.
 */
public class UserSettingActivity extends PreferenceActivity {
    String logTag = "UserSettingActivity";
    IabHelper iabHelper;
    String removeAdsKey = "remove_ads";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        // These keys must match the preference keys in the settings XML, or findPreference returns
        // null.
        findPreference("clearHistory").setOnPreferenceClickListener(new ClearHistoryPrefListener(this));
        findPreference("clearMemory").setOnPreferenceClickListener(new ClearMemoryPrefListener(this));
        findPreference("removeAds").setOnPreferenceClickListener(new RemoveAdsPrefListener(this));
        findPreference("licensing").setOnPreferenceClickListener(new LicensingPrefListener(this));
        iabHelper = new IabHelper(this, "");
        iabHelper.startSetup(new SettingsSetupListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iabHelper != null) {
            iabHelper.dispose();
            iabHelper = null;
        }
    }

    /**
     * OK runs ClearConfirmListener with the choice: 1 clears the history, 2 the memory.
     */
    void showConfirmDialog(String title, String message, int choice) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .setNegativeButton("Cancel", null)
                .show();
        // The buttons exist only after show(), which is why they are fetched here. Setting their
        // listeners directly skips the builder's automatic dismiss, so each listener receives the
        // dialog to close it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClearConfirmListener(this, choice, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new CancelDialogListener(this, dialog));
    }

    void clearHistory() {
        HistoryStore.clear(this);
    }

    void clearMemory() {
        // This relies on CalcPanel.prefs having been set by a CalcPanel built in this process.
        // clear() removes slots "0" to "3" alike, and commit writes synchronously.
        CalcPanel.prefs.edit().clear().commit();
    }
}
