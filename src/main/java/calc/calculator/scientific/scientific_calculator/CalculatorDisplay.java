package calc.calculator.scientific.scientific_calculator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ViewSwitcher;

class CalculatorDisplay extends ViewSwitcher {

    // This contains the characters that are allowed in the display.
    static final char[] symbolChars = "0123456789.+-*/\u00e2\u02c6\u2019\u00c3\u2014\u00c3\u00b7()!%^".toCharArray();
    TranslateAnimation inFromTop;
    TranslateAnimation inFromBottom;
    TranslateAnimation outToBottom;
    TranslateAnimation outToTop;
    private CalculatorInput calculator;
    private int maxDigits = 13;

    public CalculatorDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field default of 13 is always replaced here by the activity's shared value, so the
        // limit is set there.
        maxDigits = ScientificActivity.maxDigits;

    }

    EditText getCurrentEditText() {
        return (EditText) getCurrentView();
    }

    /**
     * Attaches the calculator logic and sets up both child EditTexts.
     *
     * @param calculator
     */
    protected void setupChildren(CalculatorInput calculator) {
        this.calculator = calculator;

        DisplayKeyListener inputListener = new DisplayKeyListener(this);
        FilteredEditableFactory factory = new FilteredEditableFactory(calculator);

        // Exactly two children are assumed, as a ViewSwitcher holds. Both share one listener and
        // one factory, so either view edits the same way.
        for (int i = 0; i < 2; i++) {
            final EditText editText = (EditText) getChildAt(i);

            editText.setBackgroundDrawable(null);

            // EditText should have custom editable, listener factory
            editText.setEditableFactory(factory);
            editText.setKeyListener(inputListener);

            // Make all EditText fields have a single line of input.
            editText.setSingleLine();
        }
    }

    /**
     * Writes the text into the hidden child, hides the soft keyboard, puts the cursor at the end
     * and then switches, so the new text replaces the old.
     */
    void showText(CharSequence text, ScrollDirection direction) {

        // With nothing showing there is nothing to scroll away, so the swap happens without
        // animation.
        if (getCurrentText().length() == 0) {
            direction = ScrollDirection.NONE;
        }

        // The four animations are built only in onSizeChanged and stay null until the view has
        // been sized.
        if (direction == ScrollDirection.UP) {
            setInAnimation(inFromBottom);
            setOutAnimation(outToTop);
        } else if (direction == ScrollDirection.DOWN) {
            setInAnimation(inFromTop);
            setOutAnimation(outToBottom);
        } else {
            setInAnimation(null);
            setOutAnimation(null);
        }

        // Get the EditText not currently showing
        EditText next = (EditText) getNextView();
        next.setTextColor(Color.parseColor("#ffffff"));
        // Update the text in the hidden EditText.


        next.setText(text);

        //HIDE KEYBOARD HERE


        ScientificActivity.inputMethodManager.hideSoftInputFromWindow(next.getWindowToken(), 0);


        //Move the cursor to the end of the newly text
        next.setSelection(text.length());




        // Display the hidden EditText and hide the last one.
        showNext();

    }

    void insertText(String text) {
        EditText currentEdit = (EditText) getCurrentView();
        currentEdit.setTextColor(Color.parseColor("#ffffff"));
        // Text goes in at the selection start. A selected range is kept, not replaced.
        int cursor = currentEdit.getSelectionStart();
        currentEdit.getText().insert(cursor, text);

    }

    public int getMaxDigits() {
        return maxDigits;
    }

    int getCursorPosition() {
        return ((EditText) getCurrentView()).getSelectionStart();
    }

    Editable getCurrentText() {
        return ((EditText) getCurrentView()).getText();
    }

    public int getTextLength() {

        return ((EditText) getCurrentView()).getText().length();
    }

    /**
     * super is not called. Losing focus triggers requestFocus, so the display takes input focus
     * back.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previousFocusRect) {
        // Make sure that one of the EditTexts always has the focus.
        if (!gainFocus) {
            requestFocus();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // Each animation moves by the full height h over 500 ms. For example, with h = 120,
        // inFromBottom starts 120 px below and outToTop ends 120 px above. They are rebuilt on
        // every size change so the distance follows the current height.
        inFromBottom = new TranslateAnimation(
                0, 0,
                h, 0);
        inFromBottom.setDuration(500);
        outToTop = new TranslateAnimation(
                0, 0,
                0, -h);
        outToTop.setDuration(500);
        inFromTop = new TranslateAnimation(
                0, 0,
                -h, 0);
        inFromTop.setDuration(500);
        outToBottom = new TranslateAnimation(
                0, 0,
                0, +h);
        outToBottom.setDuration(500);
    }

    /**
     * The switcher itself gets no listener, so key events reach whichever child is shown.
     */
    @Override
    public void setOnKeyListener(View.OnKeyListener l) {
        // Override to make sure that both children of the
        // CalculatorDisplay get the same OnKeyListener.
        getChildAt(0).setOnKeyListener(l);
        getChildAt(1).setOnKeyListener(l);
    }
}
