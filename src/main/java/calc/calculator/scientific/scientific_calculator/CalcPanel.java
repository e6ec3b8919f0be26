/*
 * Builds the main screen's popups and keeps what their click listeners share in static fields: the
 * current popup, the input, the memory preferences, and the label and slot views. Each show method
 * inflates a layout through open, which sizes the window, wires its close control and replaces the
 * static popup reference. formatFixed and formatScientific turn a precision id into a
 * String.format pattern. reset puts display, format and angle unit back to their defaults.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Locale;

/**
 * Holds the main screen's popups (display format, memory slots, constants) and their shared state.
 */
class CalcPanel {
    static Context context;
    // The popup now open; the constants' sub-popups close it together with their own.
    static PopupWindow popup;
    static CalculatorInput input;
    // The memory slots' values, stored under the keys "0" to "3".
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;
    // The three format labels: Float, FIX and SCI.
    static TextView[] formatLabels = new TextView[3];
    static Button[] slots = new Button[4];

    int sciDigits;
    PopupWindow otherPopup;
    PopupWindow unitsPopup;
    PopupWindow electroPopup;
    Button gravityButton;
    Button earthMassButton;
    ImageButton cancelOtherButton;
    ImageButton backOtherButton;
    Button firstButton;
    Button secondButton;
    Button thirdButton;
    Button fourthButton;
    Button fifthButton;
    Button sixthButton;
    Button seventhButton;
    ImageButton cancelButton;
    ImageButton backButton;
    private final ScientificActivity activity;

    /**
     * The constructor overwrites the static context and input, so the most recently built
     * CalcPanel is the one every listener sees. The memory preferences file is named by
     * input.prefsName.
     */
    CalcPanel(ScientificActivity activity, CalculatorInput input) {
        this.activity = activity;
        context = activity;
        CalcPanel.input = input;
        prefs = activity.getSharedPreferences(input.prefsName, Context.MODE_PRIVATE);
    }

    /**
     * id - 1 decimals: FIX:n is stored as n + 1.
     */
    static String formatFixed(double value, int id) {
        // For example, FIX 3 arrives as id 4, which gives the pattern "%.3f", so 2.5 becomes
        // "2.500". Locale.UK keeps "." as the decimal separator whatever the device locale is.
        return String.format(Locale.UK, "%." + (id - 1) + "f", value);
    }

    /**
     * Scientific notation with id digits after the point.
     */
    static String formatScientific(double value, int id) {
        // For example, id 3 gives "%.3e", so 12345 becomes "1.235e+04".
        return String.format(Locale.UK, "%." + id + "e", value);
    }

    /**
     * Clears the display and puts the format back to Float and the angle unit to DEG.
     */
    static void reset() {
        input.onClearEntryKey();
        ScientificActivity.fseView.setText("Float");
        PrefsHelper.setMode(context, "Float");
        ScientificActivity.drgView.setText("DEG");
        ScientificActivity.degButton.setText("RAD");
        PrefsHelper.setDegMode(context, "DEG");
        // 1 is the DEG value, the same mapping that ScientificActivity.onCreate uses.
        CalculatorInput.angleMode = 1;
    }

    private View open(int layout, int closeId, View.OnClickListener close) {
        View view = LayoutInflater.from(context).inflate(layout, null);
        // The window is focusable, and this assignment replaces the static popup. Any listener
        // that dismisses CalcPanel.popup therefore closes the most recently opened one.
        popup = new PopupWindow(view, ScientificActivity.panelWidth, ScientificActivity.panelHeight, true);
        // PopupWindow needs a non-null background on older Android versions before outside touches
        // can dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        view.findViewById(closeId).setOnClickListener(close);
        // The decor view supplies the window token. This requires the static context to be an
        // Activity, which the constructor ensures.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return view;
    }

    private Button addButton(LinearLayout row, String text, View.OnClickListener click) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(click);
        // A width of 0 with weight 1 makes every button in a row take an equal share, so each of
        // the ten digit buttons gets a tenth.
        row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    void showFormatPopup() {
        View view = open(R.layout.format_popup, R.id.closeFormat, new CloseSettingsClickListener(this));
        int[] labels = {R.id.formatFloat, R.id.formatFix, R.id.formatSci};
        for (int index = 0; index < labels.length; index++) {
            formatLabels[index] = (TextView) view.findViewById(labels[index]);
            formatLabels[index].setOnClickListener(new SelectHistoryItemClickListener(this, index));
        }
        LinearLayout fixRow = (LinearLayout) view.findViewById(R.id.fixDigits);
        LinearLayout sciRow = (LinearLayout) view.findViewById(R.id.sciDigits);
        for (int digit = 0; digit <= 9; digit++) {
            // FIX passes digit + 1 to match formatFixed's id - 1, so digit 0 becomes "%.0f". SCI
            // passes the digit unchanged.
            addButton(fixRow, "" + digit, new SetFixPrecisionClickListener(this, digit + 1));
            addButton(sciRow, "" + digit, new SetSciPrecisionClickListener(this, digit));
        }
    }

    void showMemoryPopup() {
        View view = open(R.layout.memory_popup, R.id.closeMemory, new CloseMenuClickListener(this));
        LinearLayout rows = (LinearLayout) view.findViewById(R.id.memorySlots);
        for (int index = 0; index < slots.length; index++) {
            LinearLayout row = new LinearLayout(context);
            rows.addView(row);
            // Slot index 0 reads key "0" and shows an empty label if nothing was ever stored
            // there. Its store button is labelled "M1 STO".
            slots[index] = addButton(row, prefs.getString("" + index, ""), new InsertButtonTextClickListener(this, index));
            addButton(row, "M" + (index + 1) + " STO", new SetButtonTextClickListener(this, index, input.getInput()));
        }
    }

    void showConstantsPopup() {
        View view = open(R.layout.constants_popup, R.id.closeConstants, new CloseDialogClickListener(this));
        view.findViewById(R.id.constUniverse).setOnClickListener(new UnitsPopupListener(this));
        view.findViewById(R.id.constElectro).setOnClickListener(new ElectroPopupListener(this));
        // This listener takes the activity rather than this panel, because its popup lives in the
        // activity's atomicPopup field.
        view.findViewById(R.id.constAtomic).setOnClickListener(new AtomicDialogHolder(activity));
        view.findViewById(R.id.constOther).setOnClickListener(new OtherConstantsClickListener(this));
    }
}
