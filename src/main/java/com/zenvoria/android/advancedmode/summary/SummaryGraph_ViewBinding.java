/*
 * Binds SummaryGraph's accuracy text, combined chart and BetterViewAnimator from a source view,
 * and nulls all three on unbind. Each lookup throws if its id is missing or has another type.
 */
package com.zenvoria.android.advancedmode.summary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.github.mikephil.charting.charts.CombinedChart;

public final class SummaryGraph_ViewBinding implements Unbinder {
  private SummaryGraph target;

  /**
   * Passing the SummaryGraph as both target and source makes it the search root. SummaryGraph must
   * therefore be a View whose children already include these ids when this runs.
   */
  public SummaryGraph_ViewBinding(SummaryGraph target) {
    this(target, target);
  }

  public SummaryGraph_ViewBinding(SummaryGraph target, View source) {
    this.target = target;

    target.accuracyText = Utils.findRequiredViewAsType(source, R.id.accuracy_text, "field 'accuracyText'", TextView.class);
    target.accuracyChart = Utils.findRequiredViewAsType(source, R.id.accuracy_combined_chart, "field 'accuracyChart'", CombinedChart.class);
    target.accuracyAnimator = Utils.findRequiredViewAsType(source, R.id.accuracy_animator, "field 'accuracyAnimator'", BetterViewAnimator.class);
  }

  @Override
  public void unbind() {
    SummaryGraph target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accuracyText = null;
    target.accuracyChart = null;
    target.accuracyAnimator = null;
  }
}
