/*
 * Binds a layout whose root is a ConfirmEmailScreen view and exposes five children: an animator, a
 * percent-based container, an email edit field, its TextInputLayout wrapper and a loading panel.
 * Both inflate methods lead into bind, which looks the children up by id in order and passes them,
 * with the cast root, to the private constructor. The first missing id ends in an exception.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.settings.email.ConfirmEmailScreen;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.google.android.material.textfield.TextInputLayout;

public final class ConfirmEmailScreenBinding implements ViewBinding {
  @NonNull
  private final ConfirmEmailScreen rootView;

  @NonNull
  public final BetterViewAnimator confirmEmailAnimator;

  @NonNull
  public final PercentRelativeLayout confirmEmailContainer;

  @NonNull
  public final EditText confirmEmailEdit;

  @NonNull
  public final RelativeLayout confirmEmailLoading;

  @NonNull
  public final TextInputLayout confirmEmailWrapper;

  private ConfirmEmailScreenBinding(@NonNull ConfirmEmailScreen rootView,
      @NonNull BetterViewAnimator confirmEmailAnimator,
      @NonNull PercentRelativeLayout confirmEmailContainer, @NonNull EditText confirmEmailEdit,
      @NonNull RelativeLayout confirmEmailLoading,
      @NonNull TextInputLayout confirmEmailWrapper) {
    this.rootView = rootView;
    this.confirmEmailAnimator = confirmEmailAnimator;
    this.confirmEmailContainer = confirmEmailContainer;
    this.confirmEmailEdit = confirmEmailEdit;
    this.confirmEmailLoading = confirmEmailLoading;
    this.confirmEmailWrapper = confirmEmailWrapper;
  }

  @Override
  @NonNull
  public ConfirmEmailScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmEmailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind receives the layout's root and not
    // the parent. A null parent with attachToParent true fails at addView, and otherwise the view
    // is attached before any missing-child error is raised.
    View root = inflater.inflate(R.layout.confirm_email_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEmailScreenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.confirm_email_animator;
      BetterViewAnimator confirmEmailAnimator = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailAnimator == null) {
        break missingId;
      }

      id = R.id.confirm_email_container;
      PercentRelativeLayout confirmEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailContainer == null) {
        break missingId;
      }

      id = R.id.confirm_email_edit;
      EditText confirmEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailEdit == null) {
        break missingId;
      }

      id = R.id.confirm_email_loading;
      RelativeLayout confirmEmailLoading = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLoading == null) {
        break missingId;
      }

      id = R.id.confirm_email_wrapper;
      TextInputLayout confirmEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailWrapper == null) {
        break missingId;
      }

      // The root cast requires the view passed in to be a ConfirmEmailScreen; any other class
      // fails here even when all five children were found.
      return new ConfirmEmailScreenBinding((ConfirmEmailScreen) rootView, confirmEmailAnimator,
          confirmEmailContainer, confirmEmailEdit, confirmEmailLoading, confirmEmailWrapper);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
