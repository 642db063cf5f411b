/*
 * Binds the calendar_popup_cell_label layout, whose RelativeLayout root holds a single required
 * CTTextView. inflate creates the view tree, may attach it, and then calls bind, which looks up
 * that child and builds the binding, throwing if the child is absent.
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

public final class CalendarPopupCellLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same calendar_cell_tv id as CellLabelBinding, but the id is resolved within whichever
   * root is passed to bind.
   */
  @NonNull
  public final CTTextView calendarCellTv;

  private CalendarPopupCellLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull CTTextView calendarCellTv) {
    this.rootView = rootView;
    this.calendarCellTv = calendarCellTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupCellLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupCellLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_popup_cell_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupCellLabelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.calendar_cell_tv;
      CTTextView calendarCellTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarCellTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child is found, so a missing
      // calendar_cell_tv is reported before a wrong root type would be.
      return new CalendarPopupCellLabelBinding((RelativeLayout) rootView, calendarCellTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
