/*
 * Binds the login_screen_content layout: a ConstraintLayout root, an error TextView, three nested
 * blocks each wrapped in its own binding, and an optional Guideline. bind checks the error label,
 * then finds each block's sub-root by ID and hands it to that block's bind. A block absent at this
 * level ends in a NullPointerException naming its ID. LoginScreenBinding.bind calls this bind on
 * its login_screen_content view, so these checks also run as part of that outer binding.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class LoginScreenContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginScreenErrorLabel;

  @NonNull
  public final CommonBackAndNextButtonsBinding loginScreenFooterButtonsBlock;

  @NonNull
  public final LoginScreenForgotPasswordBlockBinding loginScreenForgotPasswordBlock;

  @NonNull
  public final LoginScreenTitleLoginPassBlockBinding loginScreenTitleLoginPassBlock;

  /**
   * Null when the bound layout has no guideline with this ID, because no check guards it.
   */
  @Nullable
  public final Guideline verticalDividerGuideline;

  /**
   * Only bind calls this, after each required lookup and nested bind has succeeded.
   */
  private LoginScreenContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginScreenErrorLabel,
      @NonNull CommonBackAndNextButtonsBinding loginScreenFooterButtonsBlock,
      @NonNull LoginScreenForgotPasswordBlockBinding loginScreenForgotPasswordBlock,
      @NonNull LoginScreenTitleLoginPassBlockBinding loginScreenTitleLoginPassBlock,
      @Nullable Guideline verticalDividerGuideline) {
    this.rootView = rootView;
    this.loginScreenErrorLabel = loginScreenErrorLabel;
    this.loginScreenFooterButtonsBlock = loginScreenFooterButtonsBlock;
    this.loginScreenForgotPasswordBlock = loginScreenForgotPasswordBlock;
    this.loginScreenTitleLoginPassBlock = loginScreenTitleLoginPassBlock;
    this.verticalDividerGuideline = verticalDividerGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. Attachment happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.login_screen_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginScreenContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.login_screen_error_label;
      TextView loginScreenErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenErrorLabel == null) {
        break missingId;
      }

      // The footer is first found as a plain View and only then bound. An absent footer reports
      // this ID, while a footer that fails its own bind ends in whatever that bind throws.
      id = R.id.login_screen_footer_buttons_block;
      View loginScreenFooterButtonsBlock = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenFooterButtonsBlock == null) {
        break missingId;
      }
      // Any exception from CommonBackAndNextButtonsBinding.bind propagates, and the
      // forgot-password and title blocks below are then never looked up.
      CommonBackAndNextButtonsBinding binding_loginScreenFooterButtonsBlock = CommonBackAndNextButtonsBinding.bind(loginScreenFooterButtonsBlock);

      id = R.id.login_screen_forgot_password_block;
      View loginScreenForgotPasswordBlock = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenForgotPasswordBlock == null) {
        break missingId;
      }
      LoginScreenForgotPasswordBlockBinding binding_loginScreenForgotPasswordBlock = LoginScreenForgotPasswordBlockBinding.bind(loginScreenForgotPasswordBlock);

      id = R.id.login_screen_title_login_pass_block;
      View loginScreenTitleLoginPassBlock = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenTitleLoginPassBlock == null) {
        break missingId;
      }
      LoginScreenTitleLoginPassBlockBinding binding_loginScreenTitleLoginPassBlock = LoginScreenTitleLoginPassBlockBinding.bind(loginScreenTitleLoginPassBlock);

      // Optional: not present in every layout variant.
      id = R.id.vertical_divider_guideline;
      // Left unchecked, so the result may be null. Nothing after this can break, so the id set
      // here is never reported.
      Guideline verticalDividerGuideline = ViewBindings.findChildViewById(rootView, id);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LoginScreenContentBinding((ConstraintLayout) rootView, loginScreenErrorLabel,
          binding_loginScreenFooterButtonsBlock, binding_loginScreenForgotPasswordBlock,
          binding_loginScreenTitleLoginPassBlock, verticalDividerGuideline);
    }
    // Example: if only login_screen_title_login_pass_block is absent, the label and the two
    // earlier blocks bind, id holds that block's ID at the break, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
