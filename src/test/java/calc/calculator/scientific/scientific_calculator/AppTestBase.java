/*
 * Base for the screen tests: launch() starts ScientificActivity from the package's launcher intent
 * and keeps its controller and activity in fields, which press(), display() and relaunch() then
 * use. Keys are found by the exact text they show, searched depth-first from a root view, and
 * every click is followed by running the main looper's queued work, so anything the click posted
 * has run before a test asserts. started() turns the next intent an activity fired into a running
 * screen of the expected class. Two @After steps reset recorded purchases and running animations,
 * which would otherwise outlive a test.
 */
package calc.calculator.scientific.scientific_calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import calc.calculator.scientific.scientific_calculator.util.IabHelper;
import com.nineoldandroids.animation.ValueAnimator;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Launches the main screen as a phone's launcher does and presses its keys by their labels.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Set by each launch(). relaunch() destroys through this controller, so it must follow a
     * launch().
     */
    ActivityController<ScientificActivity> controller;
    ScientificActivity activity;

    /**
     * Purchases recorded with IabHelper.recordPurchase would otherwise still count in the next
     * test.
     */
    @After
    public void forgetPurchases() {
        IabHelper.forgetPurchases();
    }

    /**
     * Robolectric empties the main looper between tests; a slide still running would then never
     * get its next frame, and the next test's slides would wait behind it.
     */
    @After
    public void endSlides() {
        ValueAnimator.clearAllAnimations();
    }

    ScientificActivity launch() {
        // This is the same intent a home-screen launcher sends, so the activity starts with the
        // action and category it gets on a device. setup() then takes it through create, start and
        // resume.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        controller = Robolectric.buildActivity(ScientificActivity.class, launcher).setup();
        activity = controller.get();
        return activity;
    }

    /** Destroys the main screen and creates it again, as after the app was closed. */
    ScientificActivity relaunch() {
        controller.pause().stop().destroy();
        return launch();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root that shows exactly this text, or null. */
    static View find(View root, String text) {
        // Edit fields are skipped so that a display line whose text equals a key label is never
        // matched in place of the key. isShown() keeps hidden views, such as a closed panel's
        // buttons, out of the search. Matching is exact: with keys "1" and "12" on screen,
        // find(root, "1") never returns "12".
        if (root instanceof TextView && !(root instanceof EditText)
                && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        // The search is depth-first in child order, so when two visible views share a label the
        // first in layout order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Idling afterwards runs whatever the click posted to the main thread, so the next
        // assertion sees its effect.
        view.performClick();
        idle();
    }

    /** Presses keypad keys by their labels. */
    void press(String... keys) {
        for (String key : keys) {
            // Each key is searched again from the root, since a key press can change which views
            // are shown.
            click(activity.findViewById(R.id.root), key);
        }
    }

    String display() {
        return ((CalculatorDisplay) activity.findViewById(R.id.display)).getCurrentText().toString();
    }

    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so consecutive calls check activities in the
        // order they were started. A null intent means nothing was started and fails the same way
        // as a wrong class.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("did not start " + type.getSimpleName() + ": " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
