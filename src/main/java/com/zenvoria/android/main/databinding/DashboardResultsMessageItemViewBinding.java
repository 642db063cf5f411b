/*
 * Binds a layout made of a single TextView, exposed both as the root and as the results message,
 * with no child lookups.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class DashboardResultsMessageItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView resultsMessage;

  private DashboardResultsMessageItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView resultsMessage) {
    this.rootView = rootView;
    this.resultsMessage = resultsMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardResultsMessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardResultsMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_results_message_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardResultsMessageItemViewBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would accept null and return a binding whose two fields
    // are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed, because the message is the root; a root of another type throws
    // ClassCastException here.
    TextView resultsMessage = (TextView) rootView;

    return new DashboardResultsMessageItemViewBinding((TextView) rootView, resultsMessage);
  }
}
