/*
 * Binds the likert_cue layout, whose root view is itself a LikertCue and must contain an
 * AssessmentButton with ID assessmentButton. getRoot returns the root typed as LikertCue, so
 * callers reach its own methods without a cast. bind fails with a NullPointerException naming
 * assessmentButton when that view is absent.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.exercises.assessment.likert.LikertCue;
import com.zenvoria.android.main.ui.AssessmentButton;

public final class LikertCueBinding implements ViewBinding {
  @NonNull
  private final LikertCue rootView;

  @NonNull
  public final AssessmentButton assessmentButton;

  private LikertCueBinding(@NonNull LikertCue rootView,
      @NonNull AssessmentButton assessmentButton) {
    this.rootView = rootView;
    this.assessmentButton = assessmentButton;
  }

  @Override
  @NonNull
  public LikertCue getRoot() {
    return rootView;
  }

  @NonNull
  public static LikertCueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static LikertCueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.likert_cue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikertCueBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.assessmentButton;
      // The lookup's result is cast to AssessmentButton at this assignment, so a view of another
      // class under this ID throws ClassCastException.
      AssessmentButton assessmentButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentButton == null) {
        break missingId;
      }

      // The layout's root element must be a LikertCue, or this cast throws ClassCastException.
      return new LikertCueBinding((LikertCue) rootView, assessmentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
