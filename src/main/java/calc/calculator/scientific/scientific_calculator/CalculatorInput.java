/*
 * Holds the calculator's editing and evaluation state between the display, the history store and
 * the expression evaluator. Key handlers edit the display text and record it in history. onEnter
 * runs the path isBalanced, convertTrig, formatResult, then history.enter and display.showText.
 * mode, lastResult and hasError are shared by these methods: lastResult tells whether the screen
 * still shows an untouched result, and hasError blocks hasChanged. The static angleMode and the
 * format label in ScientificActivity.fseView decide how an expression is rewritten and how its
 * value is printed.
 */
package calc.calculator.scientific.scientific_calculator;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.Locale;

import math.expression.parser.EvaluationException;
import math.expression.parser.ExpressionEvaluator;

/**
 * The constructor hands this object to the display before it builds the history adapter, so the
 * display and the history must already exist.
 */
class CalculatorInput {
    /**
     * Used as both the field width of the %g format and the maximum result length in Float mode;
     * it stays 0 until setPrecision is called.
     */
    private int precision = 0;
    /**
     * Only 0 is set in the shown code (by reset and showText); when it is 1, Enter restores a
     * history entry, and backspace and clear scroll up.
     */
    private int mode = 0;
    private Context context;
    /**
     * Set when evaluation fails or formats as NaN; it is cleared by reset and restoreEntry.
     */
    private boolean hasError = false;
    private ExpressionEvaluator evaluator = new ExpressionEvaluator();
    private HistoryStore history;
    private CalculatorDisplay display;
    /**
     * 1 means degrees, so convertTrig rewrites trig calls, and 0 means radians; it is static, so
     * all instances share it, and toggleAngleMode flips it.
     */
    static int angleMode = 1;
    /**
     * The text captured on Enter; it is stored in history next to each new result.
     */
    String lastInput;
    private ModeChangeListener modeListener;
    /**
     * Only setHyp writes this flag here, setting it to 1.
     */
    int hypFlag = 0;
    /**
     * The text last shown as a result or error; "" after reset, and compared with the screen text
     * to see whether the user has edited since.
     */
    String lastResult ="";

    String prefsName = "mypref";

    HistoryAdapter historyAdapter;
    private final String errorText;

    String angleUnit="DEG";
    CalculatorInput(Context context, HistoryStore history, CalculatorDisplay display) {
        this.context = context;
        this.errorText = context.getResources().getString(R.string.error);
        this.history = history;
        this.display = display;
        this.display.setupChildren(this);
        this.historyAdapter = new HistoryAdapter(this.context, this.history, this);
    }

    /**
     * Compares the number of '(' and ')' characters; text with no '(' returns true without
     * counting. Example: "(2+3)*(4" has two opens and one close, so it returns false.
     */
    public static Boolean isBalanced(String expression) {
        if(!expression.contains("(")) {
            return true;
        } else {
            int openCount = 0;
            int closeCount = 0;

            for(char current : expression.toCharArray()) {
                switch (current) {
                    case '(':
                        ++openCount;
                        break;
                    case ')':
                        ++closeCount;
                }
            }

            return openCount == closeCount;
        }
    }

    /**
     * Prints with %g in Locale.UK so the decimal separator is '.'. Example with precision 12 and
     * minPrecision 10: 1.5e20 gives "1.500000000e+20"; the exponent "+20" loses its sign and
     * leading zeros through parseInt, giving "20". The mantissa loses its trailing zeros, "1.5",
     * so the result is "1.5e20".
     */
    private String formatNumber(double doubleValue, int minPrecision) {
        String stringValue = String.format(Locale.UK, "%" + precision + "." + minPrecision + "g", doubleValue);

        // Only text that is exactly "NaN" is turned into the error text and sets the error flag.
        if (stringValue.equals("NaN")) {
            hasError = true;
            return errorText;
        }

        int eIndex = stringValue.indexOf("e");
        String mantissa, exponent;
        if (eIndex == -1) {
            mantissa = stringValue;
            exponent = null;
        } else {
            mantissa = stringValue.substring(0, eIndex);
            String exponentPart = stringValue.substring(eIndex + 1);
            if (exponentPart.startsWith("+"))
                exponentPart = exponentPart.substring(1);
            exponent = String.valueOf(Integer.parseInt(exponentPart));
        }

        int dotIndex = mantissa.indexOf('.');
        if (dotIndex == -1) {
            dotIndex = mantissa.indexOf(',');
        }
        // Trailing zeros are trimmed only when a separator exists, so "100" keeps its zeros; when
        // the separator ends up last, as in "2.", it is dropped as well, giving "2".
        if (dotIndex != -1) {
            while (mantissa.length() > 0 && mantissa.endsWith("0")) {
                mantissa = mantissa.substring(0, mantissa.length() - 1);
            }
            dotIndex++;
            if (mantissa.length() == dotIndex) {
                mantissa = mantissa.substring(0, mantissa.length() - 1);
            }
        }

        if (exponent != null) {
            return mantissa + 'e' + exponent;
        } else {
            return mantissa;
        }
    }

    /**
     * Single-character membership test against a fixed set of ASCII and Unicode operator
     * characters.
     */
    static boolean isOperatorChar(char character) {
        return "+\u2212\u00c3\u2014-\u00c3\u00b7/*\u00d7\u00f7".indexOf(character) != -1;
    }

    /**
     * Removes the last character of the text, not the character at the cursor. Math.max makes an
     * empty text delete(0, 0), which does nothing. reset then records the shortened text and
     * returns to mode 0.
     */
    private void backspace(boolean scrollUp) {
        this.history.enter("", "");
        Editable editable = this.display.getCurrentText().delete(Math.max(this.display.getTextLength() - 1, 0), this.display.getTextLength());
        this.display.showText(editable, scrollUp?ScrollDirection.UP : ScrollDirection.NONE);
        this.reset();
    }

    static boolean isSingleOperator(String text) {
        return text.length() == 1 && isOperatorChar(text.charAt(0));
    }

    /**
     * Blanks the pending history slot and the screen, then records the empty text through reset.
     */
    private void clearEntry(boolean scrollUp) {
        this.history.enter("", "");
        this.display.showText("", scrollUp?ScrollDirection.UP : ScrollDirection.NONE);
        this.reset();
    }

    /**
     * "?" marks a slot that held an unedited result. In that case the method steps forward and
     * evaluates the next entry again; otherwise it shows the entry as it is and clears the result
     * and error state.
     */
    private void restoreEntry(boolean scrollUp) {
        String current = this.history.current();
        if("?".equals(current)) {
            this.history.moveToNext();
            this.evaluateAndShow(this.history.current(), ScrollDirection.NONE);
        } else {
            this.lastResult = "";
            this.display.showText(current, scrollUp?ScrollDirection.UP : ScrollDirection.NONE);
            this.hasError = false;
        }

    }

    private String currentText() {
        return this.display.getCurrentText().toString();
    }

    /**
     * lastResult is cleared before enterHistoryPlaceholder runs, so that call always stores the
     * literal screen text, never "?".
     */
    void reset() {
        this.lastResult = "";
        this.hasError = false;
        this.enterHistoryPlaceholder();
        this.setMode(0);
    }

    /**
     * The listener, when one is set, runs only when the mode actually changes.
     */
    public void setMode(int newMode) {
        if (this.mode != newMode) {
            this.mode = newMode;
            if (modeListener != null) {
                modeListener.onModeChanged();
            }
        }
    }

    /**
     * Unbalanced text or an evaluator exception shows the error text. A result equal to its own
     * input, such as "5" giving "5", is neither recorded nor shown. Example: "2+3" gives "5",
     * which is entered into history with lastInput and displayed.
     */
    public void evaluateAndShow(String expression, ScrollDirection scrollDirection) {
        String result;
        if (CalculatorInput.isBalanced(expression)) {
            try {
                result = formatResult(convertTrig(expression));
                if (!expression.equals(result)) {
                    if (!expression.isEmpty()) {
                        history.enter(result, lastInput);
                        lastResult = result;
                        display.showText(lastResult, scrollDirection);
                    }
                }
            } catch (EvaluationException e) {
                hasError = true;
                lastResult = errorText;
                display.showText(lastResult, scrollDirection);
            }
        } else {
            hasError = true;
            lastResult = errorText;
            display.showText(lastResult, scrollDirection);
        }
    }

    /**
     * Hides the soft keyboard as a side effect, then checks whether the selection start is at 0
     * (atStart) or at or past the end.
     */
    boolean isCursorAtEdge(boolean atStart) {
        EditText editText = this.display.getCurrentEditText();
        ScientificActivity.inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        int cursorPosition = editText.getSelectionStart();
        return atStart ? (cursorPosition == 0) : (cursorPosition >= editText.length());
    }

    public String getInput() {
        return this.display.getCurrentText().toString();
    }

    void setPrecision(int precision) {
        this.precision = precision;
    }

    /**
     * Runs only in degree mode; replace rewrites every occurrence, so "sin(30)+sin(60)" becomes
     * "sind(30)+sind(60)".
     */
    public String convertTrig(String expression) {
        if (CalculatorInput.angleMode == 1) {
            if (expression.contains("sin(")) {
                expression = expression.replace("sin(", "sind(");
            }
            if (expression.contains("cos(")) {
                expression = expression.replace("cos(", "cosd(");
            }
            if (expression.contains("tan(")) {
                expression = expression.replace("tan(", "tand(");
            }
        }
        return expression;
    }

    void onBackspaceKey() {
        this.backspace(this.mode == 1);
    }

    void onClearEntryKey() {
        this.clearEntry(this.mode == 1);
    }

    /**
     * Returns false while an error is shown. It returns true when the screen differs from the last
     * result, when the key is a lone operator, or when the cursor is not at the end. Example:
     * result "5" on screen with the cursor at the end and the key "7" gives false.
     */
    boolean hasChanged(String expression) {
        String currentText = this.currentText();
        if (this.hasError) {
            return false;
        }
        if (!this.lastResult.equals(currentText)) {
            return true;
        }
        if (isSingleOperator(expression)) {
            return true;
        }
        return display.getCursorPosition() != currentText.length();
    }

    /**
     * Blank input returns "" without evaluating. In Float mode the loop tries digit counts from
     * precision down to 7 and stops at the first text that is no longer than precision; if none
     * fits, the 7-digit attempt is kept. With precision 6 or less, or with no matching label, the
     * text stays "". FIX and SCI pass the stored preference id to CalcPanel. Finally '-' becomes
     * the Unicode minus, including in exponents ("1e-5" becomes "1e−5"), and Infinity becomes ∞.
     */
    String formatResult(String expression) throws EvaluationException {
        String formatted;
        if(expression.trim().equals("")) {
            formatted = "";
        } else {
            double value = this.evaluator.evaluate(expression);
            String text = "";
            if(ScientificActivity.fseView.getText().toString().equalsIgnoreCase("Float")) {
                for (int digits = this.precision; digits > 6; --digits) {
                    text = this.formatNumber(value, digits);
                    if (text.length() <= this.precision) {
                        break;
                    }
                }
            } else if(ScientificActivity.fseView.getText().toString().contains("FIX")) {
                text = CalcPanel.formatFixed(value, PrefsHelper.getId(CalcPanel.context));
            } else if(ScientificActivity.fseView.getText().toString().contains("SCI")) {
                text = CalcPanel.formatScientific(value, PrefsHelper.getId(CalcPanel.context));
            }

            formatted = text.replace('-', '\u2212').replace("Infinity", "\u221e");
        }

        return formatted;
    }
    /**
     * The current unit is decided by comparing the label with angleUnit ("DEG"). degButton then
     * shows the unit a further press would switch to, and the choice is saved through PrefsHelper.
     */
    public void toggleAngleMode() {
        if(angleUnit.equalsIgnoreCase(ScientificActivity.drgView.getText().toString())) {
            ScientificActivity.drgView.setText("RAD");
            ScientificActivity.degButton.setText("DEG");
            PrefsHelper.setDegMode(ScientificActivity.context,"RAD");
            angleMode=0;
        }
        else
        {
            ScientificActivity.drgView.setText("DEG");
            ScientificActivity.degButton.setText("RAD");
            PrefsHelper.setDegMode(ScientificActivity.context,"DEG");
            angleMode=1;
        }
    }

    /**
     * The screen text is saved into the current history slot unless it is the unedited last
     * result; the screen changes only when an earlier entry exists.
     */
    void goBack() {
        String current = this.currentText();
        if(!current.equals(this.lastResult)) {
            this.history.remember(current);
        }

        if(this.history.moveToPrevious()) {
            this.display.showText(this.history.current(), ScrollDirection.UP);
        }

    }

    /**
     * Any inserted text returns the input to mode 0, telling the mode listener if that changes the
     * mode.
     */
    void showText(String text) {
        this.display.insertText(text);
        this.setMode(0);
    }

    /**
     * In mode 1 the history entry is restored instead of evaluated; otherwise the screen text
     * becomes lastInput, is printed to standard output, and is evaluated with an upward scroll.
     */
    void onEnter() {
        if(this.mode == 1) {
            this.restoreEntry(false);
        } else {
            lastInput= currentText();
            System.out.println(lastInput);
            this.evaluateAndShow(this.currentText(), ScrollDirection.UP);
        }

    }
     public void setHyp()
    {

        hypFlag=1;
    }
    public void showHyp()
    {
        ScientificActivity.numHypView.setText("HYP");
    }
    public void showShift()
    {
        ScientificActivity.shiftView.setText("SHIFT");
    }

    /**
     * Inserts the history store's selected entry through showText, so it also resets the mode to
     * 0.
     */
    void showHistoryEntry() {
        this.showText(this.history.selected());
    }

    /**
     * Mirrors goBack: edits are saved, then the next entry, if any, is shown with a downward
     * scroll.
     */
    void goForward() {
        String current = this.currentText();
        if(!current.equals(this.lastResult)) {
            this.history.remember(current);
        }

        if(this.history.moveToNext()) {
            this.display.showText(this.history.current(), ScrollDirection.DOWN);
        }

    }

    /**
     * Stores "?" when the screen holds an unedited, non-error result, so restoreEntry evaluates
     * the next entry again. Empty text, error text and edited text are stored literally.
     */
    void enterHistoryPlaceholder() {
        String current = this.currentText();
        if(!TextUtils.isEmpty(current) && !TextUtils.equals(current, this.errorText) && current.equals(this.lastResult)) {
            this.history.remember("?");
        } else {
            this.history.remember(this.currentText());
        }

    }
}
