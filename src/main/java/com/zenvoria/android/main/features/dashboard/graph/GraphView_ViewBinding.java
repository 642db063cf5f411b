/*
 * Finds three child views of a GraphView under source by id and stores them in the target's
 * fields: the combined accuracy chart, its BetterViewAnimator and the accuracy text.
 * findRequiredViewAsType fails if an id is missing or the view has another class, so the layout
 * must contain all three. unbind() sets the fields and the target to null, and throws if called
 * twice.
 */
package com.zenvoria.android.main.features.dashboard.graph;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.github.mikephil.charting.charts.CombinedChart;

public final class GraphView_ViewBinding implements Unbinder {
  private GraphView target;

  public GraphView_ViewBinding(GraphView target) {
    this(target, target);
  }

  public GraphView_ViewBinding(GraphView target, View source) {
    this.target = target;

    target.accuracyChart = Utils.findRequiredViewAsType(source, R.id.accuracy_combined_chart, "field 'accuracyChart'", CombinedChart.class);
    target.accuracyAnimator = Utils.findRequiredViewAsType(source, R.id.accuracy_animator, "field 'accuracyAnimator'", BetterViewAnimator.class);
    target.accuracyText = Utils.findRequiredViewAsType(source, R.id.accuracy_text, "field 'accuracyText'", TextView.class);
  }

  @Override
  public void unbind() {
    GraphView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accuracyChart = null;
    target.accuracyAnimator = null;
    target.accuracyText = null;
  }
}
