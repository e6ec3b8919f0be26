/*
 * Holds one history item: an expression and its result. It is read from a stream in the order
 * expression then result, and any version below 1 is rejected with IOException. Built from a
 * single string, the result starts equal to the expression; toString returns the expression for
 * list display.
 */
package calc.calculator.scientific.scientific_calculator;

import java.io.DataInput;
import java.io.IOException;

class HistoryEntry {
    private String expression;
    private String result;

    HistoryEntry(int version, DataInput input) throws IOException {
        if(version < 1) {
            throw new IOException("invalid inVersion " + version);
        } else {
            this.expression = input.readUTF();
            this.result = input.readUTF();
        }
    }

    HistoryEntry(String expression) {
        this.expression = expression;
        this.useExpressionAsResult();
    }

    void useExpressionAsResult() {
        this.result = this.expression;
    }

    void setResult(String result) {
        this.result = result;
    }

    String getExpression() {
        return this.expression;
    }

    String getResult() {
        return this.result;
    }

    public String toString() {
        return this.expression;
    }
}
