/*
 * Binds the account wrapper layout: a LinearLayout root with one included back-and-next buttons
 * block. bind finds the included view by id, then hands it to CommonBackAndNextButtonsBinding.bind
 * so the buttons are reachable through a nested binding. A missing include throws a
 * NullPointerException naming its id; a problem inside the include throws from the nested bind.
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

public final class SignupAccountWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons;

  private SignupAccountWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons) {
    this.rootView = rootView;
    this.signupAccountCommonBackAndNextButtons = signupAccountCommonBackAndNextButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAccountWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAccountWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.signup_account_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAccountWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View signupAccountCommonBackAndNextButtons;
      id = R.id.signup_account_common_back_and_next_buttons;
      // The include is looked up as a plain View, because only the nested binding needs its
      // concrete contents.
      signupAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      // Any required view missing inside the included layout makes this call throw before this
      // binding is constructed.
      CommonBackAndNextButtonsBinding binding_signupAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signupAccountCommonBackAndNextButtons);

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown.
      return new SignupAccountWrapperBinding((LinearLayout) rootView,
          binding_signupAccountCommonBackAndNextButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
