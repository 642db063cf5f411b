/*
 * Binds the clinician account signup screen, whose root is a ClinicianAccountScreen holding a
 * nested account-body binding, a shared back-and-next buttons binding and the NestedScrollView
 * signup_body. inflate inflates the layout detached, optionally adds it to the parent, and hands
 * it to bind. bind resolves the three children in a fixed order and builds each nested binding as
 * soon as its view is found. It then either returns a complete binding or throws.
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
import com.zenvoria.android.main.features.signup.clinician.ClinicianAccountScreen;

public final class ScreenSignupClinicianAccountBinding implements ViewBinding {
  @NonNull
  private final ClinicianAccountScreen rootView;

  @NonNull
  public final ScreenSignupClinicianAccountBodyBinding screenSignupClinicianAccountBody;

  @NonNull
  public final CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons;

  @NonNull
  public final NestedScrollView signupBody;

  private ScreenSignupClinicianAccountBinding(@NonNull ClinicianAccountScreen rootView,
      @NonNull ScreenSignupClinicianAccountBodyBinding screenSignupClinicianAccountBody,
      @NonNull CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.screenSignupClinicianAccountBody = screenSignupClinicianAccountBody;
    this.signupAccountCommonBackAndNextButtons = signupAccountCommonBackAndNextButtons;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public ClinicianAccountScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupClinicianAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupClinicianAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_signup_clinician_account, parent, false);
    // With attachToParent true the parent must be non-null, else addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupClinicianAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id holds the id
    // last assigned, so the message names the first missing view. Example: if the body is found
    // but signup_account_common_back_and_next_buttons is not, the message ends with that
    // resource's name, such as ...:id/signup_account_common_back_and_next_buttons.
    missingId: {
      id = R.id.screen_signup_clinician_account_body;
      View screenSignupClinicianAccountBody = ViewBindings.findChildViewById(rootView, id);
      if (screenSignupClinicianAccountBody == null) {
        break missingId;
      }
      // The nested bind runs immediately, so if it throws, the buttons and the scroll body are
      // never looked up.
      ScreenSignupClinicianAccountBodyBinding binding_screenSignupClinicianAccountBody = ScreenSignupClinicianAccountBodyBinding.bind(screenSignupClinicianAccountBody);

      id = R.id.signup_account_common_back_and_next_buttons;
      View signupAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      CommonBackAndNextButtonsBinding binding_signupAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signupAccountCommonBackAndNextButtons);

      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      return new ScreenSignupClinicianAccountBinding((ClinicianAccountScreen) rootView,
          binding_screenSignupClinicianAccountBody, binding_signupAccountCommonBackAndNextButtons,
          signupBody);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
