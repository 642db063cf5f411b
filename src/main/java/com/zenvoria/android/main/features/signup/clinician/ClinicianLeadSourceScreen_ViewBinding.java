/*
 * Binds the views of the clinician lead-source layout onto the fields of ClinicianLeadSourceScreen
 * and wires the next and back buttons to the screen's next() and backClick(). The constructor runs
 * the base signup binding first and then looks up each view, failing fast when a required view is
 * absent or of the wrong type. unbind reverses this: it clears every bound field and both click
 * listeners, then lets the base class clear its own. A second unbind throws.
 */
package com.zenvoria.android.main.features.signup.clinician;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;
import com.zenvoria.android.main.ui.CtTextView;

public final class ClinicianLeadSourceScreen_ViewBinding extends SignupScreen_ViewBinding {
  /**
   * Set to null by unbind, and that null doubles as the marker that bindings were already cleared.
   */
  private ClinicianLeadSourceScreen target;

  /**
   * Keeps the next button view so unbind can detach its listener.
   */
  private View view2131624150;

  /**
   * Keeps the back button view so unbind can detach its listener.
   */
  private View view2131624151;

  public ClinicianLeadSourceScreen_ViewBinding(ClinicianLeadSourceScreen target) {
    // Uses the screen itself as the root to search, which relies on the screen being a View.
    this(target, target);
  }

  public ClinicianLeadSourceScreen_ViewBinding(final ClinicianLeadSourceScreen target, View source) {
    // The base class binds the shared signup views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has a
    // different type.
    target.settingsSpinner = Utils.findRequiredViewAsType(source, R.id.signup_clinician_leadsource_setting_spinner, "field 'settingsSpinner'", Spinner.class);
    target.privatePracticeCheckBox = Utils.findRequiredViewAsType(source, R.id.signup_clinician_leadsource_private_practice_checkbox, "field 'privatePracticeCheckBox'", CheckBox.class);
    target.facilityEdit = Utils.findRequiredViewAsType(source, R.id.signup_clinician_leadsource_facility_edit, "field 'facilityEdit'", EditText.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.signup_clinician_leadsource_address_edit, "field 'addressEdit'", EditText.class);
    target.zipCodeEdit = Utils.findRequiredViewAsType(source, R.id.signup_clinician_leadsource_zip_code_edit, "field 'zipCodeEdit'", EditText.class);
    // One lookup serves both the nextButton field and the click handler; castView then checks the
    // type.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'next'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    view2131624150 = view;
    // The debouncing listener filters rapid repeat taps so next() is not triggered twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'backClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
    view2131624151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.signup_clinician_screen3_title_label, "field 'titleLabel'", CtTextView.class);
    target.careSettingLabel = Utils.findRequiredViewAsType(source, R.id.signup_care_setting_label, "field 'careSettingLabel'", TextView.class);
    target.privatePracticeLabel = Utils.findRequiredViewAsType(source, R.id.signup_private_practice_label, "field 'privatePracticeLabel'", TextView.class);
    target.facilityLabel = Utils.findRequiredViewAsType(source, R.id.signup_facility_label, "field 'facilityLabel'", TextView.class);
    target.streetAddressLabel = Utils.findRequiredViewAsType(source, R.id.signup_street_address_label, "field 'streetAddressLabel'", TextView.class);
    target.zipOrPostalCodeLabel = Utils.findRequiredViewAsType(source, R.id.zip_or_postal_code_label, "field 'zipOrPostalCodeLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ClinicianLeadSourceScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps makes any later unbind call fail at the guard
    // above.
    this.target = null;

    target.settingsSpinner = null;
    target.privatePracticeCheckBox = null;
    target.facilityEdit = null;
    target.addressEdit = null;
    target.zipCodeEdit = null;
    target.nextButton = null;
    target.backButton = null;
    target.titleLabel = null;
    target.careSettingLabel = null;
    target.privatePracticeLabel = null;
    target.facilityLabel = null;
    target.streetAddressLabel = null;
    target.zipOrPostalCodeLabel = null;

    // Detaching the listeners drops the anonymous handlers that capture target, so the views no
    // longer hold the screen.
    view2131624150.setOnClickListener(null);
    view2131624150 = null;
    view2131624151.setOnClickListener(null);
    view2131624151 = null;

    // The base class clears its shared fields after this subclass has finished its own.
    super.unbind();
  }
}
