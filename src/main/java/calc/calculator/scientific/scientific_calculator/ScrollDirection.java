package calc.calculator.scientific.scientific_calculator;

/**
 * Three-valued scroll direction: none, down or up.
 */
enum ScrollDirection
{
  NONE,
  DOWN,
  UP;
}
