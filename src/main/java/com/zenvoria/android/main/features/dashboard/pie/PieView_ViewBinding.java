/*
 * Looks up the pie chart, its BetterViewAnimator and the counter text under source, and stores
 * them in PieView's fields. unbind() sets all three and the target to null, throwing if it has
 * already run. Each lookup is required and typed, so a missing id or a view of another class fails
 * in the constructor.
 */
package com.zenvoria.android.main.features.dashboard.pie;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.github.mikephil.charting.charts.PieChart;

public final class PieView_ViewBinding implements Unbinder {
  private PieView target;

  public PieView_ViewBinding(PieView target) {
    this(target, target);
  }

  public PieView_ViewBinding(PieView target, View source) {
    this.target = target;

    target.pieAnimator = Utils.findRequiredViewAsType(source, R.id.pie_chart_animator, "field 'pieAnimator'", BetterViewAnimator.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.pieCounter = Utils.findRequiredViewAsType(source, R.id.pie_counter, "field 'pieCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    PieView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieAnimator = null;
    target.pieChart = null;
    target.pieCounter = null;
  }
}
