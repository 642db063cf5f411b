/*
 * Binds four views of the no-score session summary screen to fields of the activity and clears
 * them again. The one-argument constructor takes the window's decor view as the root and passes it
 * to the two-argument constructor. That constructor looks up each id under the root, and
 * ButterKnife's required lookup throws if a view is missing or has the wrong type. unbind is meant
 * to be called once per binding.
 */
package com.zenvoria.android.scoring;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class NoScoreSessionSummaryActivity_ViewBinding implements Unbinder {
  private NoScoreSessionSummaryActivity target;

  public NoScoreSessionSummaryActivity_ViewBinding(NoScoreSessionSummaryActivity target) {
    // The decor view is the window's root, so all four ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NoScoreSessionSummaryActivity_ViewBinding(NoScoreSessionSummaryActivity target,
      View source) {
    this.target = target;

    // The quoted field names are used only in the exception message when a lookup fails.
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.subscribeButton = Utils.findRequiredViewAsType(source, R.id.dashboard_subscribe, "field 'subscribeButton'", Button.class);
    target.settingsButton = Utils.findRequiredViewAsType(source, R.id.dashboard_settings, "field 'settingsButton'", Button.class);
    target.dashboardUsername = Utils.findRequiredViewAsType(source, R.id.dashboard_username, "field 'dashboardUsername'", TextView.class);
  }

  @Override
  public void unbind() {
    NoScoreSessionSummaryActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.subscribeButton = null;
    target.settingsButton = null;
    target.dashboardUsername = null;
  }
}
