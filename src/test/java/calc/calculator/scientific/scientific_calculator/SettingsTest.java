/*
 * Tests the settings screen reached from the main screen's options panel. It covers clearing
 * history and memory after a confirmation dialog, activating premium through the Remove ads row
 * only once a purchase is recorded, and opening the licence notices. openSettings() must run after
 * launch(). It keeps the started UserSettingActivity in a field, which choose() uses to click
 * preference rows by title, while answer() presses a button on the latest dialog.
 */
package calc.calculator.scientific.scientific_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import calc.calculator.scientific.scientific_calculator.util.IabHelper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestBase {
    private UserSettingActivity settings;

    /** Opens the settings through the main screen's options panel, which then pauses. */
    private void openSettings() {
        activity.findViewById(R.id.oneImage).performClick();
        // One second of main-looper time lets the panel's slide finish, so its Settings button is
        // shown and can be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(activity.findViewById(R.id.optionsContainer), "Settings");
        settings = started(activity, UserSettingActivity.class);
        // Pausing the main screen, as a device does when settings cover it, lets a later
        // controller.resume() run its resume path.
        controller.pause();
    }

    /** Clicks the preference row with this title, as a tap on the list does. */
    private void choose(String title) {
        PreferenceScreen screen = settings.getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            if (title.contentEquals(screen.getPreference(i).getTitle())) {
                // Clicks the list row at the preference's index, so the row order must match the
                // screen's preference order.
                settings.getListView().performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no preference " + title);
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private int historyShown() {
        press("HIST");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        int count = ((ListView) dialog.findViewById(R.id.historyList)).getAdapter().getCount();
        // Dismissed here so the count can be taken again later in the same test.
        dialog.dismiss();
        return count;
    }

    @Test
    public void clearHistoryAsksAndEmptiesIt() {
        launch();
        press("1", "+", "2", "=");
        openSettings();
        choose("Clear history");
        answer(AlertDialog.BUTTON_NEGATIVE);
        // Cancelling leaves the store as it was. It holds two entries after one evaluation, one
        // more than the list shows as rows.
        assertEquals(2, HistoryStore.entries.size());
        choose("Clear history");
        answer(AlertDialog.BUTTON_POSITIVE);
        controller.resume();
        // Confirming and resuming leaves one entry and no rows, and the empty history survives a
        // restart.
        assertEquals(1, HistoryStore.entries.size());
        assertEquals(0, historyShown());
        relaunch();
        assertEquals(0, historyShown());
    }

    @Test
    public void clearMemoryEmptiesTheSlots() {
        launch();
        press("7", "MEM");
        click(CalcPanel.popup.getContentView(), "M1 STO");
        SharedPreferences slots = activity.getSharedPreferences("mypref", 0);
        // An extra key written straight into "mypref" must go as well, so clearing empties the
        // whole file rather than only the slots the panel wrote.
        slots.edit().putString("3", "42").commit();
        // M1 STO saved the line under key "0".
        assertEquals("7", slots.getString("0", ""));
        openSettings();
        choose("Clear memory");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(slots.getAll().isEmpty());
    }

    @Test
    public void removeAdsActivatesPremiumOnlyWhenPaid() {
        launch();
        openSettings();
        SharedPreferences prefs = settings.getSharedPreferences("SETTINGS", 0);
        choose("Remove ads");
        // Without a recorded purchase the row shows no toast and premium stays off.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("ISPREMIUM", true));
        IabHelper.recordPurchase("remove_ads");
        choose("Remove ads");
        assertEquals("Premium Activated!", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("ISPREMIUM", false));
    }

    @Test
    public void licensingShowsTheNotices() {
        launch();
        openSettings();
        choose("Licensing");
        Licensing licensing = started(settings, Licensing.class);
        String text = licensing.getString(R.string.licences);
        assertNotNull(find(licensing.getWindow().getDecorView(), text));
        assertTrue(text.contains("exp4j"));
        assertTrue(text.contains("Apache License"));
    }
}
