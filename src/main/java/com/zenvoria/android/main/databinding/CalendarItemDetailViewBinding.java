/*
 * Binds the calendar_item_detail_view layout, a LinearLayout root with a content LinearLayout and
 * three TextViews that must all exist. The inflate overloads produce the tree and call bind, which
 * resolves the children one by one by id and fails fast on the first missing view. The finished
 * holder exposes each child as a final non-null field. Its ids and fields are the same as
 * CalendarItemDetailEndViewBinding, but it inflates a different layout resource.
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

public final class CalendarItemDetailViewBinding implements ViewBinding {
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

  private CalendarItemDetailViewBinding(@NonNull LinearLayout rootView,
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
  public static CalendarItemDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only shapes the layout params; the view is added to parent only in the branch
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.calendar_item_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemDetailViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so if both contentLayout and titleTextView were absent, only
    // contentLayout would be reported.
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

      // All four children were found; a root of any type but LinearLayout throws
      // ClassCastException on this cast.
      return new CalendarItemDetailViewBinding((LinearLayout) rootView, contentLayout,
          itemsCountInfoTextView, timeInfoTextView, titleTextView);
    }
    // Converts the id left by the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
