package calc.calculator.scientific.scientific_calculator;

import android.text.InputType;
import android.text.Spanned;
import android.text.method.NumberKeyListener;

/**
 * Key listener for the calculator display that accepts the display's symbol characters.
 */
class DisplayKeyListener extends NumberKeyListener {

  // this is a reference to the main CalculatorDisplay
  final CalculatorDisplay display;

  DisplayKeyListener(CalculatorDisplay display)
  {
    this.display = display;
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
  {
    // Returning null keeps the incoming text as typed, so NumberKeyListener's character filtering
    // is not applied here.
    return null;
  }

  @Override
  protected char[] getAcceptedChars() {
    // The accepted set comes from CalculatorDisplay.symbolChars.
    return CalculatorDisplay.symbolChars;
  }

  @Override
  public int getInputType() { return InputType.TYPE_CLASS_TEXT; }
}
