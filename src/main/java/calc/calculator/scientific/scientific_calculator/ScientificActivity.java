/*
 * Runs the calculator's main screen. onCreate sizes the popups from the display, builds
 * HistoryStore, CalculatorInput and CalcPanel in that order, restores the format and angle
 * indicators from PrefsHelper, and starts billing setup. onKey routes every keypad press: control
 * keys call the input or panel, and all other keys insert text. The lifecycle methods show a rate
 * prompt on start, reapply the saved theme background on resume, save history on pause and release
 * billing on destroy. Indicator views are static so CalcPanel.reset can change them.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import calc.calculator.scientific.scientific_calculator.util.IabHelper;
import calc.calculator.scientific.scientific_calculator.util.OnInventoryListener;

/**
 * The calculator's main screen: display, keypad, indicators and the options panel.
 */
public class ScientificActivity extends Activity {
    static Context context;
    static InputMethodManager inputMethodManager;
    static TextView fseView;
    static TextView drgView;
    static Button degButton;
    static TextView numHypView;
    static TextView shiftView;
    /**
     * This value is passed to input.setPrecision during onCreate.
     */
    static int maxDigits = 12;
    /**
     * These are set in onCreate and read by CalcPanel and AtomicDialogHolder to size every popup.
     */
    static int panelWidth;
    static int panelHeight;
    static boolean adsRemoved = false;

    // The rate dialog shows once this many days have passed since the first launch.
    private static final int DAYS_UNTIL_PROMPT = 3;

    String tagString = "ScientificActivity";
    IabHelper billingHelper;
    OnInventoryListener activityCallback;
    String removeAdsItem = "remove_ads";
    View optionsContainer;
    View oneImage;
    PopupWindow atomicPopup;
    private HistoryStore history;
    private CalculatorInput input;
    CalcPanel panel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Multiplying before dividing keeps the integer fraction: 1080 * 9 / 10 gives 972, whereas
        // 9 / 10 alone would be 0. A height of 1920 gives 1280.
        panelWidth = metrics.widthPixels * 9 / 10;
        panelHeight = metrics.heightPixels * 2 / 3;
        setContentView(R.layout.activity_scientific);

        fseView = (TextView) findViewById(R.id.fseView);
        drgView = (TextView) findViewById(R.id.drgView);
        degButton = (Button) findViewById(R.id.degButton);
        numHypView = (TextView) findViewById(R.id.numHypView);
        shiftView = (TextView) findViewById(R.id.shiftView);
        oneImage = findViewById(R.id.oneImage);
        optionsContainer = findViewById(R.id.optionsContainer);

        // The order matters: CalculatorInput takes the history store and CalcPanel takes the
        // input, so each must exist before the next one is built.
        history = new HistoryStore(this);
        input = new CalculatorInput(this, history, (CalculatorDisplay) findViewById(R.id.display));
        input.setPrecision(maxDigits);
        panel = new CalcPanel(this, input);

        fseView.setText(PrefsHelper.getMode(this));
        String angleUnit = PrefsHelper.getDegMode(this);
        drgView.setText(angleUnit);
        // The button shows the unit it switches to, so a saved "DEG" labels it "RAD".
        degButton.setText("DEG".equals(angleUnit) ? "RAD" : "DEG");
        // 1 stands for DEG and 0 for anything else, the same mapping reset uses.
        CalculatorInput.angleMode = "DEG".equals(angleUnit) ? 1 : 0;

        oneImage.setOnClickListener(new ActivityActionListener(this));
        findViewById(R.id.settingsButton).setOnClickListener(new OpenSettingsListener(this));
        findViewById(R.id.themesButton).setOnClickListener(new OpenThemeListener(this));
        findViewById(R.id.resetButton).setOnClickListener(new ResetClickListener(this));

        billingHelper = new IabHelper(this, "");
        // The inventory listener is created before startSetup, so it already exists whenever setup
        // reports back.
        activityCallback = new PremiumInventoryListener(this);
        billingHelper.startSetup(new ScientificSetupListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        // Once the user has declined, the method returns before any other preference is read or
        // written.
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        long firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // 0 means no launch was ever recorded. The first start stores the current time and commits
        // it at once, so later starts measure from it.
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", firstLaunch);
            editor.commit();
        }
        // The 24L makes the product a long before it is added to the millisecond timestamp. Three
        // days gives 259,200,000 ms, so the dialog appears from the fourth day onward.
        if (System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
            Dialog dialog = new Dialog(this);
            dialog.setTitle("Rate " + getString(R.string.app_name));
            dialog.setContentView(R.layout.rate_dialog);
            // Each of the three buttons gets the same editor and dialog, so whichever is pressed
            // can write to the apprater preferences and close the dialog.
            dialog.findViewById(R.id.rateButton).setOnClickListener(new RateAppClickListener(this, editor, dialog));
            dialog.findViewById(R.id.remindButton).setOnClickListener(new FirstLaunchDismissListener(editor, dialog));
            dialog.findViewById(R.id.noThanksButton).setOnClickListener(new DontShowAgainListener(editor, dialog));
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        int theme = getSharedPreferences("APPLIED_THEME", MODE_PRIVATE).getInt("Theme", 0);
        // The saved theme defaults to 0, the first image. The stored number must stay within
        // themeImages' ten indices or the lookup throws.
        findViewById(R.id.root).setBackgroundResource(ThemeActivity.themeImages[theme]);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the history file current whenever the screen leaves the
        // foreground.
        history.save();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingHelper != null) {
            billingHelper.dispose();
            billingHelper = null;
        }
    }

    /**
     * The keypad's keys: those with an id act, the others insert their tag, or else their text.
     */
    public void onKey(View key) {
        // Keys with a known id are matched first. Only keys matching none of them reach the
        // text-insertion branch.
        int id = key.getId();
        if (id == R.id.equals) {
            input.onEnter();
        } else if (id == R.id.del) {
            input.onBackspaceKey();
        } else if (id == R.id.clear) {
            input.onClearEntryKey();
        } else if (id == R.id.shift) {
            input.showShift();
        } else if (id == R.id.hyp) {
            input.setHyp();
            input.showHyp();
        } else if (id == R.id.degButton) {
            input.toggleAngleMode();
        } else if (id == R.id.mode) {
            panel.showFormatPopup();
        } else if (id == R.id.memory) {
            panel.showMemoryPopup();
        } else if (id == R.id.constants) {
            panel.showConstantsPopup();
        } else if (id == R.id.history) {
            showHistory();
        } else if (id == R.id.up) {
            input.goBack();
        } else if (id == R.id.down) {
            input.goForward();
        } else {
            // A tag takes precedence over the label. A key without a tag must be a Button, or the
            // cast throws.
            String text = key.getTag() != null ? key.getTag().toString() : ((Button) key).getText().toString();
            if (id == R.id.sin || id == R.id.cos || id == R.id.tan) {
                // SHIFT gives the inverse, HYP the hyperbolic function; either is used once.
                if (shiftView.getText().length() > 0) {
                    // For example, "sin(" becomes "asin(". SHIFT is checked first, so when both
                    // are set only the inverse prefix applies and HYP is still cleared.
                    text = "a" + text;
                } else if (input.hypFlag == 1) {
                    // For example, "cos(" becomes "cosh(".
                    text = text.replace("(", "h(");
                }
                shiftView.setText("");
                numHypView.setText("");
                input.hypFlag = 0;
            }
            input.showText(text);
        }
    }

    private void showHistory() {
        View view = getLayoutInflater().inflate(R.layout.history_dialog, null);
        // The dialog is final so the anonymous item listener below can dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("History").setView(view).create();
        ListView list = (ListView) view.findViewById(R.id.historyList);
        // The adapter comes from the input, so rows follow the same history data the input uses.
        list.setAdapter(input.historyAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View row, int position, long rowId) {
                // The tapped row is recorded in HistoryStore before showHistoryEntry runs, then
                // the dialog closes.
                history.select(position);
                input.showHistoryEntry();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.historyClose).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Slides the options button out; ShowPanelAnimListener then shows the panel.
     */
    void expandPanel() {
        // The slide-out lasts 300 ms, and the panel appears only after the animation finishes.
        YoYo.with(Techniques.SlideOutDown).duration(300L).withListener(new ShowPanelAnimListener(this)).playOn(oneImage);
    }

    /**
     * Slides the panel out; HidePanelAnimListener then brings the options button back.
     */
    void collapsePanel() {
        YoYo.with(Techniques.SlideOutDown).duration(300L).withListener(new HidePanelAnimListener(this)).playOn(optionsContainer);
    }
}
