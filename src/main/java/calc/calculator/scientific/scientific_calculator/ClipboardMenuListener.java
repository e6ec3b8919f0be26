/*
 * Handles a tap in the clipboard list dialog. It reads the tapped entry's text from the edit
 * field's adapter and runs the matching cut, copy or paste action on the field. It then closes the
 * dialog.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class ClipboardMenuListener implements AdapterView.OnItemClickListener {
    final CalculatorEditText editText;
    private final Dialog dialog;

    ClipboardMenuListener(CalculatorEditText editText, Dialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        System.out.println(position + "view" + view + id);
        // The entry text is matched without regard to case. An entry other than cut, copy or paste
        // runs no action, but the dialog below is still dismissed.
        if (editText.clipAdapter.getItem(position).toString().equalsIgnoreCase("CUT")) {
            editText.cutAll();
        } else if (editText.clipAdapter.getItem(position).toString().equalsIgnoreCase("COPY")) {
            editText.copyAll();
        } else if (editText.clipAdapter.getItem(position).toString().equalsIgnoreCase("PASTE")) {
            editText.pasteText();
        }
        dialog.dismiss();
    }
}
