/*
 * Opens a second popup of electromagnetic constants over the main panel popup when the attached
 * view is tapped. It inflates the layout into a new window and stores both the window and its
 * buttons on the shared panel. Each of the seven buttons gets an HTML label and its own listener,
 * and every listener is built around this object instead of the panel. Cancel and back image
 * buttons get their own listeners too. Every tap builds a fresh window and overwrites the
 * reference held before.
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

class ElectroPopupListener implements View.OnClickListener {
    /**
     * Panel whose popup window and button fields this listener overwrites each time it shows the
     * popup.
     */
    final CalcPanel host;

    ElectroPopupListener(CalcPanel panel) {
        host = panel;
    }

    private void showElectroPopup() {
        // context is cast to Activity below, so it must be one or this throws.
        LayoutInflater layoutInflater = (LayoutInflater) CalcPanel.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // When the container is found, inflate attaches the layout to it and returns the container
        // itself. When it is null, the inflated layout's own root is returned instead.
        ViewGroup container = (ViewGroup) ((Activity) CalcPanel.context).findViewById(R.id.elec);
        View view = layoutInflater.inflate(R.layout.electro, container);
        // The window takes the panel dimensions kept statically on the activity. The true flag
        // makes it focusable, so it receives input ahead of the window beneath.
        host.electroPopup = new PopupWindow(view, ScientificActivity.panelWidth, ScientificActivity.panelHeight, true);
        // An empty drawable is set alongside outside-touchable, because PopupWindow on many
        // platform versions reacts to outside touches only when it has a background.
        host.electroPopup.setBackgroundDrawable(new BitmapDrawable());
        host.electroPopup.setOutsideTouchable(true);
        // Outside touches are enabled on the main panel popup as well, not only on the new window.
        CalcPanel.popup.setOutsideTouchable(true);
        // The window is centered over the given view's window and offset 30 pixels downward.
        host.electroPopup.showAtLocation(view, Gravity.CENTER, 0, 30);
        // Buttons are looked up in the inflated view, not the activity. They are stored in the
        // panel's shared fields, replacing whatever those fields held.
        host.firstButton = (Button) view.findViewById(R.id.butselectone);
        // The label uses HTML so that the value line renders smaller and exponents render as
        // superscripts.
        host.firstButton.setText(Html.fromHtml("Magnetic Constant<br/><small>1.256637067*10<sup>-6</sup> N.A<sup>-2</sup></small>"));
        host.firstButton.setOnClickListener(new PermeabilityClickListener(this));
        host.secondButton = (Button) view.findViewById(R.id.butselecttwo);
        host.secondButton.setText(Html.fromHtml("Electric Constant<br/><small>8.854187817*10<sup>-12</sup> F.m<sup>-1</sup></small>"));
        host.secondButton.setOnClickListener(new PermittivityClickListener(this));
        host.thirdButton = (Button) view.findViewById(R.id.butselectthree);
        host.thirdButton.setText(Html.fromHtml("Elementary Charge<br/><small>1.602176487*10<sup>-19</sup>c</small>"));
        host.thirdButton.setOnClickListener(new ElementaryChargeClickListener(this));
        host.fourthButton = (Button) view.findViewById(R.id.butselectfour);
        host.fourthButton.setText(Html.fromHtml("Magnetic Flux Quantum<br/><small>2.067833667*10<sup>-15</sup>Wb</small>"));
        host.fourthButton.setOnClickListener(new FluxQuantumClickListener(this));
        host.fifthButton = (Button) view.findViewById(R.id.butSelectfive);
        host.fifthButton.setText(Html.fromHtml("Conductance Quantum<br/><small>7.7480917*10<sup>-5</sup>S</small>"));
        host.fifthButton.setOnClickListener(new ConductanceQuantumClickListener(this));
        host.sixthButton = (Button) view.findViewById(R.id.butSelectsix);
        host.sixthButton.setText(Html.fromHtml("Bohr Magneton<br/><small>927.400968*10<sup>-26</sup>JT<sup>-1</sup></small>"));
        host.sixthButton.setOnClickListener(new BohrMagnetonClickListener(this));
        host.seventhButton = (Button) view.findViewById(R.id.butSelectseven);
        host.seventhButton.setText(Html.fromHtml("Nuclear Magneton<br/><small>5.05078353*10<sup>-27</sup>JT<sup>-1</sup></small>"));
        host.seventhButton.setOnClickListener(new NuclearMagnetonClickListener(this));
        host.cancelButton = (ImageButton) view.findViewById(R.id.butcancelelectro);
        host.cancelButton.setOnClickListener(new DismissBothClickListener(this));
        host.backButton = (ImageButton) view.findViewById(R.id.btnbackelectro);
        host.backButton.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Every tap builds and shows a new window; an already open one is not reused.
     */
    public void onClick(View v) {
        showElectroPopup();
    }
}
