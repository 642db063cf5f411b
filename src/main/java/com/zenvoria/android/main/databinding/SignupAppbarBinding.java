/*
 * Binds the signup_appbar layout, whose root is an AppBarLayout, to typed fields for the help
 * button, logo, separator and toolbar found beneath it. Both inflate overloads lead to bind. bind
 * looks the four children up in a fixed order and then either builds the binding or throws, naming
 * the first missing id. The root is stored twice, as rootView and as simpleCommonToolbar.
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

public final class SignupAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton commonToolbarHelpButton;

  @NonNull
  public final ImageView commonToolbarLogo;

  @NonNull
  public final View helpButtonSeparatorView;

  @NonNull
  public final Toolbar signupCommonToolbar;

  /**
   * Same object as rootView: bind casts the root to fill both fields, so this is the app bar
   * itself, not a child.
   */
  @NonNull
  public final AppBarLayout simpleCommonToolbar;

  private SignupAppbarBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton commonToolbarHelpButton, @NonNull ImageView commonToolbarLogo,
      @NonNull View helpButtonSeparatorView, @NonNull Toolbar signupCommonToolbar,
      @NonNull AppBarLayout simpleCommonToolbar) {
    this.rootView = rootView;
    this.commonToolbarHelpButton = commonToolbarHelpButton;
    this.commonToolbarLogo = commonToolbarLogo;
    this.helpButtonSeparatorView = helpButtonSeparatorView;
    this.signupCommonToolbar = signupCommonToolbar;
    this.simpleCommonToolbar = simpleCommonToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_appbar, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null;
      // inflate(inflater) passes null and false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAppbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so control
    // skips the return and falls to the throw below. For example, if the logo is absent, id equals
    // R.id.commonToolbarLogo and the help button already found is discarded.
    missingId: {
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

      id = R.id.helpButtonSeparatorView;
      View helpButtonSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonSeparatorView == null) {
        break missingId;
      }

      id = R.id.signup_common_toolbar;
      Toolbar signupCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signupCommonToolbar == null) {
        break missingId;
      }

      // The root is not looked up by id but cast, so a layout whose root is not an AppBarLayout
      // fails with ClassCastException rather than with the missing-view error.
      AppBarLayout simpleCommonToolbar = (AppBarLayout) rootView;

      return new SignupAppbarBinding((AppBarLayout) rootView, commonToolbarHelpButton,
          commonToolbarLogo, helpButtonSeparatorView, signupCommonToolbar, simpleCommonToolbar);
    }
    // getResourceName turns the int id back into a readable name of the form package:id/entry, for
    // example one ending in id/signup_common_toolbar when the toolbar was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
