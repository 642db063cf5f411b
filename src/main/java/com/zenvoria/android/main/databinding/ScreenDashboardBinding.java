/*
 * Gives typed access to seven views of the screen_dashboard layout under its DashboardScreen root:
 * a BetterViewAnimator, three ViewStubCompat placeholders, two FrameLayouts and a DrawerLayout.
 * inflate always ends in bind, which resolves all seven IDs in order and throws a
 * NullPointerException naming the first one absent. The stubs are bound as stubs, and nothing here
 * inflates their layouts.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.dashboard.DashboardScreen;
import com.zenvoria.android.main.ui.BetterViewAnimator;

public final class ScreenDashboardBinding implements ViewBinding {
  @NonNull
  private final DashboardScreen rootView;

  @NonNull
  public final BetterViewAnimator dashboardAnimator;

  /**
   * Holds the stub object itself; calling inflate on a ViewStubCompat replaces the stub in its
   * parent, after which this field still points at the detached stub and the returned view must be
   * used instead.
   */
  @NonNull
  public final ViewStubCompat dashboardAssessment;

  @NonNull
  public final FrameLayout dashboardEmpty;

  @NonNull
  public final ViewStubCompat dashboardNetwork;

  @NonNull
  public final ViewStubCompat dashboardResults;

  /**
   * The drawer is bound like any other child, so it must sit below the DashboardScreen root, not
   * be the root.
   */
  @NonNull
  public final DrawerLayout settingsDrawer;

  @NonNull
  public final FrameLayout settingsParentFragmentContainer;

  private ScreenDashboardBinding(@NonNull DashboardScreen rootView,
      @NonNull BetterViewAnimator dashboardAnimator,
      @NonNull ViewStubCompat dashboardAssessment, @NonNull FrameLayout dashboardEmpty,
      @NonNull ViewStubCompat dashboardNetwork, @NonNull ViewStubCompat dashboardResults,
      @NonNull DrawerLayout settingsDrawer,
      @NonNull FrameLayout settingsParentFragmentContainer) {
    this.rootView = rootView;
    this.dashboardAnimator = dashboardAnimator;
    this.dashboardAssessment = dashboardAssessment;
    this.dashboardEmpty = dashboardEmpty;
    this.dashboardNetwork = dashboardNetwork;
    this.dashboardResults = dashboardResults;
    this.settingsDrawer = settingsDrawer;
    this.settingsParentFragmentContainer = settingsParentFragmentContainer;
  }

  @Override
  @NonNull
  public DashboardScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always receives the layout root; the parent only supplies layout
    // params, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.screen_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDashboardBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.dashboard_animator;
      BetterViewAnimator dashboardAnimator = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAnimator == null) {
        break missingId;
      }

      // bind has to run before any stub is inflated: an inflated stub leaves the hierarchy, so
      // this lookup would return null unless the inflated view carries the same ID.
      id = R.id.dashboard_assessment;
      ViewStubCompat dashboardAssessment = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAssessment == null) {
        break missingId;
      }

      id = R.id.dashboard_empty;
      FrameLayout dashboardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (dashboardEmpty == null) {
        break missingId;
      }

      id = R.id.dashboard_network;
      ViewStubCompat dashboardNetwork = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNetwork == null) {
        break missingId;
      }

      id = R.id.dashboard_results;
      ViewStubCompat dashboardResults = ViewBindings.findChildViewById(rootView, id);
      if (dashboardResults == null) {
        break missingId;
      }

      id = R.id.settingsDrawer;
      DrawerLayout settingsDrawer = ViewBindings.findChildViewById(rootView, id);
      if (settingsDrawer == null) {
        break missingId;
      }

      id = R.id.settingsParentFragmentContainer;
      FrameLayout settingsParentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsParentFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a DashboardScreen; any other root throws
      // ClassCastException.
      return new ScreenDashboardBinding((DashboardScreen) rootView, dashboardAnimator,
          dashboardAssessment, dashboardEmpty, dashboardNetwork, dashboardResults, settingsDrawer,
          settingsParentFragmentContainer);
    }
    // id names the lookup that broke out; for a missing settingsDrawer, the five earlier lookups
    // passed and the message ends with settingsDrawer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
