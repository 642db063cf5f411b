/*
 * Binds the landing page buttons block: login and signup buttons, a patients label and a
 * getPatientsVersionButton TextView, all under a RelativeLayout root. bind checks four children in
 * order and reports the first one missing. landingPageButtonsContainer is not looked up; it is the
 * root itself, so it and getRoot return the same object.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ClinicianLandingScreenPageButtonsBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so only TextView and View methods are available on it without a cast.
   */
  @NonNull
  public final TextView getPatientsVersionButton;

  @NonNull
  public final Button landingLoginButton;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout landingPageButtonsContainer;

  @NonNull
  public final Button landingSignupButton;

  @NonNull
  public final TextView patientsLabel;

  private ClinicianLandingScreenPageButtonsBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView getPatientsVersionButton, @NonNull Button landingLoginButton,
      @NonNull RelativeLayout landingPageButtonsContainer, @NonNull Button landingSignupButton,
      @NonNull TextView patientsLabel) {
    this.rootView = rootView;
    this.getPatientsVersionButton = getPatientsVersionButton;
    this.landingLoginButton = landingLoginButton;
    this.landingPageButtonsContainer = landingPageButtonsContainer;
    this.landingSignupButton = landingSignupButton;
    this.patientsLabel = patientsLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicianLandingScreenPageButtonsBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianLandingScreenPageButtonsBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clinician_landing_screen_page_buttons_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicianLandingScreenPageButtonsBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.getPatientsVersionButton;
      TextView getPatientsVersionButton = ViewBindings.findChildViewById(rootView, id);
      if (getPatientsVersionButton == null) {
        break missingId;
      }

      id = R.id.landingLoginButton;
      Button landingLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (landingLoginButton == null) {
        break missingId;
      }

      // The container is the root, which findChildViewById never matches, so a cast is used
      // instead of a lookup. The cast throws ClassCastException if the root is not a
      // RelativeLayout, before any later lookup runs.
      RelativeLayout landingPageButtonsContainer = (RelativeLayout) rootView;

      // id moves straight from R.id.landingLoginButton to this lookup, so the container step can
      // never be the one named in the error.
      id = R.id.landingSignupButton;
      Button landingSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (landingSignupButton == null) {
        break missingId;
      }

      id = R.id.patientsLabel;
      TextView patientsLabel = ViewBindings.findChildViewById(rootView, id);
      if (patientsLabel == null) {
        break missingId;
      }

      return new ClinicianLandingScreenPageButtonsBlockBinding((RelativeLayout) rootView,
          getPatientsVersionButton, landingLoginButton, landingPageButtonsContainer,
          landingSignupButton, patientsLabel);
    }
    // Only the four looked-up ids can reach here. For example, with getPatientsVersionButton
    // missing, no other view is searched and its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
