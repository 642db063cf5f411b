/*
 * Binds the patient email screen layout into typed fields: a LinearLayout root, app bar, close
 * button, BetterViewAnimator, loading container, title text, and two included sections held as
 * nested bindings. Callers inflate through either overload, and both funnel into bind. bind
 * resolves seven children by id in a fixed order, wraps the two included roots in their own
 * binding classes, and throws on the first id that does not resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A binding class for the layout [R.layout.activity_patient_email].
 */
public final class ActivityPatientEmailBinding implements ViewBinding {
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
   * normalContainer and signUpAccountCommonBackAndNextButtons both hold nested bindings rather
   * than Views. Each is created in bind from the included root found below this layout's root.
   */
  @NonNull
  public final PatientEmailContainerBinding normalContainer;

  @NonNull
  public final CommonBackAndNextButtonsBinding signUpAccountCommonBackAndNextButtons;

  @NonNull
  public final TextView titlePage;

  private ActivityPatientEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton,
      @NonNull BetterViewAnimator contentAnimator, @NonNull RelativeLayout loadingContainer,
      @NonNull PatientEmailContainerBinding normalContainer,
      @NonNull CommonBackAndNextButtonsBinding signUpAccountCommonBackAndNextButtons,
      @NonNull TextView titlePage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.contentAnimator = contentAnimator;
    this.loadingContainer = loadingContainer;
    this.normalContainer = normalContainer;
    this.signUpAccountCommonBackAndNextButtons = signUpAccountCommonBackAndNextButtons;
    this.titlePage = titlePage;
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
  public static ActivityPatientEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static ActivityPatientEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees the return value is the layout root rather than the parent,
    // which is what bind must receive. When attachToParent is true, the root is added afterwards,
    // and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_patient_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view to a new instance of this layout.
   */
  @NonNull
  public static ActivityPatientEmailBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that on a null result the break leaves id naming exactly
    // that view. Lookups after it do not run.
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
      // The included root is wrapped immediately, before the buttons lookup.
      // PatientEmailContainerBinding.bind therefore runs even if a later id turns out to be
      // absent.
      PatientEmailContainerBinding binding_normalContainer = PatientEmailContainerBinding.bind(normalContainer);

      id = R.id.sign_up_account_common_back_and_next_buttons;
      View signUpAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signUpAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      CommonBackAndNextButtonsBinding binding_signUpAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signUpAccountCommonBackAndNextButtons);

      // titlePage is checked last. If it and an earlier id are both absent, the exception names
      // the earlier one.
      id = R.id.titlePage;
      TextView titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      return new ActivityPatientEmailBinding((LinearLayout) rootView, appBarLayout, closeButton,
          contentAnimator, loadingContainer, binding_normalContainer, binding_signUpAccountCommonBackAndNextButtons,
          titlePage);
    }
    // The resource name in package:type/entry form replaces the bare int in the message, and the
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
