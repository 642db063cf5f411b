/*
 * Wraps the views of the dialog_update_account layout in typed final fields, so callers don't need
 * repeated id lookups. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root to bind directly. bind looks up the ten child views in a fixed order and builds
 * the object only when every one is found, so each public field is non-null once an instance
 * exists. The object holds no other state; it keeps references to views that belong to the view
 * hierarchy.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.zenvoria.android.main.ui.CtButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogUpdateAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to ScrollView, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BetterViewAnimator changeEmailAnimator;

  @NonNull
  public final PercentRelativeLayout changeEmailContainer;

  @NonNull
  public final EditText changeEmailEdit;

  @NonNull
  public final RelativeLayout changeEmailLoading;

  @NonNull
  public final TextInputLayout changeEmailWrapper;

  @NonNull
  public final EditText changeFirstNameEdit;

  @NonNull
  public final TextInputLayout changeFirstNameWrapper;

  @NonNull
  public final EditText changeLastNameEdit;

  @NonNull
  public final TextInputLayout changeLastNameWrapper;

  @NonNull
  public final CtButton changePasswordButton;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private DialogUpdateAccountBinding(@NonNull ScrollView rootView,
      @NonNull BetterViewAnimator changeEmailAnimator,
      @NonNull PercentRelativeLayout changeEmailContainer, @NonNull EditText changeEmailEdit,
      @NonNull RelativeLayout changeEmailLoading, @NonNull TextInputLayout changeEmailWrapper,
      @NonNull EditText changeFirstNameEdit, @NonNull TextInputLayout changeFirstNameWrapper,
      @NonNull EditText changeLastNameEdit, @NonNull TextInputLayout changeLastNameWrapper,
      @NonNull CtButton changePasswordButton) {
    this.rootView = rootView;
    this.changeEmailAnimator = changeEmailAnimator;
    this.changeEmailContainer = changeEmailContainer;
    this.changeEmailEdit = changeEmailEdit;
    this.changeEmailLoading = changeEmailLoading;
    this.changeEmailWrapper = changeEmailWrapper;
    this.changeFirstNameEdit = changeFirstNameEdit;
    this.changeFirstNameWrapper = changeFirstNameWrapper;
    this.changeLastNameEdit = changeLastNameEdit;
    this.changeLastNameWrapper = changeLastNameWrapper;
    this.changePasswordButton = changePasswordButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static DialogUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here because with attachToRoot true the inflater would return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_update_account, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error path, with id still holding the id that failed.
    // Reaching the return at the end means all ten lookups succeeded.
    missingId: {
      id = R.id.change_email_animator;
      BetterViewAnimator changeEmailAnimator = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailAnimator == null) {
        break missingId;
      }

      id = R.id.change_email_container;
      PercentRelativeLayout changeEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailContainer == null) {
        break missingId;
      }

      id = R.id.change_email_edit;
      EditText changeEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailEdit == null) {
        break missingId;
      }

      id = R.id.change_email_loading;
      RelativeLayout changeEmailLoading = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailLoading == null) {
        break missingId;
      }

      id = R.id.change_email_wrapper;
      TextInputLayout changeEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailWrapper == null) {
        break missingId;
      }

      id = R.id.change_first_name_edit;
      EditText changeFirstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (changeFirstNameEdit == null) {
        break missingId;
      }

      id = R.id.change_first_name_wrapper;
      TextInputLayout changeFirstNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (changeFirstNameWrapper == null) {
        break missingId;
      }

      id = R.id.change_last_name_edit;
      EditText changeLastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (changeLastNameEdit == null) {
        break missingId;
      }

      id = R.id.change_last_name_wrapper;
      TextInputLayout changeLastNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (changeLastNameWrapper == null) {
        break missingId;
      }

      id = R.id.change_password_button;
      CtButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ScrollView, even
      // when it contains all ten ids.
      return new DialogUpdateAccountBinding((ScrollView) rootView, changeEmailAnimator,
          changeEmailContainer, changeEmailEdit, changeEmailLoading, changeEmailWrapper,
          changeFirstNameEdit, changeFirstNameWrapper, changeLastNameEdit, changeLastNameWrapper,
          changePasswordButton);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the first
    // two lookups succeed and change_email_edit is absent, the message names change_email_edit
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
