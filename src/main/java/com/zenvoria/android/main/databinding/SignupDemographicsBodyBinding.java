/*
 * Binds the signup_demographics_body layout, where only the title view is required and every other
 * child, including three included blocks, is optional. bind looks up each child once, builds a
 * nested binding only for blocks it finds, and passes null for anything absent. Callers must
 * therefore null-check the nullable fields before use. A missing title is the single case that
 * throws, and the NullPointerException names its id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SignupDemographicsBodyBinding implements ViewBinding {
  /**
   * Typed as View, and bind applies no cast to it, so any root view class is accepted.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final DemographicsFirstNameInputBlockBinding demographicsFirstNameInputBlock;

  @Nullable
  public final DemographicsLastNameInputBlockBinding demographicsLastNameInputBlock;

  @Nullable
  public final TextView firstNameLabel;

  /**
   * Back and next buttons bound from the view whose id is include, using the same common binding
   * type as the contacts body.
   */
  @Nullable
  public final CommonBackAndNextButtonsBinding include;

  @Nullable
  public final TextView lastNameLabel;

  @Nullable
  public final Guideline signupAccountVerticalGuideline;

  @Nullable
  public final TextView signupDemographicsAgeLabel;

  @Nullable
  public final CtTextInputLayout signupDemographicsAgeLayout;

  @Nullable
  public final TextInputEditText signupDemographicsBirthYearEdit;

  @Nullable
  public final TextInputEditText signupDemographicsFirstNameEdit;

  @Nullable
  public final CtTextInputLayout signupDemographicsFirstNameLayout;

  @Nullable
  public final TextInputEditText signupDemographicsLastNameEdit;

  @Nullable
  public final CtTextInputLayout signupDemographicsLastNameLayout;

  /**
   * The one field bind guarantees; construction fails without it.
   */
  @NonNull
  public final CtTextView signupDemographicsTitle;

  private SignupDemographicsBodyBinding(@NonNull View rootView,
      @Nullable DemographicsFirstNameInputBlockBinding demographicsFirstNameInputBlock,
      @Nullable DemographicsLastNameInputBlockBinding demographicsLastNameInputBlock,
      @Nullable TextView firstNameLabel, @Nullable CommonBackAndNextButtonsBinding include,
      @Nullable TextView lastNameLabel, @Nullable Guideline signupAccountVerticalGuideline,
      @Nullable TextView signupDemographicsAgeLabel,
      @Nullable CtTextInputLayout signupDemographicsAgeLayout,
      @Nullable TextInputEditText signupDemographicsBirthYearEdit,
      @Nullable TextInputEditText signupDemographicsFirstNameEdit,
      @Nullable CtTextInputLayout signupDemographicsFirstNameLayout,
      @Nullable TextInputEditText signupDemographicsLastNameEdit,
      @Nullable CtTextInputLayout signupDemographicsLastNameLayout,
      @NonNull CtTextView signupDemographicsTitle) {
    this.rootView = rootView;
    this.demographicsFirstNameInputBlock = demographicsFirstNameInputBlock;
    this.demographicsLastNameInputBlock = demographicsLastNameInputBlock;
    this.firstNameLabel = firstNameLabel;
    this.include = include;
    this.lastNameLabel = lastNameLabel;
    this.signupAccountVerticalGuideline = signupAccountVerticalGuideline;
    this.signupDemographicsAgeLabel = signupDemographicsAgeLabel;
    this.signupDemographicsAgeLayout = signupDemographicsAgeLayout;
    this.signupDemographicsBirthYearEdit = signupDemographicsBirthYearEdit;
    this.signupDemographicsFirstNameEdit = signupDemographicsFirstNameEdit;
    this.signupDemographicsFirstNameLayout = signupDemographicsFirstNameLayout;
    this.signupDemographicsLastNameEdit = signupDemographicsLastNameEdit;
    this.signupDemographicsLastNameLayout = signupDemographicsLastNameLayout;
    this.signupDemographicsTitle = signupDemographicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupDemographicsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupDemographicsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_demographics_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupDemographicsBodyBinding bind(@NonNull View rootView) {
    // The body of this binding is another binding instance.
    @Nullable DemographicsFirstNameInputBlockBinding binding_demographicsFirstNameInputBlock;
    // A found block is bound at once, which runs that block's own checks. An absent block becomes
    // null instead of an error.
    View demographicsFirstNameInputBlock = ViewBindings.findChildViewById(rootView, R.id.demographics_first_name_input_block);
    if (demographicsFirstNameInputBlock != null) {
      binding_demographicsFirstNameInputBlock = DemographicsFirstNameInputBlockBinding.bind(demographicsFirstNameInputBlock);
    }
    else {
      binding_demographicsFirstNameInputBlock = null;
    }

    // The body of this binding is another binding instance.
    @Nullable DemographicsLastNameInputBlockBinding binding_demographicsLastNameInputBlock;
    View demographicsLastNameInputBlock = ViewBindings.findChildViewById(rootView, R.id.demographics_last_name_input_block);
    if (demographicsLastNameInputBlock != null) {
      binding_demographicsLastNameInputBlock = DemographicsLastNameInputBlockBinding.bind(demographicsLastNameInputBlock);
    }
    else {
      binding_demographicsLastNameInputBlock = null;
    }

    // Only the title lookup below breaks out of this labeled block; the other lookups inside it
    // never do.
    int id;
    missingId: {
      // Optional lookups like this keep whatever is found, null included. A view of the wrong
      // class under the id still throws ClassCastException from the typed assignment.
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, R.id.firstNameLabel);

      // The body of this binding is another binding instance.
      @Nullable CommonBackAndNextButtonsBinding binding_include;
      // The nested bind runs only when a view with id include is present; otherwise the field
      // stays null.
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include != null) {
        binding_include = CommonBackAndNextButtonsBinding.bind(include);
      }
      else {
        binding_include = null;
      }
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, R.id.lastNameLabel);

      Guideline signupAccountVerticalGuideline = ViewBindings.findChildViewById(rootView, R.id.signup_account_vertical_guideline);

      TextView signupDemographicsAgeLabel = ViewBindings.findChildViewById(rootView, R.id.signup_demographics_age_label);

      CtTextInputLayout signupDemographicsAgeLayout = ViewBindings.findChildViewById(rootView, R.id.signup_demographics_age_layout);

      TextInputEditText signupDemographicsBirthYearEdit = ViewBindings.findChildViewById(rootView, R.id.signup_demographics_birth_year_edit);

      TextInputEditText signupDemographicsFirstNameEdit = ViewBindings.findChildViewById(rootView, R.id.signup_demographics_first_name_edit);

      CtTextInputLayout signupDemographicsFirstNameLayout = ViewBindings.findChildViewById(rootView, R.id.signup_demographics_first_name_layout);

      TextInputEditText signupDemographicsLastNameEdit = ViewBindings.findChildViewById(rootView, R.id.signup_demographics_last_name_edit);

      CtTextInputLayout signupDemographicsLastNameLayout = ViewBindings.findChildViewById(rootView, R.id.signup_demographics_last_name_layout);

      // Looked up last, so every optional view is already resolved by the time a missing title
      // stops the bind.
      CtTextView signupDemographicsTitle = ViewBindings.findChildViewById(rootView, R.id.signup_demographics_title);
      if (signupDemographicsTitle == null) {
        id = R.id.signup_demographics_title;
        break missingId;
      }

      // rootView is passed in without a cast; optional arguments may be null, but the title may
      // not.
      return new SignupDemographicsBodyBinding(rootView, binding_demographicsFirstNameInputBlock, binding_demographicsLastNameInputBlock, firstNameLabel, binding_include, lastNameLabel, signupAccountVerticalGuideline, signupDemographicsAgeLabel, signupDemographicsAgeLayout, signupDemographicsBirthYearEdit, signupDemographicsFirstNameEdit, signupDemographicsFirstNameLayout, signupDemographicsLastNameEdit, signupDemographicsLastNameLayout, signupDemographicsTitle);
    }
    // Only the title check breaks out, so this message always names signup_demographics_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
