/*
 * Connects a LeadsourceScreen to its layout. The constructor finds the title, the lead-source
 * spinner, the error text, the details and phone inputs and the finish button by id, and stores
 * them in the screen's fields. Clicks on the finish button call next(). unbind() reverses this: it
 * clears the fields and the listener, then hands on to the parent binding's unbind(). Binding and
 * unbinding each happen once per instance, in that order, and a second unbind() throws.
 */
package com.zenvoria.android.main.features.signup.leadsource;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;
import com.zenvoria.android.main.ui.CtButton;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.zenvoria.android.main.ui.CtTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LeadsourceScreen_ViewBinding extends SignupScreen_ViewBinding {
  private LeadsourceScreen target;

  private View finishButtonView;

  @UiThread
  public LeadsourceScreen_ViewBinding(LeadsourceScreen target) {
    // With one argument, the screen is both the target and the view whose children are searched.
    this(target, target);
  }

  @UiThread
  public LeadsourceScreen_ViewBinding(final LeadsourceScreen target, View source) {
    // The parent binding is built first with the same target and source, so its own lookups run
    // before the ones below.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the named
    // class. A layout missing one of these views therefore fails here rather than later.
    target.leadSourceTitle = Utils.findRequiredViewAsType(source, R.id.leadsource_title, "field 'leadSourceTitle'", CtTextView.class);
    target.leadsourceSpinner = Utils.findRequiredViewAsType(source, R.id.signup_leadsource_spinner, "field 'leadsourceSpinner'", Spinner.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.signup_leadsource_error, "field 'error'", TextView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.signup_leadsource_details_layout, "field 'detailsLayout'", TextInputLayout.class);
    target.detailsEdit = Utils.findRequiredViewAsType(source, R.id.signup_leadsource_details_edit, "field 'detailsEdit'", TextInputEditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.signup_additional_info_phone_layout, "field 'phoneLayout'", CtTextInputLayout.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.signup_additional_info_phone_edit, "field 'phoneEdit'", TextInputEditText.class);
    // The finish button is both a field and the click target for next().
    view = Utils.findRequiredView(source, R.id.signup_leadsource_next, "field 'finishButton' and method 'next'");
    target.finishButton = Utils.castView(view, R.id.signup_leadsource_next, "field 'finishButton'", CtButton.class);
    finishButtonView = view;
    // The debouncing listener drops further clicks until the main thread catches up, so a quick
    // double tap calls next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    LeadsourceScreen target = this.target;
    // Clearing target first makes a second unbind() throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leadSourceTitle = null;
    target.leadsourceSpinner = null;
    target.error = null;
    target.detailsLayout = null;
    target.detailsEdit = null;
    target.phoneLayout = null;
    target.phoneEdit = null;
    target.finishButton = null;

    // Removing the listener stops the button from calling into the unbound screen.
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
