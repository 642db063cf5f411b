/*
 * Binds landing_screen_page_buttons_block, a LinearLayout holding login, signup and video-help
 * buttons. bind finds the three buttons below the root by ID and reuses the root itself as
 * landingPageButtonsContainer, so that field and getRoot return the same object. The inflate
 * overloads only build the view tree and pass it to bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class LandingScreenPageButtonsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button landingLogin;

  @NonNull
  public final LinearLayout landingPageButtonsContainer;

  @NonNull
  public final Button landingSignup;

  @NonNull
  public final Button landingVideoHelp;

  private LandingScreenPageButtonsBlockBinding(@NonNull LinearLayout rootView,
      @NonNull Button landingLogin, @NonNull LinearLayout landingPageButtonsContainer,
      @NonNull Button landingSignup, @NonNull Button landingVideoHelp) {
    this.rootView = rootView;
    this.landingLogin = landingLogin;
    this.landingPageButtonsContainer = landingPageButtonsContainer;
    this.landingSignup = landingSignup;
    this.landingVideoHelp = landingVideoHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingScreenPageButtonsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingScreenPageButtonsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching. addView then
    // attaches only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.landing_screen_page_buttons_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingScreenPageButtonsBlockBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID and the block is left.
    int id;
    missingId: {
      id = R.id.landing_login;
      // findChildViewById searches only the root's children and their descendants, never the root
      // itself. This is why the container is taken from the root by cast rather than looked up.
      Button landingLogin = ViewBindings.findChildViewById(rootView, id);
      if (landingLogin == null) {
        break missingId;
      }

      // No null check is needed because the root is always present. A root that is not a
      // LinearLayout throws ClassCastException here, after landingLogin was already found.
      LinearLayout landingPageButtonsContainer = (LinearLayout) rootView;

      id = R.id.landing_signup;
      Button landingSignup = ViewBindings.findChildViewById(rootView, id);
      if (landingSignup == null) {
        break missingId;
      }

      id = R.id.landing_video_help;
      Button landingVideoHelp = ViewBindings.findChildViewById(rootView, id);
      if (landingVideoHelp == null) {
        break missingId;
      }

      return new LandingScreenPageButtonsBlockBinding((LinearLayout) rootView, landingLogin,
          landingPageButtonsContainer, landingSignup, landingVideoHelp);
    }
    // id holds the first ID whose lookup returned null, rendered by getResourceName as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
