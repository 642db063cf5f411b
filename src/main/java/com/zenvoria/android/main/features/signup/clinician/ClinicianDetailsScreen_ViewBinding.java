/*
 * Wires a ClinicianDetailsScreen to its layout with ButterKnife. The constructor first lets
 * SignupScreen_ViewBinding bind the shared views, then looks up each field by id and hooks the
 * next and back buttons to the screen's next() and backClick(). unbind() undoes this layer by
 * layer, clearing this class's fields and listeners before handing off to the superclass. A
 * binding can be unbound only once, and the held target shows whether it is still live.
 */
package com.zenvoria.android.main.features.signup.clinician;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;
import com.zenvoria.android.main.ui.CtTextInputLayout;

/**
 * Binds ClinicianDetailsScreen views and clicks. The superclass binds the shared signup views
 * first. unbind clears this class's bindings before calling super.
 */
public final class ClinicianDetailsScreen_ViewBinding extends SignupScreen_ViewBinding {
  private ClinicianDetailsScreen target;

  private View nextButtonView;

  private View backButtonView;

  /**
   * The screen is its own view root, so ids are searched among its own children.
   */
  @UiThread
  public ClinicianDetailsScreen_ViewBinding(ClinicianDetailsScreen target) {
    this(target, target);
  }

  @UiThread
  public ClinicianDetailsScreen_ViewBinding(final ClinicianDetailsScreen target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type, so the layout and these fields must change together.
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.signup_demographics_first_name_layout, "field 'firstNameLayout'", CtTextInputLayout.class);
    target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.signup_demographics_first_name_edit, "field 'firstNameEdit'", EditText.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.signup_demographics_last_name_layout, "field 'lastNameLayout'", CtTextInputLayout.class);
    target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.signup_demographics_last_name_edit, "field 'lastNameEdit'", EditText.class);
    target.roleSpinner = Utils.findRequiredViewAsType(source, R.id.signup_clinician_details_role_spinner, "field 'roleSpinner'", Spinner.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.signup_additional_info_phone_edit, "field 'phoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'next'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    // The raw view is kept so unbind() can remove the listener even after the screen's field is
    // nulled.
    nextButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its reset runs, so a
    // quick double tap does not call next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'backClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.firstNameLabel = Utils.findRequiredViewAsType(source, R.id.firstNameLabel, "field 'firstNameLabel'", TextView.class);
    target.lastNameLabel = Utils.findRequiredViewAsType(source, R.id.lastNameLabel, "field 'lastNameLabel'", TextView.class);
    target.roleLabel = Utils.findRequiredViewAsType(source, R.id.role_label, "field 'roleLabel'", TextView.class);
    target.signupClinicianDetailsTitle = Utils.findRequiredViewAsType(source, R.id.signup_clinician_details_title, "field 'signupClinicianDetailsTitle'", TextView.class);
    target.signupPhoneNumberLabel = Utils.findRequiredViewAsType(source, R.id.phone_number_label, "field 'signupPhoneNumberLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled first, so a second unbind() finds null and throws
    // rather than clearing twice.
    ClinicianDetailsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameLayout = null;
    target.firstNameEdit = null;
    target.lastNameLayout = null;
    target.lastNameEdit = null;
    target.roleSpinner = null;
    target.phoneEdit = null;
    target.nextButton = null;
    target.backButton = null;
    target.firstNameLabel = null;
    target.lastNameLabel = null;
    target.roleLabel = null;
    target.signupClinicianDetailsTitle = null;
    target.signupPhoneNumberLabel = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // The superclass is unbound last, after this class has released everything it bound.
    super.unbind();
  }
}
