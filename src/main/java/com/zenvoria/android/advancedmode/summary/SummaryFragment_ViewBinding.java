/*
 * Binds SummaryFragment's views from a layout root. The constructor looks up each view by id,
 * stores it in a fragment field, and routes clicks on the results header to resultsHeaderClick.
 * unbind reverses all of this. It may run only once, because a second call finds the target
 * already cleared and throws.
 */
package com.zenvoria.android.advancedmode.summary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.ScalableGridLayout;

@SuppressWarnings({"rawtypes"})
public final class SummaryFragment_ViewBinding implements Unbinder {
  private SummaryFragment target;

  // Kept so unbind can later detach the click listener from this same header view.
  private View resultsHeaderView;

  @UiThread
  public SummaryFragment_ViewBinding(final SummaryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id, and names the field in the message.
    // The AsType variants also cast the view to the given class.
    target.calendarLayout = Utils.findRequiredView(source, R.id.calendar_layout, "field 'calendarLayout'");
    target.resultsTitle = Utils.findRequiredViewAsType(source, R.id.results_title, "field 'resultsTitle'", TextView.class);
    target.resultsLayout = Utils.findRequiredView(source, R.id.results_layout, "field 'resultsLayout'");
    target.resultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.results_recycler_view, "field 'resultsRecyclerView'", RecyclerView.class);
    target.resultsLoadingIndicator = Utils.findRequiredView(source, R.id.results_loading_indicator, "field 'resultsLoadingIndicator'");
    target.calendarLoadingIndicator = Utils.findRequiredView(source, R.id.calendar_loading_indicator, "field 'calendarLoadingIndicator'");
    target.monthTextView = Utils.findRequiredViewAsType(source, R.id.month_text_view, "field 'monthTextView'", TextView.class);
    target.calendarGridView = Utils.findRequiredViewAsType(source, R.id.calendar_grid, "field 'calendarGridView'", ScalableGridLayout.class);
    view = Utils.findRequiredView(source, R.id.results_header, "method 'resultsHeaderClick'");
    resultsHeaderView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a burst
    // of taps calls resultsHeaderClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.resultsHeaderClick();
      }
    });
  }

  @Override
  public void unbind() {
    SummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail with the exception above.
    this.target = null;

    target.calendarLayout = null;
    target.resultsTitle = null;
    target.resultsLayout = null;
    target.resultsRecyclerView = null;
    target.resultsLoadingIndicator = null;
    target.calendarLoadingIndicator = null;
    target.monthTextView = null;
    target.calendarGridView = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the header
    // view no longer keeps the fragment reachable.
    resultsHeaderView.setOnClickListener(null);
    resultsHeaderView = null;
  }
}
