/*
 * Binds the clinician details screen, whose root is a ClinicianDetailsScreen, and exposes the
 * shared back-and-next buttons binding and the NestedScrollView signup_body. inflate inflates
 * detached, optionally attaches, then calls bind. bind looks up the buttons first and the scroll
 * body second, and throws a NullPointerException naming the first one it cannot find.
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
import com.zenvoria.android.main.features.signup.clinician.ClinicianDetailsScreen;

public final class ScreenSignupClinicianDetailsBinding implements ViewBinding {
  @NonNull
  private final ClinicianDetailsScreen rootView;

  @NonNull
  public final CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons;

  @NonNull
  public final NestedScrollView signupBody;

  private ScreenSignupClinicianDetailsBinding(@NonNull ClinicianDetailsScreen rootView,
      @NonNull CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.signupAccountCommonBackAndNextButtons = signupAccountCommonBackAndNextButtons;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public ClinicianDetailsScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupClinicianDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupClinicianDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_signup_clinician_details, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupClinicianDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the throw after this block reports whichever view
    // was missing. If the buttons view is absent, signup_body is never checked and the message
    // names the buttons id.
    missingId: {
      id = R.id.signup_account_common_back_and_next_buttons;
      View signupAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      // Built before signup_body is checked, so a throw from this nested bind ends the method
      // early.
      CommonBackAndNextButtonsBinding binding_signupAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signupAccountCommonBackAndNextButtons);

      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      // A root that is not a ClinicianDetailsScreen fails this cast with ClassCastException, even
      // after both children were found.
      return new ScreenSignupClinicianDetailsBinding((ClinicianDetailsScreen) rootView,
          binding_signupAccountCommonBackAndNextButtons, signupBody);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
