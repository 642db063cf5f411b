/*
 * Binds the clinician lead-source screen, whose root is a ClinicianLeadSourceScreen holding a
 * nested lead-source body binding, the shared back-and-next buttons binding and the
 * NestedScrollView signup_body. It follows the same inflate-then-bind path as the account screen.
 * The body is resolved first, then the buttons, then the scroll view, and any absent child ends in
 * a NullPointerException naming that id.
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
import com.zenvoria.android.main.features.signup.clinician.ClinicianLeadSourceScreen;

public final class ScreenSignupClinicianLeadsourceBinding implements ViewBinding {
  @NonNull
  private final ClinicianLeadSourceScreen rootView;

  @NonNull
  public final ScreenSignupClinicianLeadsourceBodyBinding screenSignupClinicianLeadsourceBody;

  @NonNull
  public final CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons;

  @NonNull
  public final NestedScrollView signupBody;

  private ScreenSignupClinicianLeadsourceBinding(@NonNull ClinicianLeadSourceScreen rootView,
      @NonNull ScreenSignupClinicianLeadsourceBodyBinding screenSignupClinicianLeadsourceBody,
      @NonNull CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.screenSignupClinicianLeadsourceBody = screenSignupClinicianLeadsourceBody;
    this.signupAccountCommonBackAndNextButtons = signupAccountCommonBackAndNextButtons;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public ClinicianLeadSourceScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupClinicianLeadsourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupClinicianLeadsourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_signup_clinician_leadsource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupClinicianLeadsourceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, with the body and buttons present but no
    // signup_body, the break leaves id as R.id.signup_body and the throw names that resource.
    missingId: {
      id = R.id.screen_signup_clinician_leadsource_body;
      View screenSignupClinicianLeadsourceBody = ViewBindings.findChildViewById(rootView, id);
      if (screenSignupClinicianLeadsourceBody == null) {
        break missingId;
      }
      // Built before the buttons are looked up, so a throw from the body's own bind stops this
      // method before the later checks.
      ScreenSignupClinicianLeadsourceBodyBinding binding_screenSignupClinicianLeadsourceBody = ScreenSignupClinicianLeadsourceBodyBinding.bind(screenSignupClinicianLeadsourceBody);

      id = R.id.signup_account_common_back_and_next_buttons;
      View signupAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      // The same buttons binding type is used by the other signup screens in this package that
      // expose signupAccountCommonBackAndNextButtons.
      CommonBackAndNextButtonsBinding binding_signupAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signupAccountCommonBackAndNextButtons);

      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      // The cast runs last, so a root of another type fails with ClassCastException only after all
      // three children resolved.
      return new ScreenSignupClinicianLeadsourceBinding((ClinicianLeadSourceScreen) rootView,
          binding_screenSignupClinicianLeadsourceBody, binding_signupAccountCommonBackAndNextButtons,
          signupBody);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
