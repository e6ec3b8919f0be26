/*
 * An editable factory that wraps each new text in the filtering buffer, with every buffer sharing
 * the one input engine given at construction.
 */
package calc.calculator.scientific.scientific_calculator;

import android.text.Editable;

public class FilteredEditableFactory extends Editable.Factory {
    private CalculatorInput engine;

    public FilteredEditableFactory(CalculatorInput engine) {
        this.engine = engine;
    }

    public Editable newEditable(CharSequence source) {
        return new FilteredEditable(source, this.engine);
    }
}
