// Stand-in for the expression parser library that no registry serves: rewrites the display's
// signs and hands the real work on to exp4j (whose division already rejects zero).
package math.expression.parser;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.ValidationResult;
import net.objecthunter.exp4j.function.Function;
import net.objecthunter.exp4j.operator.Operator;

public class ExpressionEvaluator {

    // Above ^ and unary minus, so 2^3! is 2^(3!) and -3! is -(3!).
    private static final int POSTFIX_PRECEDENCE = Operator.PRECEDENCE_POWER + 1;

    private static final Operator FACTORIAL = new Operator("!", 1, true, POSTFIX_PRECEDENCE) {
        @Override
        public double apply(double... args) {
            double n = args[0];
            if (n < 0 || n != Math.floor(n) || Double.isInfinite(n)) {
                throw new IllegalArgumentException("Factorial needs a non-negative integer");
            }
            if (n > 170) {
                return Double.POSITIVE_INFINITY;
            }
            double result = 1;
            for (int i = 2; i <= (int) n; i++) {
                result *= i;
            }
            return result;
        }
    };

    // Replaces exp4j's built-in modulo: x% is x/100.
    private static final Operator PERCENT = new Operator("%", 1, true, POSTFIX_PRECEDENCE) {
        @Override
        public double apply(double... args) {
            return args[0] / 100.0;
        }
    };

    private static final Function SIND = new Function("sind", 1) {
        @Override
        public double apply(double... args) {
            return Math.sin(Math.toRadians(args[0]));
        }
    };

    private static final Function COSD = new Function("cosd", 1) {
        @Override
        public double apply(double... args) {
            return Math.cos(Math.toRadians(args[0]));
        }
    };

    private static final Function TAND = new Function("tand", 1) {
        @Override
        public double apply(double... args) {
            return Math.tan(Math.toRadians(args[0]));
        }
    };

    private static final Function ASIND = new Function("asind", 1) {
        @Override
        public double apply(double... args) {
            return Math.toDegrees(Math.asin(args[0]));
        }
    };

    private static final Function ACOSD = new Function("acosd", 1) {
        @Override
        public double apply(double... args) {
            return Math.toDegrees(Math.acos(args[0]));
        }
    };

    private static final Function ATAND = new Function("atand", 1) {
        @Override
        public double apply(double... args) {
            return Math.toDegrees(Math.atan(args[0]));
        }
    };

    // Overrides exp4j's built-in log, which is the natural log.
    private static final Function LOG = new Function("log", 1) {
        @Override
        public double apply(double... args) {
            return Math.log10(args[0]);
        }
    };

    private static final Function LN = new Function("ln", 1) {
        @Override
        public double apply(double... args) {
            return Math.log(args[0]);
        }
    };

    public ExpressionEvaluator() {
    }

    public double evaluate(String expression) throws EvaluationException {
        if (expression == null) {
            throw new EvaluationException("No expression");
        }
        String text = expression
                .replace('\u2212', '-')
                .replace('\u00D7', '*')
                .replace('\u00F7', '/')
                .replace("\u03C0", "pi")
                .replace("\u221A", "sqrt");
        try {
            Expression built = new ExpressionBuilder(text)
                    .operator(FACTORIAL, PERCENT)
                    .functions(SIND, COSD, TAND, ASIND, ACOSD, ATAND, LOG, LN)
                    .build();
            ValidationResult validation = built.validate(false);
            if (!validation.isValid()) {
                throw new EvaluationException("Invalid expression: " + validation.getErrors());
            }
            return built.evaluate();
        } catch (RuntimeException e) {
            throw new EvaluationException("Cannot evaluate: " + expression, e);
        }
    }
}
