/*
 * Binds the task_container_next_button layout, a ConstraintLayout holding btnNext and
 * nextButtonShadowView. It is used on its own through inflate and also from
 * TaskContainerLeftBinding, which passes in the included view it found. bind checks btnNext first
 * and then the shadow view, and throws naming whichever is absent first.
 */
package com.zenvoria.android.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class TaskContainerNextButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View nextButtonShadowView;

  private TaskContainerNextButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull View nextButtonShadowView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.nextButtonShadowView = nextButtonShadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskContainerNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only for layout params and attaches by hand, so bind gets this
   * layout's root; parent must be non-null when attachToParent is true.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static TaskContainerNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.task_container_next_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from TaskContainerLeftBinding, rootView is the included view, which must itself be
   * a ConstraintLayout for the cast on the return line to succeed.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static TaskContainerNextButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.nextButtonShadowView;
      View nextButtonShadowView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonShadowView == null) {
        break missingId;
      }

      return new TaskContainerNextButtonBinding((ConstraintLayout) rootView, btnNext,
          nextButtonShadowView);
    }
    // id still holds the lookup that failed, since each break directly follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
