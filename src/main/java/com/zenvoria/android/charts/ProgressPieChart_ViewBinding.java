/*
 * Wires a ProgressPieChart's view fields to children found by resource ID, following the Butter
 * Knife Unbinder pattern. The constructor fills the fields, and each required lookup throws if its
 * ID is missing. unbind() nulls them again and can run only once.
 */
package com.zenvoria.android.charts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class ProgressPieChart_ViewBinding implements Unbinder {
  private ProgressPieChart target;

  public ProgressPieChart_ViewBinding(ProgressPieChart target) {
    // The chart object itself serves as the root view to search, so it must already contain the
    // inflated children.
    this(target, target);
  }

  public ProgressPieChart_ViewBinding(ProgressPieChart target, View source) {
    this.target = target;

    target.chartContent = Utils.findRequiredView(source, R.id.chart_content, "field 'chartContent'");
    target.loadingIndicator = Utils.findRequiredView(source, R.id.pie_chart_loading_indicator, "field 'loadingIndicator'");
    // The typed lookups also fail if the found view is not the expected class.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", PieChart.class);
    target.percentageTextView = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentageTextView'", TextView.class);
    target.completedCountTextView = Utils.findRequiredViewAsType(source, R.id.completed_items_count, "field 'completedCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgressPieChart target = this.target;
    // A second unbind is rejected instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets a later unbind detect the repeat.
    this.target = null;

    target.chartContent = null;
    target.loadingIndicator = null;
    target.chart = null;
    target.percentageTextView = null;
    target.completedCountTextView = null;
  }
}
