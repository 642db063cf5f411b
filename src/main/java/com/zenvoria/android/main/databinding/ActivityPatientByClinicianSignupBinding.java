/*
 * Gives typed access to the clinician-driven patient signup layout: its LinearLayout root, app
 * bar, close button, content and loading frames, toolbar title, and an included back-and-next
 * buttons section held as a nested binding. inflate creates the views and defers to bind, which
 * finds each child by id in declaration order and fails on the first absent one.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A binding class for the layout [R.layout.activity_patient_by_clinician_signup].
 */
public final class ActivityPatientByClinicianSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout loadingIndicator;

  /**
   * A nested binding over the included buttons layout, built in bind from a plain View lookup
   * rather than stored as that View.
   */
  @NonNull
  public final CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityPatientByClinicianSignupBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout loadingIndicator,
      @NonNull CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.loadingIndicator = loadingIndicator;
    this.signupAccountCommonBackAndNextButtons = signupAccountCommonBackAndNextButtons;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static ActivityPatientByClinicianSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static ActivityPatientByClinicianSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is what inflate returns when attachToRoot is false, and
    // bind depends on receiving that root. Attaching is a separate addView step, which throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_patient_by_clinician_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view to a new instance of this layout.
   */
  @NonNull
  public static ActivityPatientByClinicianSignupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. When a lookup yields null, the break leaves id naming
    // that view, and the ids after it are never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.signup_account_common_back_and_next_buttons;
      View signupAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      // The nested bind runs between the buttons lookup and the toolbarTitle lookup. It therefore
      // happens only after the first five ids have resolved, and before toolbarTitle has been
      // checked.
      CommonBackAndNextButtonsBinding binding_signupAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signupAccountCommonBackAndNextButtons);

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the id message below.
      return new ActivityPatientByClinicianSignupBinding((LinearLayout) rootView, appBarLayout,
          closeButton, contentContainer, loadingIndicator, binding_signupAccountCommonBackAndNextButtons, toolbarTitle);
    }
    // The int id is converted to its package:type/entry resource name and appended to the message
    // of a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
