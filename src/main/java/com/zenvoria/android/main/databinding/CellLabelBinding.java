/*
 * Binds the cell_label layout, a RelativeLayout root with two required CTTextView children.
 * inflate builds the tree, may attach it, and then calls bind, which checks both ids in order and
 * throws naming the first one absent.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class CellLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CTTextView calendarCellTv;

  /**
   * Typed as CTTextView even though its id is calendar_cell_view, so the view under that id must
   * be a CTTextView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CTTextView calendarCellView;

  private CellLabelBinding(@NonNull RelativeLayout rootView, @NonNull CTTextView calendarCellTv,
      @NonNull CTTextView calendarCellView) {
    this.rootView = rootView;
    this.calendarCellTv = calendarCellTv;
    this.calendarCellView = calendarCellView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLabelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // calendar_cell_tv is checked before calendar_cell_view, so if both are missing, the message
      // names only calendar_cell_tv.
      id = R.id.calendar_cell_tv;
      CTTextView calendarCellTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarCellTv == null) {
        break missingId;
      }

      id = R.id.calendar_cell_view;
      CTTextView calendarCellView = ViewBindings.findChildViewById(rootView, id);
      if (calendarCellView == null) {
        break missingId;
      }

      return new CellLabelBinding((RelativeLayout) rootView, calendarCellTv, calendarCellView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
