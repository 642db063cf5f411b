/*
 * Binds the change-password screen layout to typed view fields, so code can read the three
 * password inputs, show per-field errors and progress, and respond to the save and cancel buttons.
 * Both inflate methods end in bind. bind looks up each required view under the root in a fixed
 * order. It either returns an instance with every field set or throws, naming the first view it
 * could not find. All views are found once, at bind time, and held in final fields, so one
 * instance mirrors exactly one inflated view tree.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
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

/**
 * The constructor is private, so instances exist only through bind, and every field has already
 * been checked against the layout before any caller sees it.
 */
public final class ClinicianFragmentSettingsChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract can return it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar changePasswordProgressBar;

  @NonNull
  public final TextInputEditText currentPasswordEdit;

  @NonNull
  public final TextView currentPasswordErrorLabel;

  @NonNull
  public final TextInputLayout currentPasswordInputLayout;

  @NonNull
  public final TextView currentPasswordText;

  /**
   * Typed only as View, so code using it gets no subtype-specific methods without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final TextInputEditText newPasswordEdit;

  @NonNull
  public final TextView newPasswordErrorLabel;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  /**
   * A ContentLoadingProgressBar rather than a plain ProgressBar, so callers can use its delayed
   * show() and hide() behaviour.
   */
  @NonNull
  public final ContentLoadingProgressBar newPasswordStrength;

  @NonNull
  public final TextView newPasswordText;

  @NonNull
  public final TextView passwordRequirementsText;

  @NonNull
  public final TextInputEditText repeatPasswordEdit;

  @NonNull
  public final TextView repeatPasswordErrorLabel;

  @NonNull
  public final TextInputLayout repeatPasswordInputLayout;

  @NonNull
  public final TextView repeatPasswordText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View view3;

  /**
   * Stores each argument unchanged. bind is the only caller, and it passes the views in the same
   * order as the fields are declared.
   */
  private ClinicianFragmentSettingsChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ProgressBar changePasswordProgressBar,
      @NonNull TextInputEditText currentPasswordEdit, @NonNull TextView currentPasswordErrorLabel,
      @NonNull TextInputLayout currentPasswordInputLayout, @NonNull TextView currentPasswordText,
      @NonNull View guideline, @NonNull TextInputEditText newPasswordEdit,
      @NonNull TextView newPasswordErrorLabel, @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull ContentLoadingProgressBar newPasswordStrength, @NonNull TextView newPasswordText,
      @NonNull TextView passwordRequirementsText, @NonNull TextInputEditText repeatPasswordEdit,
      @NonNull TextView repeatPasswordErrorLabel,
      @NonNull TextInputLayout repeatPasswordInputLayout, @NonNull TextView repeatPasswordText,
      @NonNull Button saveButton, @NonNull View view3) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.changePasswordProgressBar = changePasswordProgressBar;
    this.currentPasswordEdit = currentPasswordEdit;
    this.currentPasswordErrorLabel = currentPasswordErrorLabel;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.currentPasswordText = currentPasswordText;
    this.guideline = guideline;
    this.newPasswordEdit = newPasswordEdit;
    this.newPasswordErrorLabel = newPasswordErrorLabel;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.newPasswordStrength = newPasswordStrength;
    this.newPasswordText = newPasswordText;
    this.passwordRequirementsText = passwordRequirementsText;
    this.repeatPasswordEdit = repeatPasswordEdit;
    this.repeatPasswordErrorLabel = repeatPasswordErrorLabel;
    this.repeatPasswordInputLayout = repeatPasswordInputLayout;
    this.repeatPasswordText = repeatPasswordText;
    this.saveButton = saveButton;
    this.view3 = view3;
  }

  /**
   * Returns the same root object on every call; this is the view to attach or return as the
   * screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes get no parent to
   * produce layout params from.
   */
  @NonNull
  public static ClinicianFragmentSettingsChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianFragmentSettingsChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.clinician_fragment_settings_change_password, parent, false);
    // Attaching is done by hand after inflation. attachToParent true needs a non-null parent,
    // because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches beneath rootView and never
   * matches rootView itself. The root must be a ConstraintLayout, or the cast in the constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static ClinicianFragmentSettingsChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still holds the id that failed. For
      // example, if cancelButton is found but changePasswordProgressBar is not, the block exits
      // with id equal to R.id.changePasswordProgressBar, and the later views are never searched.
      id = R.id.cancelButton;
      // The generic result is cast to the declared type at this assignment, so a view of a
      // different class under this id throws ClassCastException here rather than returning null.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.changePasswordProgressBar;
      ProgressBar changePasswordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProgressBar == null) {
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
      ContentLoadingProgressBar newPasswordStrength = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordStrength == null) {
        break missingId;
      }

      id = R.id.newPasswordText;
      TextView newPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordText == null) {
        break missingId;
      }

      id = R.id.passwordRequirementsText;
      TextView passwordRequirementsText = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsText == null) {
        break missingId;
      }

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

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded.
      return new ClinicianFragmentSettingsChangePasswordBinding((ConstraintLayout) rootView,
          cancelButton, changePasswordProgressBar, currentPasswordEdit, currentPasswordErrorLabel,
          currentPasswordInputLayout, currentPasswordText, guideline, newPasswordEdit,
          newPasswordErrorLabel, newPasswordInputLayout, newPasswordStrength, newPasswordText,
          passwordRequirementsText, repeatPasswordEdit, repeatPasswordErrorLabel,
          repeatPasswordInputLayout, repeatPasswordText, saveButton, view3);
    }
    // Turns the failing numeric id into its full resource name in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing save button produces a message ending in id/saveButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
