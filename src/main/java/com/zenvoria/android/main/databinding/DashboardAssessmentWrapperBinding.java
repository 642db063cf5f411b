/*
 * Binds the dashboard_assessment_wrapper layout, whose FrameLayout root is the only view it
 * exposes. The inflate overloads create the tree and pass the root to bind, which checks it for
 * null and casts it.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class DashboardAssessmentWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DashboardAssessmentWrapperBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAssessmentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params only, and the layout root is returned and attached by addView
   * when asked, which then needs a non-null parent.
   */
  @NonNull
  public static DashboardAssessmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_assessment_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAssessmentWrapperBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, and casting null succeeds,
    // so this check stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of a class other than FrameLayout throws ClassCastException here.
    return new DashboardAssessmentWrapperBinding((FrameLayout) rootView);
  }
}
