// Stand-in for the expression parser library's checked exception that no registry serves:
// thrown when an expression cannot be read or evaluated.
package math.expression.parser;

public class EvaluationException extends Exception {

    private static final long serialVersionUID = 1L;

    public EvaluationException(String message) {
        super(message);
    }

    public EvaluationException(String message, Throwable cause) {
        super(message, cause);
    }
}
