/*
 * Binds the signup_since_wrapper layout by composing two child bindings, the shared back-and-next
 * buttons and the since body. bind finds each included layout's root by id and hands it to that
 * layout's own bind. The wrapper is built only after both nested bindings have checked their own
 * views.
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

public final class SignupSinceWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons;

  @NonNull
  public final SignupSinceBodyBinding signupSinceBody;

  private SignupSinceWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons,
      @NonNull SignupSinceBodyBinding signupSinceBody) {
    this.rootView = rootView;
    this.signupAccountCommonBackAndNextButtons = signupAccountCommonBackAndNextButtons;
    this.signupSinceBody = signupSinceBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupSinceWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupSinceWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_since_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSinceWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signup_account_common_back_and_next_buttons;
      // Found as a plain View because it is passed on to CommonBackAndNextButtonsBinding.bind
      // rather than stored; the nested binding does its own type checks.
      View signupAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      // Runs before the body is looked up, so a view missing inside the buttons layout throws from
      // the nested bind, naming that inner id, even if signup_since_body is also absent.
      CommonBackAndNextButtonsBinding binding_signupAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signupAccountCommonBackAndNextButtons);

      id = R.id.signup_since_body;
      View signupSinceBody = ViewBindings.findChildViewById(rootView, id);
      if (signupSinceBody == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for any of its seven views that is
      // absent; that exception is not caught here.
      SignupSinceBodyBinding binding_signupSinceBody = SignupSinceBodyBinding.bind(signupSinceBody);

      return new SignupSinceWrapperBinding((ConstraintLayout) rootView,
          binding_signupAccountCommonBackAndNextButtons, binding_signupSinceBody);
    }
    // Covers only the two ids looked up in this method; failures inside the nested bind calls
    // raise their own exception and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
