/*
 * Gives typed access to the views of the reset_password_content layout, a ConstraintLayout screen
 * with current, new and repeat password fields, their error labels, a strength bar, and back and
 * next buttons. inflate creates the tree and passes its root to bind. bind resolves each child by
 * id in a fixed order, wraps the included button layout in CommonBackAndNextButtonsBinding, and
 * returns a binding or throws naming the first required id it could not find. progressBarGuideline
 * is the one lookup without a check, so the binding succeeds even when that view is absent.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ResetPasswordContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextInputEditText currentPasswordEdit;

  @NonNull
  public final TextView currentPasswordErrorLabel;

  @NonNull
  public final TextInputLayout currentPasswordInputLayout;

  @NonNull
  public final TextView currentPasswordText;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting; unlike
   * progressBarGuideline, bind requires it.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final LinearLayout loginScreenButtonsContainer;

  @NonNull
  public final TextInputEditText newPasswordEdit;

  @NonNull
  public final TextView newPasswordErrorLabel;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final ContentLoadingProgressBar newPasswordStrength;

  @NonNull
  public final TextView newPasswordText;

  @NonNull
  public final Button nextButton;

  /**
   * A ConstraintLayout found among the root's descendants by id; it is a separate view from
   * rootView, since the child search never matches the root.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final TextView passwordRequirementsText;

  @NonNull
  public final TextView passwordResetTitle;

  /**
   * Unlike the other fields, bind does not require this view; if the layout has no view with this
   * id, the field holds null.
   */
  @NonNull
  public final View progressBarGuideline;

  @NonNull
  public final TextInputEditText repeatPasswordEdit;

  @NonNull
  public final TextView repeatPasswordErrorLabel;

  @NonNull
  public final TextInputLayout repeatPasswordInputLayout;

  @NonNull
  public final TextView repeatPasswordText;

  /**
   * Nested binding built by CommonBackAndNextButtonsBinding.bind from the view found under
   * signup_account_common_back_and_next_buttons.
   */
  @NonNull
  public final CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons;

  private ResetPasswordContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull TextInputEditText currentPasswordEdit,
      @NonNull TextView currentPasswordErrorLabel,
      @NonNull TextInputLayout currentPasswordInputLayout, @NonNull TextView currentPasswordText,
      @NonNull View guideline, @NonNull LinearLayout loginScreenButtonsContainer,
      @NonNull TextInputEditText newPasswordEdit, @NonNull TextView newPasswordErrorLabel,
      @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull ContentLoadingProgressBar newPasswordStrength, @NonNull TextView newPasswordText,
      @NonNull Button nextButton, @NonNull ConstraintLayout parentContainer,
      @NonNull TextView passwordRequirementsText, @NonNull TextView passwordResetTitle,
      @NonNull View progressBarGuideline, @NonNull TextInputEditText repeatPasswordEdit,
      @NonNull TextView repeatPasswordErrorLabel,
      @NonNull TextInputLayout repeatPasswordInputLayout, @NonNull TextView repeatPasswordText,
      @NonNull CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.currentPasswordEdit = currentPasswordEdit;
    this.currentPasswordErrorLabel = currentPasswordErrorLabel;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.currentPasswordText = currentPasswordText;
    this.guideline = guideline;
    this.loginScreenButtonsContainer = loginScreenButtonsContainer;
    this.newPasswordEdit = newPasswordEdit;
    this.newPasswordErrorLabel = newPasswordErrorLabel;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.newPasswordStrength = newPasswordStrength;
    this.newPasswordText = newPasswordText;
    this.nextButton = nextButton;
    this.parentContainer = parentContainer;
    this.passwordRequirementsText = passwordRequirementsText;
    this.passwordResetTitle = passwordResetTitle;
    this.progressBarGuideline = progressBarGuideline;
    this.repeatPasswordEdit = repeatPasswordEdit;
    this.repeatPasswordErrorLabel = repeatPasswordErrorLabel;
    this.repeatPasswordInputLayout = repeatPasswordInputLayout;
    this.repeatPasswordText = repeatPasswordText;
    this.signupAccountCommonBackAndNextButtons = signupAccountCommonBackAndNextButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the parent provide layout params without attaching; attachment is
    // then done explicitly below, which requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.reset_password_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each required lookup stores its id first, so a break leaves id at the failing entry; with
    // currentPasswordEdit and nextButton both missing, the message names currentPasswordEdit
    // because it is checked earlier.
    missingId: {
      id = R.id.backButton;
      // backButton and nextButton are looked up directly under this root, separately from the
      // nested button binding bound later.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.currentPasswordEdit;
      TextInputEditText currentPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEdit == null) {
        break missingId;
      }

      id = R.id.currentPasswordErrorLabel;
      TextView currentPasswordErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordErrorLabel == null) {
        break missingId;
      }

      id = R.id.currentPasswordInputLayout;
      TextInputLayout currentPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.currentPasswordText;
      TextView currentPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordText == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.login_screen_buttons_container;
      LinearLayout loginScreenButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenButtonsContainer == null) {
        break missingId;
      }

      id = R.id.newPasswordEdit;
      TextInputEditText newPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdit == null) {
        break missingId;
      }

      id = R.id.newPasswordErrorLabel;
      TextView newPasswordErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordErrorLabel == null) {
        break missingId;
      }

      id = R.id.newPasswordInputLayout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordStrength;
      // The lookup's result type is taken from the variable, so a view with this id of another
      // class fails with ClassCastException here rather than with the missing-id message.
      ContentLoadingProgressBar newPasswordStrength = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordStrength == null) {
        break missingId;
      }

      id = R.id.newPasswordText;
      TextView newPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.parentContainer;
      ConstraintLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.passwordRequirementsText;
      TextView passwordRequirementsText = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsText == null) {
        break missingId;
      }

      id = R.id.passwordResetTitle;
      TextView passwordResetTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetTitle == null) {
        break missingId;
      }

      // Looked up without a null check and without updating id, so a missing guideline neither
      // stops the bind nor changes which id a later failure reports.
      View progressBarGuideline = ViewBindings.findChildViewById(rootView, R.id.progressBarGuideline);

      id = R.id.repeatPasswordEdit;
      TextInputEditText repeatPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEdit == null) {
        break missingId;
      }

      id = R.id.repeatPasswordErrorLabel;
      TextView repeatPasswordErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordErrorLabel == null) {
        break missingId;
      }

      id = R.id.repeatPasswordInputLayout;
      TextInputLayout repeatPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.repeatPasswordText;
      TextView repeatPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordText == null) {
        break missingId;
      }

      // Checked before the nested bind so CommonBackAndNextButtonsBinding.bind always receives a
      // found view.
      id = R.id.signup_account_common_back_and_next_buttons;
      View signupAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      CommonBackAndNextButtonsBinding binding_signupAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signupAccountCommonBackAndNextButtons);

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout;
      // every view except progressBarGuideline is known to be non-null at this point.
      return new ResetPasswordContentBinding((ConstraintLayout) rootView, backButton,
          currentPasswordEdit, currentPasswordErrorLabel, currentPasswordInputLayout,
          currentPasswordText, guideline, loginScreenButtonsContainer, newPasswordEdit,
          newPasswordErrorLabel, newPasswordInputLayout, newPasswordStrength, newPasswordText,
          nextButton, parentContainer, passwordRequirementsText, passwordResetTitle,
          progressBarGuideline, repeatPasswordEdit, repeatPasswordErrorLabel,
          repeatPasswordInputLayout, repeatPasswordText, binding_signupAccountCommonBackAndNextButtons);
    }
    // Reached only by a break; getResourceName maps the stored id to its package:id/entry name for
    // the exception text, for example ending in id/repeatPasswordText if that was the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
