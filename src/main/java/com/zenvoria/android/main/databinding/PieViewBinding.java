/*
 * Binds the pie_view layout, whose root is a BetterViewAnimator, to a PieChart, its LinearLayout
 * container, an empty-state RelativeLayout with its icon, and a counter TextView. inflate creates
 * the tree, attaches it only when asked and passes the root to bind. bind looks up five ids below
 * the root in a fixed order and stops at the first one not found, throwing a NullPointerException
 * with its resource name. The animator field needs no lookup because it is the root. A returned
 * binding therefore has all six view fields set.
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
import com.github.mikephil.charting.charts.PieChart;

public final class PieViewBinding implements ViewBinding {
  @NonNull
  private final BetterViewAnimator rootView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final BetterViewAnimator pieChartAnimator;

  @NonNull
  public final LinearLayout pieChartContainer;

  @NonNull
  public final RelativeLayout pieChartEmpty;

  @NonNull
  public final ImageView pieChartEmptyIcon;

  @NonNull
  public final TextView pieCounter;

  private PieViewBinding(@NonNull BetterViewAnimator rootView, @NonNull PieChart pieChart,
      @NonNull BetterViewAnimator pieChartAnimator, @NonNull LinearLayout pieChartContainer,
      @NonNull RelativeLayout pieChartEmpty, @NonNull ImageView pieChartEmptyIcon,
      @NonNull TextView pieCounter) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.pieChartAnimator = pieChartAnimator;
    this.pieChartContainer = pieChartContainer;
    this.pieChartEmpty = pieChartEmpty;
    this.pieChartEmptyIcon = pieChartEmptyIcon;
    this.pieCounter = pieCounter;
  }

  @Override
  @NonNull
  public BetterViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static PieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is pie_chart, pie_chart_container, pie_chart_empty, pie_chart_empty_icon,
      // pie_counter. For example, a layout lacking both the empty icon and the counter reports
      // pie_chart_empty_icon.
      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // pieChartAnimator is the root cast to BetterViewAnimator, so it and getRoot() refer to the
      // same view.
      BetterViewAnimator pieChartAnimator = (BetterViewAnimator) rootView;

      id = R.id.pie_chart_container;
      LinearLayout pieChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (pieChartContainer == null) {
        break missingId;
      }

      id = R.id.pie_chart_empty;
      RelativeLayout pieChartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pieChartEmpty == null) {
        break missingId;
      }

      id = R.id.pie_chart_empty_icon;
      ImageView pieChartEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (pieChartEmptyIcon == null) {
        break missingId;
      }

      id = R.id.pie_counter;
      TextView pieCounter = ViewBindings.findChildViewById(rootView, id);
      if (pieCounter == null) {
        break missingId;
      }

      return new PieViewBinding((BetterViewAnimator) rootView, pieChart, pieChartAnimator,
          pieChartContainer, pieChartEmpty, pieChartEmptyIcon, pieCounter);
    }
    // The message is the full resource name of the id held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
