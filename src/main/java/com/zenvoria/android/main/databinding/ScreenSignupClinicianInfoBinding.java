/*
 * Binds the clinician info screen, whose root is a ClinicianInfoScreen containing the
 * NestedScrollView signup_body and an included wrapper that becomes its own
 * SignupClinicianInfoWrapperBinding. inflate calls bind after optional attachment. bind returns
 * only once both children resolve, and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.clinician.ClinicianInfoScreen;

public final class ScreenSignupClinicianInfoBinding implements ViewBinding {
  @NonNull
  private final ClinicianInfoScreen rootView;

  @NonNull
  public final NestedScrollView signupBody;

  @NonNull
  public final SignupClinicianInfoWrapperBinding signupClinicianInfoWrapper;

  private ScreenSignupClinicianInfoBinding(@NonNull ClinicianInfoScreen rootView,
      @NonNull NestedScrollView signupBody,
      @NonNull SignupClinicianInfoWrapperBinding signupClinicianInfoWrapper) {
    this.rootView = rootView;
    this.signupBody = signupBody;
    this.signupClinicianInfoWrapper = signupClinicianInfoWrapper;
  }

  @Override
  @NonNull
  public ClinicianInfoScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupClinicianInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupClinicianInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_signup_clinician_info, parent, false);
    // Attaching requires a non-null parent; the inflate above used the parent only for layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupClinicianInfoBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: signup_body is checked first, so if both children are
    // missing, the error names signup_body.
    missingId: {
      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      id = R.id.signup_clinician_info_wrapper;
      View signupClinicianInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicianInfoWrapper == null) {
        break missingId;
      }
      // The wrapper's own bind runs only after signup_body was found, and a throw from it
      // propagates out of this method unchanged.
      SignupClinicianInfoWrapperBinding binding_signupClinicianInfoWrapper = SignupClinicianInfoWrapperBinding.bind(signupClinicianInfoWrapper);

      // The cast to ClinicianInfoScreen comes last, so a wrong root type is reported only when
      // both children exist.
      return new ScreenSignupClinicianInfoBinding((ClinicianInfoScreen) rootView, signupBody,
          binding_signupClinicianInfoWrapper);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
