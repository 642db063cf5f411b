/*
 * Gives typed access to the views of the screen_signup_clinician_leadsource_body layout: a
 * LinearLayout root holding a title, labels, three edit/input-layout pairs for facility, street
 * address and zip code, a private-practice checkbox and a care-setting spinner. Both inflate
 * overloads end in bind, and callers that already have the inflated root can call bind directly.
 * bind looks up all fourteen child views by id and builds an instance only when every one is
 * found, so each public field is non-null once an object exists. The references are final and are
 * set once, at bind time.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.zenvoria.android.main.ui.CtTextView;
import com.google.android.material.textfield.TextInputEditText;

public final class ScreenSignupClinicianLeadsourceBodyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the concrete LinearLayout
   * type that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signupCareSettingLabel;

  /**
   * Each text input is held as two fields, the TextInputEditText and its CtTextInputLayout, found
   * through separate ids ending in _edit and _layout. Code that changes them has to use the right
   * member of each pair.
   */
  @NonNull
  public final TextInputEditText signupClinicianLeadsourceAddressEdit;

  @NonNull
  public final CtTextInputLayout signupClinicianLeadsourceAddressLayout;

  @NonNull
  public final TextInputEditText signupClinicianLeadsourceFacilityEdit;

  @NonNull
  public final CtTextInputLayout signupClinicianLeadsourceFacilityLayout;

  @NonNull
  public final CheckBox signupClinicianLeadsourcePrivatePracticeCheckbox;

  @NonNull
  public final Spinner signupClinicianLeadsourceSettingSpinner;

  @NonNull
  public final TextInputEditText signupClinicianLeadsourceZipCodeEdit;

  @NonNull
  public final CtTextInputLayout signupClinicianLeadsourceZipCodeLayout;

  @NonNull
  public final CtTextView signupClinicianScreen3TitleLabel;

  @NonNull
  public final TextView signupFacilityLabel;

  @NonNull
  public final TextView signupPrivatePracticeLabel;

  @NonNull
  public final TextView signupStreetAddressLabel;

  @NonNull
  public final TextView zipOrPostalCodeLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Adding a view means changing the field list, this parameter list and the lookups in bind
   * together, keeping the same order in all three.
   */
  private ScreenSignupClinicianLeadsourceBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signupCareSettingLabel,
      @NonNull TextInputEditText signupClinicianLeadsourceAddressEdit,
      @NonNull CtTextInputLayout signupClinicianLeadsourceAddressLayout,
      @NonNull TextInputEditText signupClinicianLeadsourceFacilityEdit,
      @NonNull CtTextInputLayout signupClinicianLeadsourceFacilityLayout,
      @NonNull CheckBox signupClinicianLeadsourcePrivatePracticeCheckbox,
      @NonNull Spinner signupClinicianLeadsourceSettingSpinner,
      @NonNull TextInputEditText signupClinicianLeadsourceZipCodeEdit,
      @NonNull CtTextInputLayout signupClinicianLeadsourceZipCodeLayout,
      @NonNull CtTextView signupClinicianScreen3TitleLabel, @NonNull TextView signupFacilityLabel,
      @NonNull TextView signupPrivatePracticeLabel, @NonNull TextView signupStreetAddressLabel,
      @NonNull TextView zipOrPostalCodeLabel) {
    this.rootView = rootView;
    this.signupCareSettingLabel = signupCareSettingLabel;
    this.signupClinicianLeadsourceAddressEdit = signupClinicianLeadsourceAddressEdit;
    this.signupClinicianLeadsourceAddressLayout = signupClinicianLeadsourceAddressLayout;
    this.signupClinicianLeadsourceFacilityEdit = signupClinicianLeadsourceFacilityEdit;
    this.signupClinicianLeadsourceFacilityLayout = signupClinicianLeadsourceFacilityLayout;
    this.signupClinicianLeadsourcePrivatePracticeCheckbox = signupClinicianLeadsourcePrivatePracticeCheckbox;
    this.signupClinicianLeadsourceSettingSpinner = signupClinicianLeadsourceSettingSpinner;
    this.signupClinicianLeadsourceZipCodeEdit = signupClinicianLeadsourceZipCodeEdit;
    this.signupClinicianLeadsourceZipCodeLayout = signupClinicianLeadsourceZipCodeLayout;
    this.signupClinicianScreen3TitleLabel = signupClinicianScreen3TitleLabel;
    this.signupFacilityLabel = signupFacilityLabel;
    this.signupPrivatePracticeLabel = signupPrivatePracticeLabel;
    this.signupStreetAddressLabel = signupStreetAddressLabel;
    this.zipOrPostalCodeLabel = zipOrPostalCodeLabel;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupClinicianLeadsourceBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is not attached. The
    // caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupClinicianLeadsourceBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it. Attaching is always
    // left to the check below, because with attachToRoot true inflate would return the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.screen_signup_clinician_leadsource_body, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupClinicianLeadsourceBodyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the message below reports.
    int id;
    missingId: {
      id = R.id.signup_care_setting_label;
      // Lookups run in field order and stop at the first view that is absent. For example, if
      // signup_clinician_leadsource_facility_layout is missing, the four earlier lookups succeed,
      // the fifth breaks out with id set to that resource, and no later view is checked.
      TextView signupCareSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (signupCareSettingLabel == null) {
        break missingId;
      }

      id = R.id.signup_clinician_leadsource_address_edit;
      TextInputEditText signupClinicianLeadsourceAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicianLeadsourceAddressEdit == null) {
        break missingId;
      }

      id = R.id.signup_clinician_leadsource_address_layout;
      CtTextInputLayout signupClinicianLeadsourceAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicianLeadsourceAddressLayout == null) {
        break missingId;
      }

      id = R.id.signup_clinician_leadsource_facility_edit;
      TextInputEditText signupClinicianLeadsourceFacilityEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicianLeadsourceFacilityEdit == null) {
        break missingId;
      }

      id = R.id.signup_clinician_leadsource_facility_layout;
      CtTextInputLayout signupClinicianLeadsourceFacilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicianLeadsourceFacilityLayout == null) {
        break missingId;
      }

      id = R.id.signup_clinician_leadsource_private_practice_checkbox;
      CheckBox signupClinicianLeadsourcePrivatePracticeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicianLeadsourcePrivatePracticeCheckbox == null) {
        break missingId;
      }

      id = R.id.signup_clinician_leadsource_setting_spinner;
      Spinner signupClinicianLeadsourceSettingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicianLeadsourceSettingSpinner == null) {
        break missingId;
      }

      id = R.id.signup_clinician_leadsource_zip_code_edit;
      TextInputEditText signupClinicianLeadsourceZipCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicianLeadsourceZipCodeEdit == null) {
        break missingId;
      }

      id = R.id.signup_clinician_leadsource_zip_code_layout;
      CtTextInputLayout signupClinicianLeadsourceZipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicianLeadsourceZipCodeLayout == null) {
        break missingId;
      }

      id = R.id.signup_clinician_screen3_title_label;
      CtTextView signupClinicianScreen3TitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicianScreen3TitleLabel == null) {
        break missingId;
      }

      id = R.id.signup_facility_label;
      TextView signupFacilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (signupFacilityLabel == null) {
        break missingId;
      }

      id = R.id.signup_private_practice_label;
      TextView signupPrivatePracticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (signupPrivatePracticeLabel == null) {
        break missingId;
      }

      id = R.id.signup_street_address_label;
      TextView signupStreetAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (signupStreetAddressLabel == null) {
        break missingId;
      }

      id = R.id.zip_or_postal_code_label;
      TextView zipOrPostalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipOrPostalCodeLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root itself is cast rather
      // than looked up, so passing a view that is not a LinearLayout throws ClassCastException
      // here.
      return new ScreenSignupClinicianLeadsourceBodyBinding((LinearLayout) rootView,
          signupCareSettingLabel, signupClinicianLeadsourceAddressEdit,
          signupClinicianLeadsourceAddressLayout, signupClinicianLeadsourceFacilityEdit,
          signupClinicianLeadsourceFacilityLayout, signupClinicianLeadsourcePrivatePracticeCheckbox,
          signupClinicianLeadsourceSettingSpinner, signupClinicianLeadsourceZipCodeEdit,
          signupClinicianLeadsourceZipCodeLayout, signupClinicianScreen3TitleLabel,
          signupFacilityLabel, signupPrivatePracticeLabel, signupStreetAddressLabel,
          zipOrPostalCodeLabel);
    }
    // Reachable only through break missingId. getResourceName turns the failing numeric id into
    // its package:type/entry name, so the NullPointerException message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
