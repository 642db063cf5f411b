/*
 * Gives typed, final fields for the views of the activity_remove_patient layout. This layout has
 * no title text view, and its back/next buttons use a differently spelled ID. The inflate methods
 * create the view tree and hand the root to bind. bind looks up six children in order, wraps the
 * two nested layouts in their binding classes, and builds the object only when none is missing.
 * Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityRemovePatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final BetterViewAnimator contentAnimator;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * Holds the binding of the nested remove-patient container layout, not a View; its inner views
   * are reached through that binding.
   */
  @NonNull
  public final RemovePatientNormalContainerBinding normalContainer;

  /**
   * The field name follows the ID signup_account_common_back_and_next_buttons, so the layout must
   * carry that exact ID for bind to find it.
   */
  @NonNull
  public final CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons;

  /**
   * Private, so instances come only from bind, after every field has been checked as non-null.
   */
  private ActivityRemovePatientBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton,
      @NonNull BetterViewAnimator contentAnimator, @NonNull RelativeLayout loadingContainer,
      @NonNull RemovePatientNormalContainerBinding normalContainer,
      @NonNull CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.contentAnimator = contentAnimator;
    this.loadingContainer = loadingContainer;
    this.normalContainer = normalContainer;
    this.signupAccountCommonBackAndNextButtons = signupAccountCommonBackAndNextButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemovePatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemovePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens by hand below so that the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_remove_patient, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemovePatientBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Setting id before each lookup means that, after a break, it holds the ID of the view that
      // was not found.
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

      id = R.id.contentAnimator;
      BetterViewAnimator contentAnimator = ViewBindings.findChildViewById(rootView, id);
      if (contentAnimator == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.normalContainer;
      View normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }
      RemovePatientNormalContainerBinding binding_normalContainer = RemovePatientNormalContainerBinding.bind(normalContainer);

      // Spelled signup_ here, not sign_up_ as in the patient list and QR layouts, so this lookup
      // succeeds only against this exact ID.
      id = R.id.signup_account_common_back_and_next_buttons;
      View signupAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      CommonBackAndNextButtonsBinding binding_signupAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signupAccountCommonBackAndNextButtons);

      // Reached only after all six lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityRemovePatientBinding((LinearLayout) rootView, appBarLayout, closeButton,
          contentAnimator, loadingContainer, binding_normalContainer,
          binding_signupAccountCommonBackAndNextButtons);
    }
    // Example: if loadingContainer is absent, the first three checks pass and id holds
    // R.id.loadingContainer. The message then ends with <package>:id/loadingContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
