/*
 * Binds the dashboard results body, a LinearLayout root with one required CtButton. Both inflate
 * overloads pass the new root to bind. Bind looks up the button by id and throws a
 * NullPointerException naming its id if the button is absent.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;

public final class DashboardResultsBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardResultsBody;

  @NonNull
  public final CtButton dashboardStart;

  private DashboardResultsBodyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardResultsBody, @NonNull CtButton dashboardStart) {
    this.rootView = rootView;
    this.dashboardResultsBody = dashboardResultsBody;
    this.dashboardStart = dashboardStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardResultsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardResultsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be non-null
    // for addView to succeed.
    View root = inflater.inflate(R.layout.dashboard_results_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardResultsBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout dashboardResultsBody = (LinearLayout) rootView;

    // With a single required child, there is no labeled block; a missing button throws at once
    // with its resource name, such as one ending in ":id/dashboard_start".
    int id = R.id.dashboard_start;
    CtButton dashboardStart = ViewBindings.findChildViewById(rootView, id);
    if (dashboardStart == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast twice, and both casts yield the same object, passed once as the root and
    // once as dashboardResultsBody.
    return new DashboardResultsBodyBinding((LinearLayout) rootView, dashboardResultsBody,
        dashboardStart);
  }
}
