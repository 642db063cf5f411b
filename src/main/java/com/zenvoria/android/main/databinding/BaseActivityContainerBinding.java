/*
 * Binds base_activity_container, whose root is a DrawerLayout that bind also exposes as
 * activityDrawer. It also holds a ViewStub and a nested HelpScreenBinding. bind finds the
 * help_screen view by ID and delegates it to HelpScreenBinding.bind, so a failure inside that
 * nested bind propagates out of this one. The ViewStub field keeps the stub itself; inflating a
 * ViewStub replaces it in the hierarchy, so afterwards this field no longer refers to a view in
 * the layout.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class BaseActivityContainerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final DrawerLayout activityDrawer;

  @NonNull
  public final ViewStub baseActivityViewStub;

  /**
   * A nested binding: the help screen's own views are reached through it, and helpScreen.getRoot()
   * gives its top view.
   */
  @NonNull
  public final HelpScreenBinding helpScreen;

  private BaseActivityContainerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout activityDrawer, @NonNull ViewStub baseActivityViewStub,
      @NonNull HelpScreenBinding helpScreen) {
    this.rootView = rootView;
    this.activityDrawer = activityDrawer;
    this.baseActivityViewStub = baseActivityViewStub;
    this.helpScreen = helpScreen;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params without attaching it; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root of another type fails with
      // ClassCastException before any ID is checked.
      DrawerLayout activityDrawer = (DrawerLayout) rootView;

      id = R.id.baseActivityViewStub;
      ViewStub baseActivityViewStub = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityViewStub == null) {
        break missingId;
      }

      id = R.id.help_screen;
      // Kept as a plain View because its type is checked only by HelpScreenBinding.bind on the
      // next step.
      View helpScreen = ViewBindings.findChildViewById(rootView, id);
      if (helpScreen == null) {
        break missingId;
      }
      // The nested bind runs only after help_screen itself was found; a missing child inside it
      // throws from that call, not from the error path below.
      HelpScreenBinding binding_helpScreen = HelpScreenBinding.bind(helpScreen);

      return new BaseActivityContainerBinding((DrawerLayout) rootView, activityDrawer,
          baseActivityViewStub, binding_helpScreen);
    }
    // Reached only for baseActivityViewStub or help_screen missing, with id naming the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
