/*
 * Connects a DemographicsScreen's view fields to views found in its layout and wires the next
 * button to the screen's next method, building on the shared signup binding. The constructor fills
 * these fields after the superclass has bound its own. unbind reverses this: it nulls the fields,
 * detaches the click listener, and then lets the superclass clear its part. A binding can be used
 * only once, since a second unbind throws.
 */
package com.zenvoria.android.main.features.signup.demographics;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;
import com.zenvoria.android.main.ui.CtTextInputLayout;

public final class DemographicsScreen_ViewBinding extends SignupScreen_ViewBinding {
  private DemographicsScreen target;

  private View nextButtonView;

  public DemographicsScreen_ViewBinding(DemographicsScreen target) {
    // The screen itself is the root view searched for child views.
    this(target, target);
  }

  public DemographicsScreen_ViewBinding(final DemographicsScreen target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or the view has
    // the wrong type, so the layout must contain every one of these ids.
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.signup_demographics_first_name_layout, "field 'firstNameLayout'", CtTextInputLayout.class);
    target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.signup_demographics_first_name_edit, "field 'firstNameEdit'", EditText.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.signup_demographics_last_name_layout, "field 'lastNameLayout'", CtTextInputLayout.class);
    target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.signup_demographics_last_name_edit, "field 'lastNameEdit'", EditText.class);
    target.birthLayout = Utils.findRequiredViewAsType(source, R.id.signup_demographics_age_layout, "field 'birthLayout'", CtTextInputLayout.class);
    target.ageLabel = Utils.findRequiredView(source, R.id.signup_demographics_age_label, "field 'ageLabel'");
    target.ageEdit = Utils.findRequiredViewAsType(source, R.id.signup_demographics_birth_year_edit, "field 'ageEdit'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.signup_demographics_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'next'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    // The view is kept so unbind can remove the listener after target.nextButton has been nulled.
    nextButtonView = view;
    // Debouncing ignores clicks that arrive in quick succession, so a double tap does not run next
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.next();
      }
    });
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    target.firstNameLabel = Utils.findRequiredViewAsType(source, R.id.firstNameLabel, "field 'firstNameLabel'", TextView.class);
    target.lastNameLabel = Utils.findRequiredViewAsType(source, R.id.lastNameLabel, "field 'lastNameLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DemographicsScreen target = this.target;
    // target is cleared below, so a second call finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameLayout = null;
    target.firstNameEdit = null;
    target.lastNameLayout = null;
    target.lastNameEdit = null;
    target.birthLayout = null;
    target.ageLabel = null;
    target.ageEdit = null;
    target.title = null;
    target.nextButton = null;
    target.backButton = null;
    target.firstNameLabel = null;
    target.lastNameLabel = null;

    // Removing the listener stops a later click from calling next on a screen whose fields are
    // already null.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // The superclass runs last so it clears its own fields only after this class has cleared its.
    super.unbind();
  }
}
