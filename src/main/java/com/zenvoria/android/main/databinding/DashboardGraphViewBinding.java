/*
 * Wraps the dashboard graph layout, whose root is a BetterViewAnimator, and exposes its chart,
 * container, empty-state views and text as final fields. Both inflate overloads end in bind, and
 * bind can also be called directly on an existing root. Bind finds each child by id and builds the
 * binding only if every child is present; otherwise it throws a NullPointerException naming the
 * first id that was not found. After construction the references are fixed and are never looked up
 * again.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.github.mikephil.charting.charts.CombinedChart;

public final class DashboardGraphViewBinding implements ViewBinding {
  @NonNull
  private final BetterViewAnimator rootView;

  @NonNull
  public final BetterViewAnimator accuracyAnimator;

  @NonNull
  public final CombinedChart accuracyCombinedChart;

  @NonNull
  public final LinearLayout accuracyContainer;

  @NonNull
  public final RelativeLayout accuracyEmpty;

  @NonNull
  public final ImageView accuracyEmptyIcon;

  @NonNull
  public final TextView accuracyText;

  private DashboardGraphViewBinding(@NonNull BetterViewAnimator rootView,
      @NonNull BetterViewAnimator accuracyAnimator, @NonNull CombinedChart accuracyCombinedChart,
      @NonNull LinearLayout accuracyContainer, @NonNull RelativeLayout accuracyEmpty,
      @NonNull ImageView accuracyEmptyIcon, @NonNull TextView accuracyText) {
    this.rootView = rootView;
    this.accuracyAnimator = accuracyAnimator;
    this.accuracyCombinedChart = accuracyCombinedChart;
    this.accuracyContainer = accuracyContainer;
    this.accuracyEmpty = accuracyEmpty;
    this.accuracyEmptyIcon = accuracyEmptyIcon;
    this.accuracyText = accuracyText;
  }

  @Override
  @NonNull
  public BetterViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // happens on the next line; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dashboard_graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardGraphViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      BetterViewAnimator accuracyAnimator = (BetterViewAnimator) rootView;

      // Each lookup first stores its id, so after a break, id still holds the one that failed; a
      // missing accuracy_container leaves id equal to R.id.accuracy_container.
      id = R.id.accuracy_combined_chart;
      CombinedChart accuracyCombinedChart = ViewBindings.findChildViewById(rootView, id);
      if (accuracyCombinedChart == null) {
        break missingId;
      }

      id = R.id.accuracy_container;
      LinearLayout accuracyContainer = ViewBindings.findChildViewById(rootView, id);
      if (accuracyContainer == null) {
        break missingId;
      }

      id = R.id.accuracy_empty;
      RelativeLayout accuracyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (accuracyEmpty == null) {
        break missingId;
      }

      id = R.id.accuracy_empty_icon;
      ImageView accuracyEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (accuracyEmptyIcon == null) {
        break missingId;
      }

      id = R.id.accuracy_text;
      TextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

      return new DashboardGraphViewBinding((BetterViewAnimator) rootView,
          accuracyAnimator, accuracyCombinedChart, accuracyContainer, accuracyEmpty,
          accuracyEmptyIcon, accuracyText);
    }
    // getResourceName turns the number into a package:id/entry name, so the message ends in
    // ":id/accuracy_container" for that case; the lookups run in a fixed order and stop at the
    // first gap, so only one missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
