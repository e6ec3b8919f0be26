/*
 * Opens the other-constants screen on click. It inflates the other layout into a new focusable
 * PopupWindow the size of the panel and shows it. It then wires the Standard Gravity and Mass of
 * Earth buttons and the cancel and back buttons. Last, it dismisses the main CalcPanel popup. The
 * window is kept in the panel's otherPopup field, and each child listener gets this object so it
 * can reach that window through outer.outer.
 */
package calc.calculator.scientific.scientific_calculator;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;

class OtherConstantsClickListener implements View.OnClickListener {
    final CalcPanel outer;

    OtherConstantsClickListener(CalcPanel panel) {
        this.outer = panel;
    }

    private void showOtherPopup() {
        View value = ((LayoutInflater)CalcPanel.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.other, (ViewGroup)((Activity)CalcPanel.context).findViewById(R.id.other));
        // The final argument makes the window focusable, so it takes key and touch input while it
        // is shown.
        this.outer.otherPopup = new PopupWindow(value, ScientificActivity.panelWidth, ScientificActivity.panelHeight, true);
        // A background drawable is set so that touches outside the window can dismiss it.
        this.outer.otherPopup.setBackgroundDrawable(new BitmapDrawable());
        this.outer.otherPopup.setOutsideTouchable(true);
        CalcPanel.popup.setOutsideTouchable(true);
        // Centred, shifted 30 px down.
        this.outer.otherPopup.showAtLocation(value, Gravity.CENTER, 0, 30);
        this.outer.gravityButton = (Button)value.findViewById(R.id.btngravity);
        this.outer.gravityButton.setText(Html.fromHtml("Standard Gravity<br/><small>9.80665 m.s<sup>-2</sup></small>"));
        this.outer.gravityButton.setOnClickListener(new StandardGravityClickListener(this));
        this.outer.earthMassButton = (Button)value.findViewById(R.id.btnmassearth);
        this.outer.earthMassButton.setText(Html.fromHtml("Mass of Earth<br/><small>5.97219*10<sup>24</sup> m.s<sup>-2</sup></small>"));
        this.outer.earthMassButton.setOnClickListener(new EarthMassClickListener(this));
        this.outer.cancelOtherButton = (ImageButton)value.findViewById(R.id.butcancelother);
        this.outer.cancelOtherButton.setOnClickListener(new CancelOtherClickListener(this));
        this.outer.backOtherButton = (ImageButton)value.findViewById(R.id.btnbackother);
        // The back listener keeps the inflated view as the anchor for showing the main popup
        // again.
        this.outer.backOtherButton.setOnClickListener(new BackToOtherClickListener(this, value));
    }

    /**
     * The new popup is shown before the main popup is dismissed.
     */
    public void onClick(View view) {
        this.showOtherPopup();
        CalcPanel.popup.dismiss();
    }
}
