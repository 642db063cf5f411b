/*
 * Binds the clinician details body layout. It holds labels for first name, last name, phone and
 * role, a CtTextView title, a role Spinner, and three pairs of a CtTextInputLayout and a
 * TextInputEditText for first name, last name and phone. Unlike the screen-level bindings, the
 * root is kept as a plain View with no cast, so any layout root type is accepted. bind requires
 * twelve children and throws a NullPointerException naming the first one missing in its check
 * order. A vertical Guideline is the single optional child and may be null.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.zenvoria.android.main.ui.CtTextView;
import com.google.android.material.textfield.TextInputEditText;

public final class ScreenSignupClinicianDetailsBodyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final TextView roleLabel;

  /**
   * The phone field is exposed as both this edit view and the layout view below; each is resolved
   * by its own id, and each is required.
   */
  @NonNull
  public final TextInputEditText signupAdditionalInfoPhoneEdit;

  @NonNull
  public final CtTextInputLayout signupAdditionalInfoPhoneLayout;

  /**
   * Found by id and typed as Spinner; nothing here sets its adapter or selection.
   */
  @NonNull
  public final Spinner signupClinicianDetailsRoleSpinner;

  @NonNull
  public final CtTextView signupClinicianDetailsTitle;

  @NonNull
  public final TextInputEditText signupDemographicsFirstNameEdit;

  @NonNull
  public final CtTextInputLayout signupDemographicsFirstNameLayout;

  @NonNull
  public final TextInputEditText signupDemographicsLastNameEdit;

  @NonNull
  public final CtTextInputLayout signupDemographicsLastNameLayout;

  /**
   * Null whenever the inflated layout has no vertical_guideline child, so callers must check it
   * before use.
   */
  @Nullable
  public final Guideline verticalGuideline;

  private ScreenSignupClinicianDetailsBodyBinding(@NonNull View rootView,
      @NonNull TextView firstNameLabel, @NonNull TextView lastNameLabel,
      @NonNull TextView phoneNumberLabel, @NonNull TextView roleLabel,
      @NonNull TextInputEditText signupAdditionalInfoPhoneEdit,
      @NonNull CtTextInputLayout signupAdditionalInfoPhoneLayout,
      @NonNull Spinner signupClinicianDetailsRoleSpinner,
      @NonNull CtTextView signupClinicianDetailsTitle,
      @NonNull TextInputEditText signupDemographicsFirstNameEdit,
      @NonNull CtTextInputLayout signupDemographicsFirstNameLayout,
      @NonNull TextInputEditText signupDemographicsLastNameEdit,
      @NonNull CtTextInputLayout signupDemographicsLastNameLayout,
      @Nullable Guideline verticalGuideline) {
    this.rootView = rootView;
    this.firstNameLabel = firstNameLabel;
    this.lastNameLabel = lastNameLabel;
    this.phoneNumberLabel = phoneNumberLabel;
    this.roleLabel = roleLabel;
    this.signupAdditionalInfoPhoneEdit = signupAdditionalInfoPhoneEdit;
    this.signupAdditionalInfoPhoneLayout = signupAdditionalInfoPhoneLayout;
    this.signupClinicianDetailsRoleSpinner = signupClinicianDetailsRoleSpinner;
    this.signupClinicianDetailsTitle = signupClinicianDetailsTitle;
    this.signupDemographicsFirstNameEdit = signupDemographicsFirstNameEdit;
    this.signupDemographicsFirstNameLayout = signupDemographicsFirstNameLayout;
    this.signupDemographicsLastNameEdit = signupDemographicsLastNameEdit;
    this.signupDemographicsLastNameLayout = signupDemographicsLastNameLayout;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupClinicianDetailsBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupClinicianDetailsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.screen_signup_clinician_details_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupClinicianDetailsBodyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order firstNameLabel, lastNameLabel, phone_number_label and role_label,
    // then the phone, spinner, title, first-name and last-name views. Each break jumps to the
    // throw with id still holding the failed lookup. So with every label present but no phone
    // edit, the message names signup_additional_info_phone_edit.
    missingId: {
      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.role_label;
      TextView roleLabel = ViewBindings.findChildViewById(rootView, id);
      if (roleLabel == null) {
        break missingId;
      }

      id = R.id.signup_additional_info_phone_edit;
      TextInputEditText signupAdditionalInfoPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoPhoneEdit == null) {
        break missingId;
      }

      id = R.id.signup_additional_info_phone_layout;
      CtTextInputLayout signupAdditionalInfoPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoPhoneLayout == null) {
        break missingId;
      }

      id = R.id.signup_clinician_details_role_spinner;
      // findChildViewById is generic, so the declared type Spinner drives an unchecked cast; a
      // view of another type under this id fails with ClassCastException at this assignment.
      Spinner signupClinicianDetailsRoleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicianDetailsRoleSpinner == null) {
        break missingId;
      }

      id = R.id.signup_clinician_details_title;
      CtTextView signupClinicianDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicianDetailsTitle == null) {
        break missingId;
      }

      id = R.id.signup_demographics_first_name_edit;
      TextInputEditText signupDemographicsFirstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupDemographicsFirstNameEdit == null) {
        break missingId;
      }

      id = R.id.signup_demographics_first_name_layout;
      CtTextInputLayout signupDemographicsFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupDemographicsFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.signup_demographics_last_name_edit;
      TextInputEditText signupDemographicsLastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupDemographicsLastNameEdit == null) {
        break missingId;
      }

      id = R.id.signup_demographics_last_name_layout;
      CtTextInputLayout signupDemographicsLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupDemographicsLastNameLayout == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, R.id.vertical_guideline);

      // verticalGuideline is passed through even when null, while every other argument has been
      // checked non-null above; rootView goes in uncast.
      return new ScreenSignupClinicianDetailsBodyBinding(rootView, firstNameLabel, lastNameLabel,
          phoneNumberLabel, roleLabel, signupAdditionalInfoPhoneEdit, signupAdditionalInfoPhoneLayout,
          signupClinicianDetailsRoleSpinner, signupClinicianDetailsTitle,
          signupDemographicsFirstNameEdit, signupDemographicsFirstNameLayout,
          signupDemographicsLastNameEdit, signupDemographicsLastNameLayout, verticalGuideline);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message, for example one ending in id/signup_demographics_last_name_layout when that
    // view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
