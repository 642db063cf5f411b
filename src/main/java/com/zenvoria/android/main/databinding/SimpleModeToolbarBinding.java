/*
 * Binds the simple_mode_toolbar layout, an AppBarLayout root that contains a CtToolbar, two
 * CtButton views and a CTTextView. bind checks the four children in a fixed order and either
 * returns a binding with all of them set or throws for the first one absent, so no field of a
 * returned binding is null.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;
import com.zenvoria.android.main.ui.CtToolbar;
import com.zenvoria.android.widget.CTTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class SimpleModeToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CtButton dashboardSettings;

  @NonNull
  public final CtButton dashboardSubscribe;

  @NonNull
  public final CtToolbar dashboardToolbar;

  @NonNull
  public final CTTextView dashboardUsername;

  /**
   * Private so that only bind, after all four lookups pass, can create an instance.
   */
  private SimpleModeToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull CtButton dashboardSettings, @NonNull CtButton dashboardSubscribe,
      @NonNull CtToolbar dashboardToolbar, @NonNull CTTextView dashboardUsername) {
    this.rootView = rootView;
    this.dashboardSettings = dashboardSettings;
    this.dashboardSubscribe = dashboardSubscribe;
    this.dashboardToolbar = dashboardToolbar;
    this.dashboardUsername = dashboardUsername;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static SimpleModeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleModeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so the inflater returns this layout's root for
    // bind rather than parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_mode_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleModeToolbarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; when a lookup yields null, the break leaves it pointing at
    // that view.
    int id;
    missingId: {
      id = R.id.dashboard_settings;
      CtButton dashboardSettings = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSettings == null) {
        break missingId;
      }

      id = R.id.dashboard_subscribe;
      CtButton dashboardSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSubscribe == null) {
        break missingId;
      }

      // The toolbar is searched among the root's descendants like the buttons, so it must sit
      // below the AppBarLayout rather than be the root.
      id = R.id.dashboard_toolbar;
      CtToolbar dashboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardToolbar == null) {
        break missingId;
      }

      id = R.id.dashboard_username;
      CTTextView dashboardUsername = ViewBindings.findChildViewById(rootView, id);
      if (dashboardUsername == null) {
        break missingId;
      }

      // Casting rootView to AppBarLayout throws ClassCastException if the layout root has another
      // type.
      return new SimpleModeToolbarBinding((AppBarLayout) rootView, dashboardSettings,
          dashboardSubscribe, dashboardToolbar, dashboardUsername);
    }
    // Example: if dashboard_toolbar is absent, both buttons were already found, id equals
    // R.id.dashboard_toolbar, and the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
