/*
 * Binds the welcome screen app bar layout. bind finds a help ImageButton, a logo ImageView and a
 * Toolbar below the AppBarLayout root, and throws naming the first one that is absent. inflate
 * produces that root from the layout resource before binding it. The simpleCommonToolbar field is
 * not looked up but is the root itself, so it and getRoot return the same object.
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

public final class WelcomeScreenAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton commonToolbarHelpButton;

  @NonNull
  public final ImageView commonToolbarLogo;

  @NonNull
  public final Toolbar signupCommonToolbar;

  /**
   * Same object as rootView, so changes made through either reference affect the one AppBarLayout.
   */
  @NonNull
  public final AppBarLayout simpleCommonToolbar;

  private WelcomeScreenAppbarBinding(@NonNull AppBarLayout rootView,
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
  public static WelcomeScreenAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeScreenAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and attachment happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.welcome_screen_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeScreenAppbarBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names: commonToolbarHelpButton first, then
      // commonToolbarLogo, then signup_common_toolbar.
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

      // Taken by casting instead of by id lookup, because ViewBindings.findChildViewById searches
      // only the root's children and never the root itself.
      AppBarLayout simpleCommonToolbar = (AppBarLayout) rootView;

      return new WelcomeScreenAppbarBinding((AppBarLayout) rootView, commonToolbarHelpButton,
          commonToolbarLogo, signupCommonToolbar, simpleCommonToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
