/*
 * A list adapter over a string array resource. The factory method loads the array's styled text
 * and binds each item to the given row layout. Every row reports itself as enabled.
 */
package calc.calculator.scientific.scientific_calculator;

import android.content.Context;
import android.widget.ArrayAdapter;

class TextArrayAdapter extends ArrayAdapter {
    public TextArrayAdapter(Context context, int resource, CharSequence[] textArray) {
        super(context, resource, textArray);
    }

    /**
     * The argument order differs from the constructor: the array resource comes first and the row
     * layout second.
     */
    public static TextArrayAdapter createFromTextArray(Context context, int array, int textViewResource) {
        return new TextArrayAdapter(context, textViewResource, context.getResources().getTextArray(array));
    }

    public boolean isEnabled(int position) {
        return true;
    }
}
