/*
 * Opens the atomic constants popup whenever its button is clicked. showAtomicPopup inflates the
 * atomic layout and sizes the window from ScientificActivity's panel dimensions. It stores the
 * window in the activity's atomicPopup field, then labels six constant buttons and wires a cancel
 * button. Every listener receives this holder, whose activity field leads back to that
 * atomicPopup.
 */
package calc.calculator.scientific.scientific_calculator;

import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

/**
 * Opens the atomic and nuclear constants popup into the activity's atomicPopup.
 */
class AtomicDialogHolder implements View.OnClickListener {
    final ScientificActivity activity;

    AtomicDialogHolder(ScientificActivity activity) {
        this.activity = activity;
    }

    /**
     * The id must name a Button in the atomic layout, or the cast fails. Html.fromHtml renders the
     * line break, the smaller second line and the superscript exponents.
     */
    private void label(View popupView, int id, String html, View.OnClickListener click) {
        Button button = (Button) popupView.findViewById(id);
        button.setText(Html.fromHtml(html));
        button.setOnClickListener(click);
    }

    private void showAtomicPopup() {
        View value = LayoutInflater.from(activity).inflate(R.layout.atomic, null);
        // Passing true makes the window focusable, so it takes key input such as Back while open.
        activity.atomicPopup = new PopupWindow(value, ScientificActivity.panelWidth, ScientificActivity.panelHeight, true);
        // A background drawable together with outside-touchable lets a tap outside the window
        // dismiss it.
        activity.atomicPopup.setBackgroundDrawable(new BitmapDrawable());
        activity.atomicPopup.setOutsideTouchable(true);
        // Centred, shifted 30 px down, as the other constants popups.
        activity.atomicPopup.showAtLocation(value, Gravity.CENTER, 0, 30);
        label(value, R.id.atomicFaraday, "Faraday Constant<br/><small>96485.3399 C.mol<sup>-1</sup></small>", new FirstConstantClickListener(this));
        label(value, R.id.atomicGas, "Molar Gas Constant<br/><small>8.314472 J.mol<sup>-1</sup>.K<sup>-1</sup></small>", new GasConstantClickListener(this));
        label(value, R.id.atomicBoltzmann, "Boltzmann Constant<br/><small>1.3806504*10<sup>-23</sup> J.K<sup>-1</sup></small>", new BoltzmannClickListener(this));
        label(value, R.id.atomicCharge, "Elementary Charge<br/><small>1.602176487*10<sup>-19</sup> C</small>", new ElementaryChargeClickListener2(this));
        label(value, R.id.atomicStefan, "Stefan-Boltzmann Constant<br/><small>5.6704*10<sup>-8</sup> W.m<sup>-2</sup>.K<sup>-4</sup></small>", new StefanBoltzmannClickListener(this));
        label(value, R.id.atomicPlanck, "Molar Planck Constant<br/><small>3.9903127176*10<sup>-10</sup> J.s.mol<sup>-1</sup></small>", new ThirdConstantClickListener(this));
        value.findViewById(R.id.atomicCancel).setOnClickListener(new CancelConstantsClickListener(this));
    }

    public void onClick(View view) {
        this.showAtomicPopup();
    }
}
