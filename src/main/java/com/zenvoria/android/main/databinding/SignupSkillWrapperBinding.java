/*
 * Binds the signup_skill_wrapper layout by wrapping two nested bindings, the back-and-next buttons
 * and the skill body, under a ConstraintLayout root. bind locates each included layout's root by
 * id and passes it to that class's bind. The wrapper is constructed only once both nested bindings
 * have found all their views.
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

public final class SignupSkillWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons;

  @NonNull
  public final SignupSkillBodyBinding signupSkillBody;

  private SignupSkillWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons,
      @NonNull SignupSkillBodyBinding signupSkillBody) {
    this.rootView = rootView;
    this.signupAccountCommonBackAndNextButtons = signupAccountCommonBackAndNextButtons;
    this.signupSkillBody = signupSkillBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupSkillWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupSkillWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_skill_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSkillWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signup_account_common_back_and_next_buttons;
      // Kept as a plain View because it is only passed to CommonBackAndNextButtonsBinding.bind,
      // and that call checks the inner views' types.
      View signupAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      // The buttons are bound first, so a failure inside that layout surfaces before
      // signup_skill_body is searched for.
      CommonBackAndNextButtonsBinding binding_signupAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signupAccountCommonBackAndNextButtons);

      id = R.id.signup_skill_body;
      View signupSkillBody = ViewBindings.findChildViewById(rootView, id);
      if (signupSkillBody == null) {
        break missingId;
      }
      // SignupSkillBodyBinding.bind throws its own NullPointerException naming whichever of its
      // six ids is absent; that exception is not caught here.
      SignupSkillBodyBinding binding_signupSkillBody = SignupSkillBodyBinding.bind(signupSkillBody);

      return new SignupSkillWrapperBinding((ConstraintLayout) rootView,
          binding_signupAccountCommonBackAndNextButtons, binding_signupSkillBody);
    }
    // id holds one of the two wrapper-level ids, whichever lookup broke out of the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
