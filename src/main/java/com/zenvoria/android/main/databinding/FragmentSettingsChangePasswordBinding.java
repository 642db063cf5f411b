/*
 * Inflates fragment_settings_change_password and exposes its ConstraintLayout root with ten views:
 * three password EditTexts, each paired with a TextInputLayout, save and cancel buttons, a
 * progress bar and one plain view. Both inflate overloads end in bind, which looks up each ID
 * under the root in a fixed order. It constructs the binding only when every lookup succeeds and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSettingsChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar changePasswordProgressBar;

  /**
   * Each password EditText and its TextInputLayout wrapper are bound separately, so text can be
   * read from the field and state such as an error message set on the wrapper, with no
   * getEditText() call.
   */
  @NonNull
  public final EditText currentPasswordText;

  @NonNull
  public final TextInputLayout currentPasswordTextInputLayout;

  @NonNull
  public final EditText newPasswordText;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final EditText repeatPasswordText;

  @NonNull
  public final TextInputLayout repeatPasswordTextInputLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it found.
   */
  private FragmentSettingsChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ProgressBar changePasswordProgressBar,
      @NonNull EditText currentPasswordText,
      @NonNull TextInputLayout currentPasswordTextInputLayout, @NonNull EditText newPasswordText,
      @NonNull TextInputLayout newPasswordTextInputLayout, @NonNull EditText repeatPasswordText,
      @NonNull TextInputLayout repeatPasswordTextInputLayout, @NonNull Button saveButton,
      @NonNull View view3) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.changePasswordProgressBar = changePasswordProgressBar;
    this.currentPasswordText = currentPasswordText;
    this.currentPasswordTextInputLayout = currentPasswordTextInputLayout;
    this.newPasswordText = newPasswordText;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.repeatPasswordText = repeatPasswordText;
    this.repeatPasswordTextInputLayout = repeatPasswordTextInputLayout;
    this.saveButton = saveButton;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but false keeps the returned view as the layout root
    // that bind must search.
    View root = inflater.inflate(R.layout.fragment_settings_change_password, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // The order of checks decides which ID is reported; for example, with both cancelButton and
      // saveButton absent, only cancelButton is named. The same IDs in the account-info layout do
      // not interfere, because only this root is searched.
      Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
      if (cancelButton == null) {
        id = R.id.cancelButton;
        break missingId;
      }

      ProgressBar changePasswordProgressBar = ViewBindings.findChildViewById(rootView, R.id.changePasswordProgressBar);
      if (changePasswordProgressBar == null) {
        id = R.id.changePasswordProgressBar;
        break missingId;
      }

      EditText currentPasswordText = ViewBindings.findChildViewById(rootView, R.id.currentPasswordText);
      if (currentPasswordText == null) {
        id = R.id.currentPasswordText;
        break missingId;
      }

      TextInputLayout currentPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.currentPasswordTextInputLayout);
      if (currentPasswordTextInputLayout == null) {
        id = R.id.currentPasswordTextInputLayout;
        break missingId;
      }

      EditText newPasswordText = ViewBindings.findChildViewById(rootView, R.id.newPasswordText);
      if (newPasswordText == null) {
        id = R.id.newPasswordText;
        break missingId;
      }

      TextInputLayout newPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.newPasswordTextInputLayout);
      if (newPasswordTextInputLayout == null) {
        id = R.id.newPasswordTextInputLayout;
        break missingId;
      }

      EditText repeatPasswordText = ViewBindings.findChildViewById(rootView, R.id.repeatPasswordText);
      if (repeatPasswordText == null) {
        id = R.id.repeatPasswordText;
        break missingId;
      }

      TextInputLayout repeatPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.repeatPasswordTextInputLayout);
      if (repeatPasswordTextInputLayout == null) {
        id = R.id.repeatPasswordTextInputLayout;
        break missingId;
      }

      Button saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
      if (saveButton == null) {
        id = R.id.saveButton;
        break missingId;
      }

      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        id = R.id.view3;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSettingsChangePasswordBinding((ConstraintLayout) rootView, cancelButton,
          changePasswordProgressBar, currentPasswordText, currentPasswordTextInputLayout,
          newPasswordText, newPasswordTextInputLayout, repeatPasswordText,
          repeatPasswordTextInputLayout, saveButton, view3);
    }
    // The message uses the package:type/entry name, for example
    // com.zenvoria.android.main:id/changePasswordProgressBar, rather than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here guarantees that every field of a returned binding refers to a view found under
    // this root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
