/*
 * Binds a HomeworkResultsView's results RecyclerView and its BetterViewAnimator from source by id,
 * and unbind() releases both. Both lookups are required and typed, so the layout must hold an
 * androidx RecyclerView at results_recycler or construction fails.
 */
package com.zenvoria.android.main.features.dashboard.homework;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;

public final class HomeworkResultsView_ViewBinding implements Unbinder {
  private HomeworkResultsView target;

  public HomeworkResultsView_ViewBinding(HomeworkResultsView target) {
    this(target, target);
  }

  public HomeworkResultsView_ViewBinding(HomeworkResultsView target, View source) {
    this.target = target;

    target.resultsRecycler = Utils.findRequiredViewAsType(source, R.id.results_recycler, "field 'resultsRecycler'", RecyclerView.class);
    target.resultsAnimator = Utils.findRequiredViewAsType(source, R.id.results_animator, "field 'resultsAnimator'", BetterViewAnimator.class);
  }

  @Override
  public void unbind() {
    HomeworkResultsView target = this.target;
    // A second unbind() throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultsRecycler = null;
    target.resultsAnimator = null;
  }
}
