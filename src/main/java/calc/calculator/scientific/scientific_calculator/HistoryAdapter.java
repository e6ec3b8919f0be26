/*
 * Backs a list view of past calculations with the static HistoryStore.entries vector, so it sees
 * every change made to the store. Each row shows the stored expression and a result evaluated
 * again through the calculator, so rows follow the current format mode and angle unit instead of
 * the saved result.
 */
package calc.calculator.scientific.scientific_calculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Vector;

import math.expression.parser.EvaluationException;

class HistoryAdapter extends BaseAdapter {
    private Vector<HistoryEntry> items;
    private CalculatorInput calculator;
    private LayoutInflater inflater;

    HistoryAdapter(Context context, HistoryStore history, CalculatorInput calculator) {
        this.items = HistoryStore.entries;
        this.calculator = calculator;
        this.inflater = LayoutInflater.from(context);
    }

    public boolean hasStableIds() {
        return true;
    }

    /**
     * Reports one fewer than the vector's size, so the final entry never gets a row; an empty
     * vector would give -1.
     */
    public int getCount() {
        return this.items.size() - 1;
    }

    public Object getItem(int position) {
        return this.items.elementAt(position);
    }

    /**
     * The position is used as the id, which matches hasStableIds only while entries are not
     * reordered.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when no recycled view is offered, then fills both text views each
        // time.
        if(convertView == null) {
            convertView = this.inflater.inflate(R.layout.abc_action_mode_close_item_material, parent, false);
        }

        TextView exprView = (TextView)convertView.findViewById(R.id.historyExpr);
        TextView resultView = (TextView)convertView.findViewById(R.id.historyResult);
        HistoryEntry entry = this.items.elementAt(position);
        String expression = entry.getExpression();
        exprView.setText(expression);
        // The result is re-evaluated with the current format settings and angle unit; a failing
        // evaluation leaves the row blank.
        try {
            resultView.setText("= " + this.calculator.formatResult(this.calculator.convertTrig(expression)));
        } catch (EvaluationException e) {
            resultView.setText("");
        }

        return convertView;
    }
}
