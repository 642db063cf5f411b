/*
 * Binds the calendar_item_detail_end_view layout, a LinearLayout root with a content LinearLayout
 * and three TextViews, all required. Inflation hands the root to bind, which finds the children by
 * id in order: contentLayout, itemsCountInfoTextView, timeInfoTextView, then titleTextView. It
 * throws at the first one that is absent. The ids match those used by
 * CalendarItemDetailViewBinding, so both holders expose the same fields.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class CalendarItemDetailEndViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView itemsCountInfoTextView;

  @NonNull
  public final TextView timeInfoTextView;

  @NonNull
  public final TextView titleTextView;

  private CalendarItemDetailEndViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView itemsCountInfoTextView,
      @NonNull TextView timeInfoTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemsCountInfoTextView = itemsCountInfoTextView;
    this.timeInfoTextView = timeInfoTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemDetailEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemDetailEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching the view; attachToParent true
    // adds it afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.calendar_item_detail_end_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemDetailEndViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block ends either in the return or in a break, and only a break reaches the throw below.
    // id is then set to the lookup that failed, for example timeInfoTextView when the first two
    // were found.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.itemsCountInfoTextView;
      TextView itemsCountInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsCountInfoTextView == null) {
        break missingId;
      }

      id = R.id.timeInfoTextView;
      TextView timeInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout, else it throws
      // ClassCastException.
      return new CalendarItemDetailEndViewBinding((LinearLayout) rootView, contentLayout,
          itemsCountInfoTextView, timeInfoTextView, titleTextView);
    }
    // The failed id becomes its resource name here for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
