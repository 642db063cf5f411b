/*
 * Binds DashboardScreen's views. The constructor looks up each required view by id, assigns it to
 * the screen's fields, and wires the settings and subscribe buttons to the screen's settings() and
 * subscribe() through debouncing click listeners. It keeps those two clickable views so unbind can
 * detach their listeners before clearing every bound field. unbind works once per binding.
 */
package com.zenvoria.android.main.features.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.zenvoria.android.main.ui.CtToolbar;

public final class DashboardScreen_ViewBinding implements Unbinder {
  private DashboardScreen target;

  private View settingsView;

  private View subscribeView;

  /**
   * Passing target as the View means the screen itself is the view tree searched, which requires
   * DashboardScreen to be a View.
   */
  public DashboardScreen_ViewBinding(DashboardScreen target) {
    this(target, target);
  }

  public DashboardScreen_ViewBinding(final DashboardScreen target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.dashboard_toolbar, "field 'toolbar'", CtToolbar.class);
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.dashboard_settings, "field 'settings' and method 'settings'");
    target.settings = Utils.castView(view, R.id.dashboard_settings, "field 'settings'", Button.class);
    // Kept so unbind can remove this view's listener later.
    settingsView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling settings().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.settings();
      }
    });
    target.animator = Utils.findRequiredViewAsType(source, R.id.dashboard_animator, "field 'animator'", BetterViewAnimator.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.dashboard_username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_subscribe, "field 'subscribe' and method 'subscribe'");
    target.subscribe = Utils.castView(view, R.id.dashboard_subscribe, "field 'subscribe'", Button.class);
    // Kept for the same listener cleanup in unbind.
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.subscribe();
      }
    });
    target.settingsDrawer = Utils.findRequiredViewAsType(source, R.id.settingsDrawer, "field 'settingsDrawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    DashboardScreen target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.settings = null;
    target.animator = null;
    target.username = null;
    target.subscribe = null;
    target.settingsDrawer = null;

    // Listeners are removed because the anonymous listeners capture target and would otherwise
    // keep the screen reachable from these views.
    settingsView.setOnClickListener(null);
    settingsView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
