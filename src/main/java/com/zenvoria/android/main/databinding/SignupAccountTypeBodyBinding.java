/*
 * Binds the account type body, whose views are inflated straight into a caller-supplied container
 * rather than under a new root. The only inflate overload therefore requires a parent. After
 * inflating into it, bind searches that parent for the clinician and patient CtButtons and throws
 * a NullPointerException naming the first id not found.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;

public final class SignupAccountTypeBodyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CtButton signupAccountTypeClinician;

  @NonNull
  public final CtButton signupAccountTypePatient;

  private SignupAccountTypeBodyBinding(@NonNull View rootView,
      @NonNull CtButton signupAccountTypeClinician, @NonNull CtButton signupAccountTypePatient) {
    this.rootView = rootView;
    this.signupAccountTypeClinician = signupAccountTypeClinician;
    this.signupAccountTypePatient = signupAccountTypePatient;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAccountTypeBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check backs up the annotation: without a parent this layout has no root of
    // its own to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views directly to parent.
    inflater.inflate(R.layout.signup_account_type_body, parent);
    // bind then searches parent itself, so the binding's root is the caller's container, not a
    // newly created view.
    return bind(parent);
  }

  @NonNull
  public static SignupAccountTypeBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signup_account_type_clinician;
      CtButton signupAccountTypeClinician = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountTypeClinician == null) {
        break missingId;
      }

      // The patient button is searched only after the clinician button is found; with both
      // missing, the error names the clinician id.
      id = R.id.signup_account_type_patient;
      CtButton signupAccountTypePatient = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountTypePatient == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any container type passed in is
      // accepted.
      return new SignupAccountTypeBodyBinding(rootView, signupAccountTypeClinician,
          signupAccountTypePatient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
