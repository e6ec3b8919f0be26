/*
 * Drives the main keypad by its labels and checks the display text. It covers arithmetic with
 * precedence, function keys, error cases, how the input filters repeated or misplaced operators,
 * the angle unit and its persistence, delete and clear, and the one-shot SHIFT and HYP modifiers.
 * Later tests cover the rate prompt, whose state lives in the "apprater" preferences that
 * rateDialogAfterDays backdates before launching, and the premium flag written at start. The
 * operator signs are the Unicode characters the keys show, so expected strings match the display
 * exactly.
 */
package calc.calculator.scientific.scientific_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainScreenTest extends AppTestBase {
    private static final String MINUS = "\u2212", TIMES = "\u00d7", DIVIDE = "\u00f7";

    @Test
    public void evaluatesWithTheKeypad() {
        launch();
        press("1", "2", "+", "3", TIMES, "4");
        assertEquals("12+3" + TIMES + "4", display());
        press("=");
        // Multiplication binds first: 3×4 is 12, and 12 plus 12 gives 24.
        assertEquals("24", display());
        press("C", "2", "^", "1", "0", "=");
        assertEquals("1024", display());
        press("C", "5", "!", "=");
        assertEquals("120", display());
        press("C", "1", "0", "^", "4", "0", "0", "=");
        // 10^400 is beyond the double range, so the display shows infinity. trim() ignores any
        // spacing around it.
        assertEquals("\u221e", display().trim());
    }

    @Test
    public void functionKeysEvaluate() {
        launch();
        press("log", "1", "0", "0", "0", ")", "=");
        assertEquals("3", display());
        press("C", "ln", "e", ")", "+", "\u221a", "9", ")", "+", "5", "0", "%", "=");
        // ln(e) is 1, √9 is 3 and 50% is 0.5, giving 4.5.
        assertEquals("4.5", display());
        press("C", "2", "^", MINUS, "2", "0", "=");
        // 2^−20 is 9.5367431640625e−7, shown rounded to 9.5367432 with the display's own minus
        // sign.
        assertEquals("9.5367432e" + MINUS + "7", display());
    }

    @Test
    public void unbalancedBracketsAndBadSyntaxGiveError() {
        launch();
        // A bracket left open, or a function with no argument, makes the whole line evaluate to
        // Error.
        press("(", "2", "+", "3", "=");
        assertEquals("Error", display());
        press("C", "sin", "=");
        assertEquals("Error", display());
    }

    @Test
    public void keypadInputIsFiltered() {
        launch();
        // A leading × is dropped and the second decimal point in a number is ignored, so these
        // keys give "3.14".
        press(TIMES, "3", ".", "1", ".", "4");
        assertEquals("3.14", display());
        press(MINUS, MINUS);
        assertEquals("3.14" + MINUS, display());
        // A second minus is ignored, and a × after a trailing minus replaces it instead of
        // stacking.
        press(TIMES);
        assertEquals("3.14" + TIMES, display());
        // A minus right after × is kept as a sign: 3.14×−2 gives −6.28.
        press(MINUS, "2", "=");
        assertEquals(MINUS + "6.28", display());
    }

    @Test
    public void anOperatorOverwritesTheMinusSign() {
        launch();
        press("5", MINUS, TIMES, "3");
        assertEquals("5" + TIMES + "3", display());
        press("=");
        assertEquals("15", display());
        // An operator after a result continues from it (15+1 is 16), while a digit starts a new
        // line.
        press("+", "1", "=");
        assertEquals("16", display());
        press("7");
        assertEquals("7", display());
    }

    @Test
    public void angleUnitTogglesAndIsKept() {
        launch();
        press("sin", "3", "0", ")", "=");
        assertEquals("0.5", display());
        press("RAD");
        assertEquals("RAD", ScientificActivity.drgView.getText().toString());
        // In radians the unit label reads RAD and the key offers DEG, the unit it would switch to.
        assertEquals("DEG", ScientificActivity.degButton.getText().toString());
        press("C", "sin", "\u03c0", DIVIDE, "2", ")", "=");
        assertEquals("1", display());

        relaunch();
        assertEquals("RAD", ScientificActivity.drgView.getText().toString());
        // angleMode is 0 with RAD after the restart, while ThemesTest sees 1 once Reset brings
        // back DEG.
        assertEquals(0, CalculatorInput.angleMode);
        press("cos", "\u03c0", ")", "=");
        assertEquals(MINUS + "1", display());
    }

    @Test
    public void deleteAndClear() {
        launch();
        press("1", "2", "3", "DEL");
        assertEquals("12", display());
        press("C");
        assertEquals("", display());
        // Recalling the evaluated line and stepping forward again leaves an empty line, on which
        // DEL changes nothing.
        press("1", "+", "2", "=", "\u25b2", "\u25bc");
        assertEquals("", display());
        press("DEL");
        assertEquals("", display());
        CalcPanel.input.setMode(1);
        press("1");
        assertEquals("1", display());
    }

    @Test
    public void shiftAndHypChangeTheNextTrigKey() {
        launch();
        press("SHIFT");
        assertEquals("SHIFT", ScientificActivity.shiftView.getText().toString());
        press("sin");
        // SHIFT turns the next sin into asin, and its indicator clears after that one key. asin(1)
        // is 90 in degrees.
        assertEquals("asin(", display());
        assertEquals("", ScientificActivity.shiftView.getText().toString());
        press("1", ")", "=");
        assertEquals("90", display());
        press("C", "HYP");
        assertEquals("HYP", ScientificActivity.numHypView.getText().toString());
        press("cos");
        assertEquals("cosh(", display());
        assertEquals("", ScientificActivity.numHypView.getText().toString());
        press("0", ")", "=");
        assertEquals("1", display());
        // Both modifiers were used up, so tan types plainly.
        press("C", "tan");
        assertEquals("tan(", display());
    }

    private SharedPreferences rater() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
    }

    private Dialog rateDialogAfterDays(int days) {
        // Moves the recorded first launch back by days × 86400000 ms, the milliseconds in a day,
        // before launching, so the rate check sees that many days as elapsed.
        rater().edit().putLong("date_firstlaunch", System.currentTimeMillis() - days * 86400000L).commit();
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that exists but is no longer showing counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void rateDialogWaitsForTheDays() {
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        // The first launch records its time, and neither it nor a launch one day later shows the
        // prompt.
        assertNotEquals(0, rater().getLong("date_firstlaunch", 0));
        assertNull(rateDialogAfterDays(1));
    }

    @Test
    public void rateButtonOpensTheStoreAndStopsAsking() {
        Dialog dialog = rateDialogAfterDays(4);
        click(dialog.getWindow().getDecorView(), "Rate");
        Intent store = shadowOf(activity).getNextStartedActivity();
        // Rate opens the store page for this package through a market URI, closes the prompt and
        // stops further prompts.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(rater().getBoolean("dontshowagain", false));
    }

    @Test
    public void remindLaterStartsTheDaysAgain() {
        Dialog dialog = rateDialogAfterDays(4);
        click(dialog.getWindow().getDecorView(), "Remind me later");
        assertFalse(dialog.isShowing());
        // Remind me later restarts the wait from now, within a minute of the test's clock, and
        // leaves prompting on.
        assertTrue(System.currentTimeMillis() - rater().getLong("date_firstlaunch", 0) < 60000);
        assertFalse(rater().getBoolean("dontshowagain", false));
    }

    @Test
    public void noThanksStopsAsking() {
        Dialog dialog = rateDialogAfterDays(4);
        click(dialog.getWindow().getDecorView(), "No thanks");
        assertFalse(dialog.isShowing());
        assertTrue(rater().getBoolean("dontshowagain", false));
        // Resetting ShadowDialog's record means a null below reflects only the second launch,
        // which shows no prompt even after 10 days.
        ShadowDialog.reset();
        assertNull(rateDialogAfterDays(10));
    }

    @Test
    public void premiumIsCheckedAtStartAndAnswersUnpaid() {
        launch();
        assertFalse(ScientificActivity.adsRemoved);
        SharedPreferences settings = activity.getSharedPreferences("SETTINGS", 0);
        assertTrue(settings.contains("ISPREMIUM"));
        // The start-up check stores ISPREMIUM as false when nothing was bought. Reading with a
        // default of true proves that a value was written.
        assertFalse(settings.getBoolean("ISPREMIUM", true));
    }
}
