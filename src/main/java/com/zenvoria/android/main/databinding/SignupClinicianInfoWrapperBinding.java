/*
 * Binds the signup_clinician_info_wrapper layout. Its FrameLayout root holds one nested block,
 * which is bound through SignupClinicianInfoBodyBinding. Callers either use inflate, which builds
 * the view tree and then calls bind, or call bind directly on a root they already have. Both paths
 * run the same checks and produce the same object.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SignupClinicianInfoWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SignupClinicianInfoBodyBinding signupClinicianInfoBody;

  private SignupClinicianInfoWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull SignupClinicianInfoBodyBinding signupClinicianInfoBody) {
    this.rootView = rootView;
    this.signupClinicianInfoBody = signupClinicianInfoBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupClinicianInfoWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupClinicianInfoWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater builds layout params from it
    // without attaching the view. The view is added below only when asked, and a true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.signup_clinician_info_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupClinicianInfoWrapperBinding bind(@NonNull View rootView) {
    // The body of this binding is another binding instance.
    View signupClinicianInfoBody = ViewBindings.findChildViewById(rootView, R.id.signup_clinician_info_body);
    if (signupClinicianInfoBody == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.signup_clinician_info_body)));
    }
    // The nested bind runs its own lookups on the found view, so a child missing inside the body
    // block throws from this line.
    SignupClinicianInfoBodyBinding binding_signupClinicianInfoBody = SignupClinicianInfoBodyBinding.bind(signupClinicianInfoBody);

    // The cast throws ClassCastException if the inflated root is not a FrameLayout.
    return new SignupClinicianInfoWrapperBinding((FrameLayout) rootView, binding_signupClinicianInfoBody);
  }
}
