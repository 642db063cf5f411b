/*
 * Wraps the simple_common_toolbar layout, an AppBarLayout that holds a help ImageButton and a logo
 * ImageView. bind requires both children and throws with the resource name of the first one
 * missing. The root itself is exposed twice, through getRoot and through the simpleCommonToolbar
 * field.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SimpleCommonToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton commonToolbarHelpButton;

  @NonNull
  public final ImageView commonToolbarLogo;

  /**
   * The same object as rootView; the child lookup never matches the root, so bind takes this
   * reference by casting rootView instead of searching for it.
   */
  @NonNull
  public final AppBarLayout simpleCommonToolbar;

  private SimpleCommonToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton commonToolbarHelpButton, @NonNull ImageView commonToolbarLogo,
      @NonNull AppBarLayout simpleCommonToolbar) {
    this.rootView = rootView;
    this.commonToolbarHelpButton = commonToolbarHelpButton;
    this.commonToolbarLogo = commonToolbarLogo;
    this.simpleCommonToolbar = simpleCommonToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when asked, so bind always gets the toolbar
    // root; a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.simple_common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleCommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, if this button is absent, the error names
      // commonToolbarHelpButton and the logo is never searched.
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

      // Needs no lookup or null check; the cast throws ClassCastException when the root is not an
      // AppBarLayout.
      AppBarLayout simpleCommonToolbar = (AppBarLayout) rootView;

      return new SimpleCommonToolbarBinding((AppBarLayout) rootView, commonToolbarHelpButton,
          commonToolbarLogo, simpleCommonToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
