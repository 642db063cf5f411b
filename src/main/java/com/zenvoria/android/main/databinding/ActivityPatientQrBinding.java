/*
 * Gives typed, final fields for the views of the activity_patient_qr layout, including a Toolbar
 * that the patient list screen does not have. Each inflate method builds the tree from the layout
 * and passes the root to bind. bind checks eight required children in a fixed order and turns two
 * of them into nested bindings before it builds the object. The first missing child ends bind with
 * a NullPointerException naming that ID, so a built instance always has every field set.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPatientQrBinding implements ViewBinding {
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
   * Holds the binding of the nested QR container layout rather than a plain View, so its inner
   * views are reached through that binding's fields.
   */
  @NonNull
  public final PatientQrContainerBinding normalContainer;

  @NonNull
  public final CommonBackAndNextButtonsBinding signUpAccountCommonBackAndNextButtons;

  @NonNull
  public final TextView titlePage;

  /**
   * Looked up last in bind, so if both titlePage and toolbar were missing, the error would name
   * titlePage.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller, and every field it receives has already been checked as
   * non-null.
   */
  private ActivityPatientQrBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton,
      @NonNull BetterViewAnimator contentAnimator, @NonNull RelativeLayout loadingContainer,
      @NonNull PatientQrContainerBinding normalContainer,
      @NonNull CommonBackAndNextButtonsBinding signUpAccountCommonBackAndNextButtons,
      @NonNull TextView titlePage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.contentAnimator = contentAnimator;
    this.loadingContainer = loadingContainer;
    this.normalContainer = normalContainer;
    this.signUpAccountCommonBackAndNextButtons = signUpAccountCommonBackAndNextButtons;
    this.titlePage = titlePage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the view is attached by hand so that this call
    // returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_patient_qr, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientQrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id changes before each lookup, so after a break it names exactly the view that was not
      // found.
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
      // The found view goes to the nested layout's own bind, which gives normalContainer typed
      // access to that layout's views.
      PatientQrContainerBinding binding_normalContainer = PatientQrContainerBinding.bind(normalContainer);

      id = R.id.sign_up_account_common_back_and_next_buttons;
      View signUpAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signUpAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      CommonBackAndNextButtonsBinding binding_signUpAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signUpAccountCommonBackAndNextButtons);

      id = R.id.titlePage;
      TextView titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityPatientQrBinding((LinearLayout) rootView, appBarLayout, closeButton,
          contentAnimator, loadingContainer, binding_normalContainer,
          binding_signUpAccountCommonBackAndNextButtons, titlePage, toolbar);
    }
    // Example: if only toolbar is missing, the first seven checks pass and id still holds
    // R.id.toolbar. The message then ends with a resource name of the form <package>:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
