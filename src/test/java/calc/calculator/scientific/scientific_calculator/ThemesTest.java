/*
 * Tests the sliding options panel and the theme screens it leads to. Each test launches the main
 * screen, opens the panel with its button and lets a second of main-looper time pass so the slide
 * finishes before clicking. themes() goes on to open ThemeActivity and returns it. A theme is
 * stored as a card position in the "APPLIED_THEME" preferences, and the main screen's root
 * background is checked by the resource it was created from, against ThemeActivity.themeImages.
 * Paid themes unlock through IabHelper's recorded purchases, which the base class forgets after
 * each test.
 */
package calc.calculator.scientific.scientific_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import calc.calculator.scientific.scientific_calculator.util.IabHelper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ThemesTest extends AppTestBase {

    private View panel() {
        return activity.findViewById(R.id.optionsContainer);
    }

    private View optionsButton() {
        return activity.findViewById(R.id.oneImage);
    }

    private static void settle() {
        // One second covers the panel's slide, so visibility checks see the end state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the options panel and clicks one of its buttons. */
    private void panelClick(String label) {
        optionsButton().performClick();
        settle();
        click(panel(), label);
        settle();
    }

    private ThemeActivity themes() {
        launch();
        panelClick("Themes");
        return started(activity, ThemeActivity.class);
    }

    private static View card(ThemeActivity themes, int position) {
        // Cards are the direct children of themeList, in order, so position 2 is the third theme.
        return ((ViewGroup) themes.findViewById(R.id.themeList)).getChildAt(position);
    }

    private static void yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private int background() {
        return shadowOf(activity.findViewById(R.id.root).getBackground()).getCreatedFromResId();
    }

    @Test
    public void optionsPanelSlidesOutAndResetCloses() {
        launch();
        press("MODE");
        click(CalcPanel.popup.getContentView(), "SCI");
        // Sets a non-default format, angle unit and line so that Reset has something to undo.
        press("RAD", "1", "2");
        assertEquals("SCI", ScientificActivity.fseView.getText().toString());
        optionsButton().performClick();
        settle();
        assertEquals(View.VISIBLE, panel().getVisibility());
        // The open panel takes the place of the options button.
        assertEquals(View.GONE, optionsButton().getVisibility());
        click(panel(), "Reset");
        settle();
        assertEquals(View.GONE, panel().getVisibility());
        assertEquals(View.VISIBLE, optionsButton().getVisibility());
        assertEquals("Float", ScientificActivity.fseView.getText().toString());
        assertEquals("DEG", ScientificActivity.drgView.getText().toString());
        assertEquals("", display());
        // Reset restores Float, DEG and an empty line and closes the panel. The restored format
        // and unit are still in place after a restart.
        assertEquals(1, CalculatorInput.angleMode);
        relaunch();
        assertEquals("Float", ScientificActivity.fseView.getText().toString());
        assertEquals("DEG", ScientificActivity.drgView.getText().toString());
    }

    @Test
    public void panelButtonsOpenSettingsAndThemes() {
        launch();
        panelClick("Settings");
        assertNotNull(started(activity, UserSettingActivity.class));
        // Opening settings also closes the panel.
        assertEquals(View.GONE, panel().getVisibility());
        panelClick("Themes");
        assertNotNull(started(activity, ThemeActivity.class));
    }

    @Test
    public void setThemeStoresItAndChangesTheBackground() {
        ThemeActivity themes = themes();
        assertEquals(10, ((ViewGroup) themes.findViewById(R.id.themeList)).getChildCount());
        assertEquals(ThemeActivity.themeImages[0], background());
        click(card(themes, 2), "Set Theme");
        // Set Theme asks first, and confirming stores the card's position.
        yes();
        assertEquals(2, themes.getSharedPreferences("APPLIED_THEME", 0).getInt("Theme", 0));
        // Tapping the card itself asks and applies in the same way.
        card(themes, 3).performClick();
        yes();
        assertEquals(3, themes.getSharedPreferences("APPLIED_THEME", 0).getInt("Theme", 0));
        // The main screen shows the stored theme's background after a pause and resume.
        controller.pause().resume();
        assertEquals(ThemeActivity.themeImages[3], background());
    }

    @Test
    public void paidThemeUnlocksOnlyOncePurchased() {
        ThemeActivity themes = themes();
        click(card(themes, 4), "Unlock Theme");
        yes();
        // Confirming the unlock selects this card's product id, but without a purchase the card
        // stays locked.
        assertEquals("theme_coffee_time", themes.itemSku);
        assertNotNull(find(card(themes, 4), "Unlock Theme"));
        IabHelper.recordPurchase("theme_coffee_time");
        card(themes, 4).performClick();
        yes();
        // Once the purchase is recorded, tapping and confirming turns the card to Set Theme, while
        // card 5 stays locked: a purchase unlocks only its own card.
        assertNotNull(find(card(themes, 4), "Set Theme"));
        assertNotNull(find(card(themes, 5), "Unlock Theme"));
    }

    @Test
    public void previewShowsTheCardAndCloses() {
        ThemeActivity themes = themes();
        click(card(themes, 5), "Preview");
        PreviewActivity preview = started(themes, PreviewActivity.class);
        // The preview receives the card position as the "pos" extra and shows that theme's image.
        assertEquals(5, preview.getIntent().getIntExtra("pos", -1));
        ImageView image = preview.findViewById(R.id.previewImage);
        assertEquals(ThemeActivity.themeImages[5], shadowOf(image.getDrawable()).getCreatedFromResId());
        // A tap on the image closes the preview, as the back key does below.
        image.performClick();
        assertTrue(preview.isFinishing());
        click(card(themes, 8), "Preview");
        preview = started(themes, PreviewActivity.class);
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
    }
}
