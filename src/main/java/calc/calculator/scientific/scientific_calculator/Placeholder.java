package calc.calculator.scientific.scientific_calculator;

/**
 * Final class with no members, so it carries no state or behavior.
 */
public final class Placeholder {
}
