/*
 * Binds landing_toolbar, an AppBarLayout that contains a help button, a logo and a Toolbar. bind
 * finds the help button, logo and toolbar by ID below the root, in that order, and also exposes
 * the root as simpleCommonToolbar. The inflate overloads build the view tree and delegate to bind,
 * so each binding passes through the same missing-view check.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LandingToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton commonToolbarHelpButton;

  @NonNull
  public final ImageView commonToolbarLogo;

  @NonNull
  public final Toolbar signupCommonToolbar;

  @NonNull
  public final AppBarLayout simpleCommonToolbar;

  private LandingToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton commonToolbarHelpButton, @NonNull ImageView commonToolbarLogo,
      @NonNull Toolbar signupCommonToolbar, @NonNull AppBarLayout simpleCommonToolbar) {
    this.rootView = rootView;
    this.commonToolbarHelpButton = commonToolbarHelpButton;
    this.commonToolbarLogo = commonToolbarLogo;
    this.signupCommonToolbar = signupCommonToolbar;
    this.simpleCommonToolbar = simpleCommonToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated AppBarLayout rather than the parent while still using the
    // parent's layout params. addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.landing_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingToolbarBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID and the block is left.
    int id;
    missingId: {
      // Order matters for the error: if the help button and the logo are both missing, the
      // exception names commonToolbarHelpButton, the first one checked.
      id = R.id.commonToolbarHelpButton;
      ImageButton commonToolbarHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarHelpButton == null) {
        break missingId;
      }

      id = R.id.commonToolbarLogo;
      ImageView commonToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarLogo == null) {
        break missingId;
      }

      id = R.id.signup_common_toolbar;
      Toolbar signupCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signupCommonToolbar == null) {
        break missingId;
      }

      // The root is taken by cast, because findChildViewById never matches the root itself.
      // simpleCommonToolbar and getRoot() return the same object.
      AppBarLayout simpleCommonToolbar = (AppBarLayout) rootView;

      return new LandingToolbarBinding((AppBarLayout) rootView, commonToolbarHelpButton,
          commonToolbarLogo, signupCommonToolbar, simpleCommonToolbar);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName renders it
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
