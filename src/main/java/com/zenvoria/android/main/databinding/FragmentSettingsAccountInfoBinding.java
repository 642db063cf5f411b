/*
 * Inflates fragment_settings_account_info and exposes its ConstraintLayout root plus fourteen
 * views: account text fields, password input wrappers, save and cancel buttons, a progress bar,
 * delete-account and subscription views, and two plain views. Both inflate overloads end in bind,
 * which looks up each ID under the root in a fixed order. It returns a binding holding every view,
 * or throws on the first one missing. The binding only holds references; it adds no listeners and
 * keeps no other state.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSettingsAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * IDs such as cancelButton, saveButton and view3 also appear in the change-password binding;
   * R.id values are app-wide, but each bind searches only its own root, so the two layouts never
   * pick up each other's views.
   */
  @NonNull
  public final Button cancelButton;

  /**
   * Only the TextInputLayout wrappers of the three password fields are bound here, not their inner
   * EditTexts; code that needs the text must reach the field through the wrapper, for example with
   * getEditText().
   */
  @NonNull
  public final TextInputLayout currentPasswordTextInputLayout;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final ImageView deleteAccountImage;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final TextInputLayout repeatPasswordTextInputLayout;

  @NonNull
  public final ProgressBar saveAccountInfoProgressBar;

  @NonNull
  public final Button saveButton;

  /**
   * separator and view3 are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final EditText settingsEmailText;

  @NonNull
  public final EditText settingsFirstNameText;

  @NonNull
  public final EditText settingsLastNameText;

  @NonNull
  public final TextView subscriptionStatus;

  @NonNull
  public final View view3;

  private FragmentSettingsAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextInputLayout currentPasswordTextInputLayout,
      @NonNull TextView deleteAccount, @NonNull ImageView deleteAccountImage,
      @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull TextInputLayout repeatPasswordTextInputLayout,
      @NonNull ProgressBar saveAccountInfoProgressBar, @NonNull Button saveButton,
      @NonNull View separator, @NonNull EditText settingsEmailText,
      @NonNull EditText settingsFirstNameText, @NonNull EditText settingsLastNameText,
      @NonNull TextView subscriptionStatus, @NonNull View view3) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.currentPasswordTextInputLayout = currentPasswordTextInputLayout;
    this.deleteAccount = deleteAccount;
    this.deleteAccountImage = deleteAccountImage;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.repeatPasswordTextInputLayout = repeatPasswordTextInputLayout;
    this.saveAccountInfoProgressBar = saveAccountInfoProgressBar;
    this.saveButton = saveButton;
    this.separator = separator;
    this.settingsEmailText = settingsEmailText;
    this.settingsFirstNameText = settingsFirstNameText;
    this.settingsLastNameText = settingsLastNameText;
    this.subscriptionStatus = subscriptionStatus;
    this.view3 = view3;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, so the container
    // it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root itself rather than the
    // parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_settings_account_info, parent, false);
    if (attachToParent) {
      // The view is added only after inflation; a null parent with attachToParent true ends in a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAccountInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so the first absent view in that order is the one reported;
      // for example, with both saveButton and view3 absent, the exception names saveButton.
      Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
      if (cancelButton == null) {
        id = R.id.cancelButton;
        break missingId;
      }

      TextInputLayout currentPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.currentPasswordTextInputLayout);
      if (currentPasswordTextInputLayout == null) {
        id = R.id.currentPasswordTextInputLayout;
        break missingId;
      }

      TextView deleteAccount = ViewBindings.findChildViewById(rootView, R.id.delete_account);
      if (deleteAccount == null) {
        id = R.id.delete_account;
        break missingId;
      }

      ImageView deleteAccountImage = ViewBindings.findChildViewById(rootView, R.id.delete_account_image);
      if (deleteAccountImage == null) {
        id = R.id.delete_account_image;
        break missingId;
      }

      TextInputLayout newPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.newPasswordTextInputLayout);
      if (newPasswordTextInputLayout == null) {
        id = R.id.newPasswordTextInputLayout;
        break missingId;
      }

      TextInputLayout repeatPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.repeatPasswordTextInputLayout);
      if (repeatPasswordTextInputLayout == null) {
        id = R.id.repeatPasswordTextInputLayout;
        break missingId;
      }

      ProgressBar saveAccountInfoProgressBar = ViewBindings.findChildViewById(rootView, R.id.saveAccountInfoProgressBar);
      if (saveAccountInfoProgressBar == null) {
        id = R.id.saveAccountInfoProgressBar;
        break missingId;
      }

      Button saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
      if (saveButton == null) {
        id = R.id.saveButton;
        break missingId;
      }

      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        id = R.id.separator;
        break missingId;
      }

      EditText settingsEmailText = ViewBindings.findChildViewById(rootView, R.id.settingsEmailText);
      if (settingsEmailText == null) {
        id = R.id.settingsEmailText;
        break missingId;
      }

      EditText settingsFirstNameText = ViewBindings.findChildViewById(rootView, R.id.settingsFirstNameText);
      if (settingsFirstNameText == null) {
        id = R.id.settingsFirstNameText;
        break missingId;
      }

      EditText settingsLastNameText = ViewBindings.findChildViewById(rootView, R.id.settingsLastNameText);
      if (settingsLastNameText == null) {
        id = R.id.settingsLastNameText;
        break missingId;
      }

      TextView subscriptionStatus = ViewBindings.findChildViewById(rootView, R.id.subscription_status);
      if (subscriptionStatus == null) {
        id = R.id.subscription_status;
        break missingId;
      }

      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        id = R.id.view3;
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentSettingsAccountInfoBinding((ConstraintLayout) rootView, cancelButton,
          currentPasswordTextInputLayout, deleteAccount, deleteAccountImage, newPasswordTextInputLayout,
          repeatPasswordTextInputLayout, saveAccountInfoProgressBar, saveButton, separator, settingsEmailText,
          settingsFirstNameText, settingsLastNameText, subscriptionStatus, view3);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.zenvoria.android.main:id/view3, so the message shows the view's name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, is what lets callers use
    // every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
