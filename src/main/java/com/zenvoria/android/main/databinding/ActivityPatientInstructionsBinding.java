/*
 * Exposes the patient instructions layout through typed fields: a LinearLayout root, app bar,
 * close button, BetterViewAnimator, loading container, title text, and two included sections held
 * as nested bindings. Both inflate overloads end in bind. bind finds each child by id in
 * declaration order, wraps the included roots in PatientInstructionContainerBinding and
 * CommonBackAndNextButtonsBinding, and throws naming the first id it cannot resolve.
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
 * A binding class for the layout [R.layout.activity_patient_instructions].
 */
public final class ActivityPatientInstructionsBinding implements ViewBinding {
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
   * Holds a nested binding for the included instructions section. It is built in bind from that
   * section's root View, not looked up again by callers.
   */
  @NonNull
  public final PatientInstructionContainerBinding normalContainer;

  @NonNull
  public final CommonBackAndNextButtonsBinding signUpAccountCommonBackAndNextButtons;

  @NonNull
  public final TextView titlePage;

  private ActivityPatientInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton,
      @NonNull BetterViewAnimator contentAnimator, @NonNull RelativeLayout loadingContainer,
      @NonNull PatientInstructionContainerBinding normalContainer,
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
  public static ActivityPatientInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach, so the root receives no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static ActivityPatientInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the instructions layout's own root rather than the
    // parent, and bind needs that root. When attachToParent is true, the root is attached
    // afterwards, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_patient_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view to a new instance of this layout.
   */
  @NonNull
  public static ActivityPatientInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a null result leaves id holding the unresolved view's id
    // when the labeled block is exited. Remaining lookups are skipped.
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
      // Wrapping happens right after the normalContainer lookup succeeds. This runs before
      // sign_up_account_common_back_and_next_buttons and titlePage are checked.
      PatientInstructionContainerBinding binding_normalContainer = PatientInstructionContainerBinding.bind(normalContainer);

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

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException instead of the id message.
      return new ActivityPatientInstructionsBinding((LinearLayout) rootView, appBarLayout,
          closeButton, contentAnimator, loadingContainer, binding_normalContainer,
          binding_signUpAccountCommonBackAndNextButtons, titlePage);
    }
    // Turns the failing int id into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
