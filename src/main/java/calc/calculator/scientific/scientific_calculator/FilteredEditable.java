/*
 * A text buffer that filters every replacement before it is stored. ASCII minus, times and divide
 * become their Unicode signs. A second decimal point in one number, or a minus typed after a
 * minus, is dropped. A typed operator overwrites the operators before it, and only a minus may
 * start the text. When the validator's hasChanged is false, the validator is reset and the whole
 * buffer is replaced. A reentrancy flag lets the filter write through the base class's unfiltered
 * replace.
 */
package calc.calculator.scientific.scientific_calculator;

import android.text.SpannableStringBuilder;

class FilteredEditable extends SpannableStringBuilder {
    /**
     * This array and the next are parallel: the ASCII operator at each index maps to the Unicode
     * sign at the same index.
     */
    private static final char[] asciiOperators = {'-', '*', '/'};
    private static final char[] unicodeOperators = {'\u2212', '\u00d7', '\u00f7'};
    /**
     * True while a filtered replace is running, so nested replace calls go straight to the base
     * class.
     */
    private boolean replacing = false;
    private CalculatorInput validator;

    FilteredEditable(CharSequence text, CalculatorInput validator) {
        super(text);
        this.validator = validator;
    }

    private SpannableStringBuilder filterReplace(int start, int end, String text) {
        String str = text;
        if (!this.validator.hasChanged(str)) {
            this.validator.reset();
            start = 0;
            end = length();
        }
        for (int i = asciiOperators.length - 1; i >= 0; i--) {
            str = str.replace(asciiOperators[i], unicodeOperators[i]);
        }
        if (str.length() == 1) {
            char c = str.charAt(0);
            if (c == '.') {
                // reject a second decimal point within the same number
                int pos = start - 1;
                // Scans left over digits. For example, with "1.25" and start 4, pos goes from 3
                // down to 1 and stops on the dot, so the new dot is replaced by nothing.
                while (pos >= 0 && Character.isDigit(charAt(pos))) {
                    pos--;
                }
                if (pos >= 0 && charAt(pos) == '.') {
                    return super.replace(start, end, "");
                }
            }
            char cPrev;
            if (start > 0) {
                cPrev = charAt(start - 1);
            } else {
                // Zero stands for "no preceding character" when inserting at the very start.
                cPrev = 0;
            }
            // A minus typed directly after a minus is discarded, so a double minus never forms.
            if (c == '\u2212' && cPrev == '\u2212') {
                return super.replace(start, end, "");
            }
            if (CalculatorInput.isOperatorChar(c)) {
                // a new operator replaces the preceding ones, except a minus after a non-plus operator
                while (CalculatorInput.isOperatorChar(cPrev) && (c != '\u2212' || cPrev == '+')) {
                    // Moving start left widens the replaced range backward while end stays put, so
                    // the preceding operators are overwritten by the new one.
                    start--;
                    if (start > 0) {
                        cPrev = charAt(start - 1);
                    } else {
                        cPrev = 0;
                    }
                }
            }
            // After any backing up, a non-minus operator landing at position 0 is dropped, so only
            // a minus can lead the text.
            if (start == 0 && CalculatorInput.isOperatorChar(c) && c != '\u2212') {
                return super.replace(start, end, "");
            }
        }
        return super.replace(start, end, str);
    }

    /**
     * filterReplace's own super.replace calls route back here through the base class's overloads.
     * The flag sends those calls straight to the base class instead of filtering them again.
     */
    public SpannableStringBuilder replace(int start, int end, CharSequence tb, int tbstart, int tbend) {
        if (this.replacing) {
            return super.replace(start, end, tb, tbstart, tbend);
        }
        this.replacing = true;
        try {
            return filterReplace(start, end, tb.subSequence(tbstart, tbend).toString());
        } finally {
            // Cleared in finally so that an exception inside the filter cannot leave later edits
            // unfiltered.
            this.replacing = false;
        }
    }
}
