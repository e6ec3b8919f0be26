/*
 * Opens a popup of universal constants over the main panel popup when the attached view is tapped.
 * It inflates the layout into a new window stored on the shared panel and gives six buttons HTML
 * labels. Each button's listener closes both popups and puts its constant into the calculator
 * input. The cancel button closes both popups; the back button closes only this one.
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

class UnitsPopupListener implements View.OnClickListener {
    /**
     * Panel whose units window and button fields this listener overwrites. The child listeners
     * reach the units window back through this reference.
     */
    final CalcPanel host;

    UnitsPopupListener(CalcPanel panel) {
        host = panel;
    }

    private void showUnitsPopup() {
        // context is cast to Activity, so it must be one or this throws.
        View view = ((LayoutInflater) CalcPanel.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.universe, (ViewGroup) ((Activity) CalcPanel.context).findViewById(R.id.unive));
        // The window is stored on the panel so that the child listeners can dismiss this exact
        // instance later. The true flag makes it focusable.
        host.unitsPopup = new PopupWindow(view, ScientificActivity.panelWidth, ScientificActivity.panelHeight, true);
        host.unitsPopup.setBackgroundDrawable(new BitmapDrawable());
        host.unitsPopup.setOutsideTouchable(true);
        // Outside touches are enabled on the main panel popup as well.
        CalcPanel.popup.setOutsideTouchable(true);
        host.unitsPopup.showAtLocation(view, Gravity.CENTER, 0, 30);
        // These button fields are the same ones the electromagnetic popup writes, so whichever
        // popup opened last holds them.
        host.firstButton = (Button) view.findViewById(R.id.btnunione);
        // The label is display only; the value actually entered comes from the listener, so the
        // two must be kept in step.
        host.firstButton.setText(Html.fromHtml("Speed of Light in Vacuum<br/><small>299,792,458m.s<sup>-1</sup></small>"));
        host.firstButton.setOnClickListener(new SpeedOfLightListener(this));
        host.secondButton = (Button) view.findViewById(R.id.btnunitwo);
        host.secondButton.setText(Html.fromHtml("Gravitational Constant<br/><small>6.67428*10<sup>-11</sup>m<sup>3</sup>.kg<sup>-1</sup>.s<sup>-2</sup></small>"));
        host.secondButton.setOnClickListener(new GravitationalConstantListener(this));
        host.thirdButton = (Button) view.findViewById(R.id.btnunithree);
        host.thirdButton.setText(Html.fromHtml("Planck Constant<br/><small>6.62606896*10<sup>-34</sup>J.s</small>"));
        host.thirdButton.setOnClickListener(new PlanckConstantListener(this));
        host.fourthButton = (Button) view.findViewById(R.id.btnunifour);
        host.fourthButton.setText(Html.fromHtml("Reduced Planck Constant<br/><small>1.054571628*10<sup>-34</sup> inJ.s</small>"));
        host.fourthButton.setOnClickListener(new ReducedPlanckConstantListener(this));
        host.fifthButton = (Button) view.findViewById(R.id.btnunifive);
        host.fifthButton.setText(Html.fromHtml("Plank Length<br/><small>1.616199*10<sup>-35</sup>m</small>"));
        host.fifthButton.setOnClickListener(new PlanckLengthListener(this));
        host.sixthButton = (Button) view.findViewById(R.id.btnunisix);
        host.sixthButton.setText(Html.fromHtml("Plank Constant (in eV)<br/><small>4.135667516*10<sup>-15</sup>eV-s</small>"));
        host.sixthButton.setOnClickListener(new PlanckEnergyListener(this));
        host.cancelButton = (ImageButton) view.findViewById(R.id.btncanceluni);
        host.cancelButton.setOnClickListener(new CancelUnitsListener(this));
        host.backButton = (ImageButton) view.findViewById(R.id.btnbackuni);
        host.backButton.setOnClickListener(new BackUnitsListener(this));
    }

    /**
     * Each tap creates a new window and replaces the stored reference.
     */
    public void onClick(View v) {
        showUnitsPopup();
    }
}
