/*
 * Opens the app's store listing through a market URI built from the package name. When an editor
 * was supplied, it saves "dontshowagain" as true with a synchronous commit, then closes the
 * dialog.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

class RateAppClickListener implements View.OnClickListener {
    private final Context context;
    private final SharedPreferences.Editor editor;
    private final Dialog dialog;

    RateAppClickListener(Context context, SharedPreferences.Editor editor, Dialog dialog) {
        this.context = context;
        this.editor = editor;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.context.getPackageName())));
        // A null editor only skips saving the flag; the dialog is still dismissed.
        if (this.editor != null) {
            this.editor.putBoolean("dontshowagain", true);
            this.editor.commit();
        }

        this.dialog.dismiss();
    }
}
