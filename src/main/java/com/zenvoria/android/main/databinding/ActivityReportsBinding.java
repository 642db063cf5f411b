/*
 * Binds the activity_reports layout, whose root is a DrawerLayout that also serves as the help
 * drawer. bind takes the drawer straight from the root, then looks up a container and two nested
 * layouts, the help screen and a toolbar, and wraps each nested layout in its own binding. If any
 * lookup finds nothing, bind throws a NullPointerException naming that ID and builds no instance.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ActivityReportsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * The same object as rootView, because the layout's root is itself the drawer.
   */
  @NonNull
  public final DrawerLayout helpDrawer;

  @NonNull
  public final HelpScreenBinding helpScreen;

  @NonNull
  public final InitialToolbarBinding reportsToolbar;

  private ActivityReportsBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
      @NonNull DrawerLayout helpDrawer, @NonNull HelpScreenBinding helpScreen,
      @NonNull InitialToolbarBinding reportsToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.helpDrawer = helpDrawer;
    this.helpScreen = helpScreen;
    this.reportsToolbar = reportsToolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand, and then only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, because ViewBindings.findChildViewById
      // searches only below the root, and a root that has reached this point cannot be missing.
      DrawerLayout helpDrawer = (DrawerLayout) rootView;

      id = R.id.helpScreen;
      View helpScreen = ViewBindings.findChildViewById(rootView, id);
      if (helpScreen == null) {
        break missingId;
      }
      // Wraps the help screen view in its own binding, so its inner views are reached through
      // helpScreen.
      HelpScreenBinding binding_helpScreen = HelpScreenBinding.bind(helpScreen);

      id = R.id.reportsToolbar;
      View reportsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportsToolbar == null) {
        break missingId;
      }
      // The toolbar is a nested layout, so it is bound with InitialToolbarBinding rather than kept
      // as a plain View.
      InitialToolbarBinding binding_reportsToolbar = InitialToolbarBinding.bind(reportsToolbar);

      return new ActivityReportsBinding((DrawerLayout) rootView, container, helpDrawer,
          binding_helpScreen, binding_reportsToolbar);
    }
    // Example: if reportsToolbar is absent, id still holds R.id.reportsToolbar, and the message
    // ends with <package>:id/reportsToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
