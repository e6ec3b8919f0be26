/*
 * Callback that CalculatorInput.setMode runs only when the mode value really changes.
 */
package calc.calculator.scientific.scientific_calculator;

public interface ModeChangeListener {
	void onModeChanged();
}
