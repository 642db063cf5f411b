/*
 * Binds the summary_content layout: a ConstraintLayout root wrapping one included view,
 * summaryBody, exposed as a ScreenSummaryBinding. bind looks that view up, hands it to
 * ScreenSummaryBinding.bind and returns both. If the include is absent, bind throws a
 * NullPointerException with the ID's resource name.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SummaryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding, so the summary views are reached through summaryBody's fields rather than
   * through fields of this class.
   */
  @NonNull
  public final ScreenSummaryBinding summaryBody;

  private SummaryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScreenSummaryBinding summaryBody) {
    this.rootView = rootView;
    this.summaryBody = summaryBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryContentBinding bind(@NonNull View rootView) {
    // A missing required view is reported by the ID of the lookup that failed.
    int id;
    missingId: {
      id = R.id.summaryBody;
      View summaryBody = ViewBindings.findChildViewById(rootView, id);
      if (summaryBody == null) {
        break missingId;
      }
      // Failures inside the included layout come from ScreenSummaryBinding.bind and propagate out
      // of this method unchanged.
      ScreenSummaryBinding binding_summaryBody = ScreenSummaryBinding.bind(summaryBody);

      // The root is cast to ConstraintLayout only after the include is found and bound, so a wrong
      // root type surfaces last.
      return new SummaryContentBinding((ConstraintLayout) rootView, binding_summaryBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
