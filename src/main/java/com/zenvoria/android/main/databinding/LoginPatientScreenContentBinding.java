/*
 * Binds the login_patient_screen_content layout: a ConstraintLayout root and seventeen descendants
 * found by ID, fifteen required and two optional. bind walks the IDs in field order and stops at
 * the first absent required view, throwing with its resource name. The two optional views,
 * forgotPasswordBlock and verticalDividerGuideline, are stored as found, so they may be null and
 * callers must test them before use. inflate only produces the tree for bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginPatientScreenContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView emailUserText;

  /**
   * Null when the bound layout lacks this block, since bind stores whatever the lookup returns.
   */
  @Nullable
  public final LinearLayout forgotPasswordBlock;

  @NonNull
  public final TextView inputBlockLabel;

  @NonNull
  public final TextView landingSignup;

  @NonNull
  public final TextView loginForgot;

  @NonNull
  public final TextView loginForgotText;

  @NonNull
  public final TextInputLayout loginInputEdit;

  @NonNull
  public final TextInputEditText loginPasswordEdit;

  @NonNull
  public final TextInputLayout loginPasswordInputLayout;

  @NonNull
  public final TextView loginScreenErrorLabel;

  @NonNull
  public final LinearLayout loginScreenSignUpBlock;

  @NonNull
  public final TextInputEditText loginUserEdit;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView notHaveAnAccount;

  /**
   * May be null in the same way, because bind sets it without a check.
   */
  @Nullable
  public final Guideline verticalDividerGuideline;

  @NonNull
  public final TextView welcome;

  /**
   * Only bind calls this. Its checks guarantee the fields marked non-null, while the two nullable
   * parameters pass through unchecked.
   */
  private LoginPatientScreenContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull TextView emailUserText,
      @Nullable LinearLayout forgotPasswordBlock, @NonNull TextView inputBlockLabel,
      @NonNull TextView landingSignup, @NonNull TextView loginForgot,
      @NonNull TextView loginForgotText, @NonNull TextInputLayout loginInputEdit,
      @NonNull TextInputEditText loginPasswordEdit,
      @NonNull TextInputLayout loginPasswordInputLayout,
      @NonNull TextView loginScreenErrorLabel, @NonNull LinearLayout loginScreenSignUpBlock,
      @NonNull TextInputEditText loginUserEdit, @NonNull Button nextButton,
      @NonNull TextView notHaveAnAccount, @Nullable Guideline verticalDividerGuideline,
      @NonNull TextView welcome) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailUserText = emailUserText;
    this.forgotPasswordBlock = forgotPasswordBlock;
    this.inputBlockLabel = inputBlockLabel;
    this.landingSignup = landingSignup;
    this.loginForgot = loginForgot;
    this.loginForgotText = loginForgotText;
    this.loginInputEdit = loginInputEdit;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginPasswordInputLayout = loginPasswordInputLayout;
    this.loginScreenErrorLabel = loginScreenErrorLabel;
    this.loginScreenSignUpBlock = loginScreenSignUpBlock;
    this.loginUserEdit = loginUserEdit;
    this.nextButton = nextButton;
    this.notHaveAnAccount = notHaveAnAccount;
    this.verticalDividerGuideline = verticalDividerGuideline;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPatientScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added with addView only if attachToParent is true. A
   * null parent with attachToParent true therefore throws.
   */
  @NonNull
  public static LoginPatientScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_patient_screen_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPatientScreenContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The required lookups run in field order, so if several views are absent, only the first of
      // them, starting here, appears in the error.
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.email_user_text;
      TextView emailUserText = ViewBindings.findChildViewById(rootView, id);
      if (emailUserText == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      id = R.id.forgotPasswordBlock;
      // No null check follows, so an absent block does not stop binding. id now holds this view's
      // ID, but the next lookup overwrites it before any break can use it.
      LinearLayout forgotPasswordBlock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.input_block_label;
      TextView inputBlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputBlockLabel == null) {
        break missingId;
      }

      id = R.id.landing_signup;
      TextView landingSignup = ViewBindings.findChildViewById(rootView, id);
      if (landingSignup == null) {
        break missingId;
      }

      id = R.id.login_forgot;
      TextView loginForgot = ViewBindings.findChildViewById(rootView, id);
      if (loginForgot == null) {
        break missingId;
      }

      id = R.id.login_forgot_text;
      TextView loginForgotText = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotText == null) {
        break missingId;
      }

      id = R.id.login_input_edit;
      // The result is cast to TextInputLayout at this assignment, so the view under this ID must
      // be of that class or a ClassCastException is thrown.
      TextInputLayout loginInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginInputEdit == null) {
        break missingId;
      }

      id = R.id.login_password_edit;
      // The password field and its enclosing TextInputLayout are looked up separately, so both IDs
      // must be present on their own.
      TextInputEditText loginPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.login_password_input_layout;
      TextInputLayout loginPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.login_screen_error_label;
      TextView loginScreenErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenErrorLabel == null) {
        break missingId;
      }

      id = R.id.login_screen_sign_up_block;
      LinearLayout loginScreenSignUpBlock = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenSignUpBlock == null) {
        break missingId;
      }

      id = R.id.login_user_edit;
      TextInputEditText loginUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginUserEdit == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.not_have_an_account;
      TextView notHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (notHaveAnAccount == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      id = R.id.vertical_divider_guideline;
      // Like forgotPasswordBlock, an absent guideline leaves the field null rather than failing.
      // The welcome lookup next replaces the id set here.
      Guideline verticalDividerGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LoginPatientScreenContentBinding((ConstraintLayout) rootView, backButton,
          emailUserText, forgotPasswordBlock, inputBlockLabel, landingSignup, loginForgot,
          loginForgotText, loginInputEdit, loginPasswordEdit, loginPasswordInputLayout,
          loginScreenErrorLabel, loginScreenSignUpBlock, loginUserEdit, nextButton,
          notHaveAnAccount, verticalDividerGuideline, welcome);
    }
    // Example: if only welcome is absent, every earlier check passes, id is R.id.welcome when the
    // break runs, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
