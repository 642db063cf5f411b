/*
 * Binds the dashboard_assessment_body layout, whose root is an AssessmentStartScreen view, to its
 * title TextView and its CtButton. The inflate overloads build the tree and pass its root to bind.
 * bind looks up the two children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.dashboard.assessment.AssessmentStartScreen;
import com.zenvoria.android.main.ui.CtButton;

public final class DashboardAssessmentBodyBinding implements ViewBinding {
  /**
   * Typed as AssessmentStartScreen, so getRoot hands callers that class directly without a cast.
   */
  @NonNull
  private final AssessmentStartScreen rootView;

  @NonNull
  public final TextView dashboardAssessmentTitle;

  @NonNull
  public final CtButton dashboardStart;

  private DashboardAssessmentBodyBinding(@NonNull AssessmentStartScreen rootView,
      @NonNull TextView dashboardAssessmentTitle, @NonNull CtButton dashboardStart) {
    this.rootView = rootView;
    this.dashboardAssessmentTitle = dashboardAssessmentTitle;
    this.dashboardStart = dashboardStart;
  }

  @Override
  @NonNull
  public AssessmentStartScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAssessmentBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, which returns the layout's own root;
   * addView attaches it when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static DashboardAssessmentBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_assessment_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAssessmentBodyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can name it; the title is checked before
    // the button.
    int id;
    missingId: {
      id = R.id.dashboard_assessment_title;
      TextView dashboardAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAssessmentTitle == null) {
        break missingId;
      }

      id = R.id.dashboard_start;
      // The generic lookup is cast to CtButton at this assignment, so a view of another class
      // under this id throws ClassCastException.
      CtButton dashboardStart = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStart == null) {
        break missingId;
      }

      // The root is cast to AssessmentStartScreen, and a layout with a different root class throws
      // ClassCastException here.
      return new DashboardAssessmentBodyBinding((AssessmentStartScreen) rootView,
          dashboardAssessmentTitle, dashboardStart);
    }
    // Reached only after a break; for example, a missing dashboard_start yields a message ending
    // in its package:id/dashboard_start resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
