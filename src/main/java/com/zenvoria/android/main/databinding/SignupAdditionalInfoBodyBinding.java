/*
 * Binds the additional info body: a LinearLayout holding a CtButton for moving on and a phone
 * number field inside a CtTextInputLayout. bind resolves the button, the phone edit and the phone
 * layout in that order. It returns a holder only when all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class SignupAdditionalInfoBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CtButton signupAdditionalInfoNext;

  @NonNull
  public final TextInputEditText signupAdditionalInfoPhoneEdit;

  @NonNull
  public final CtTextInputLayout signupAdditionalInfoPhoneLayout;

  private SignupAdditionalInfoBodyBinding(@NonNull LinearLayout rootView,
      @NonNull CtButton signupAdditionalInfoNext,
      @NonNull TextInputEditText signupAdditionalInfoPhoneEdit,
      @NonNull CtTextInputLayout signupAdditionalInfoPhoneLayout) {
    this.rootView = rootView;
    this.signupAdditionalInfoNext = signupAdditionalInfoNext;
    this.signupAdditionalInfoPhoneEdit = signupAdditionalInfoPhoneEdit;
    this.signupAdditionalInfoPhoneLayout = signupAdditionalInfoPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAdditionalInfoBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAdditionalInfoBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params and attached only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.signup_additional_info_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAdditionalInfoBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button comes first in the lookup order, so it is reported if it and any phone view are
      // both missing.
      id = R.id.signup_additional_info_next;
      CtButton signupAdditionalInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoNext == null) {
        break missingId;
      }

      id = R.id.signup_additional_info_phone_edit;
      TextInputEditText signupAdditionalInfoPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoPhoneEdit == null) {
        break missingId;
      }

      id = R.id.signup_additional_info_phone_layout;
      // The assignment casts the lookup result to CtTextInputLayout, so a view of another class
      // under this id throws ClassCastException instead of failing the null check.
      CtTextInputLayout signupAdditionalInfoPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoPhoneLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SignupAdditionalInfoBodyBinding((LinearLayout) rootView,
          signupAdditionalInfoNext, signupAdditionalInfoPhoneEdit, signupAdditionalInfoPhoneLayout);
    }
    // Reached only through a break, with id set to the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
