/*
 * Binds the clinician account body layout: a ConstraintLayout root containing three included
 * blocks (email input, EULA and password input) and a CtTextView title. bind checks the children
 * in a fixed order, turns each included block into its own binding the moment it is found, and
 * then builds the result. Any missing required child ends in a NullPointerException naming its
 * resource. The root doubles as signUpContainer, so that field and rootView refer to the same
 * object.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextView;

public final class ScreenSignupClinicianAccountBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout signUpContainer;

  @NonNull
  public final SignupAccountEmailInputBlockBinding signupAccountEmailInputBlock;

  @NonNull
  public final SignupAccountEulaBlockBinding signupAccountEulaBlock;

  @NonNull
  public final SignupAccountPasswordInputBlockBinding signupAccountPasswordInputBlock;

  @NonNull
  public final CtTextView signupAccountTitle;

  private ScreenSignupClinicianAccountBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout signUpContainer,
      @NonNull SignupAccountEmailInputBlockBinding signupAccountEmailInputBlock,
      @NonNull SignupAccountEulaBlockBinding signupAccountEulaBlock,
      @NonNull SignupAccountPasswordInputBlockBinding signupAccountPasswordInputBlock,
      @NonNull CtTextView signupAccountTitle) {
    this.rootView = rootView;
    this.signUpContainer = signUpContainer;
    this.signupAccountEmailInputBlock = signupAccountEmailInputBlock;
    this.signupAccountEulaBlock = signupAccountEulaBlock;
    this.signupAccountPasswordInputBlock = signupAccountPasswordInputBlock;
    this.signupAccountTitle = signupAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupClinicianAccountBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupClinicianAccountBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can compute layout params; attachToRoot stays
    // false, and attaching, which needs a non-null parent, happens in the next step.
    View root = inflater.inflate(R.layout.screen_signup_clinician_account_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupClinicianAccountBodyBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands on the throw after this block with id set to the lookup that failed. For
    // example, with the email and EULA blocks present but no password block, id is
    // signup_account_password_input_block when the exception is built.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout signUpContainer = (ConstraintLayout) rootView;

      id = R.id.signup_account_email_input_block;
      View signupAccountEmailInputBlock = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountEmailInputBlock == null) {
        break missingId;
      }
      // Nested bindings are built as soon as each view is found, so a throw from one stops the
      // remaining lookups here.
      SignupAccountEmailInputBlockBinding binding_signupAccountEmailInputBlock = SignupAccountEmailInputBlockBinding.bind(signupAccountEmailInputBlock);

      id = R.id.signup_account_eula_block;
      View signupAccountEulaBlock = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountEulaBlock == null) {
        break missingId;
      }
      SignupAccountEulaBlockBinding binding_signupAccountEulaBlock = SignupAccountEulaBlockBinding.bind(signupAccountEulaBlock);

      id = R.id.signup_account_password_input_block;
      View signupAccountPasswordInputBlock = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountPasswordInputBlock == null) {
        break missingId;
      }
      SignupAccountPasswordInputBlockBinding binding_signupAccountPasswordInputBlock = SignupAccountPasswordInputBlockBinding.bind(signupAccountPasswordInputBlock);

      id = R.id.signup_account_title;
      CtTextView signupAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountTitle == null) {
        break missingId;
      }

      return new ScreenSignupClinicianAccountBodyBinding((ConstraintLayout) rootView, signUpContainer,
          binding_signupAccountEmailInputBlock, binding_signupAccountEulaBlock,
          binding_signupAccountPasswordInputBlock, signupAccountTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
