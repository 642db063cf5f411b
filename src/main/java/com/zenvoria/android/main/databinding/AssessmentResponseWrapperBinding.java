/*
 * Holds the assessment_response_wrapper layout: a FrameLayout root with one required LinearLayout
 * child. The inflate overloads create the root and pass it to bind, which returns an instance only
 * when that child is found and otherwise throws naming its id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class AssessmentResponseWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null by construction: bind throws before the constructor runs if this lookup fails.
   */
  @NonNull
  public final LinearLayout assessmentResponseContainer;

  private AssessmentResponseWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout assessmentResponseContainer) {
    this.rootView = rootView;
    this.assessmentResponseContainer = assessmentResponseContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentResponseWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentResponseWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assessment_response_wrapper, parent, false);
    // The inflate call above does not attach, so this is the only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentResponseWrapperBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.assessment_response_container;
      LinearLayout assessmentResponseContainer = ViewBindings.findChildViewById(rootView, id);
      if (assessmentResponseContainer == null) {
        break missingId;
      }

      // The FrameLayout cast is made only after the child is found; a root of another type throws
      // ClassCastException here.
      return new AssessmentResponseWrapperBinding((FrameLayout) rootView,
          assessmentResponseContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
