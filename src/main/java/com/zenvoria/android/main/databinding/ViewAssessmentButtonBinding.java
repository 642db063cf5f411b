/*
 * Binds the view_assessment_button layout: a ConstraintLayout root holding a caption TextView and
 * an ImageView. Either inflate overload inflates the layout, optionally adds it to a parent, and
 * hands it to bind. bind finds both children by id and throws, naming the first one absent.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ViewAssessmentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assessmentButtonCaption;

  @NonNull
  public final ImageView assessmentButtonImage;

  private ViewAssessmentButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assessmentButtonCaption, @NonNull ImageView assessmentButtonImage) {
    this.rootView = rootView;
    this.assessmentButtonCaption = assessmentButtonCaption;
    this.assessmentButtonImage = assessmentButtonImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssessmentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssessmentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent, if any,
    // only provides layout params before addView attaches it.
    View root = inflater.inflate(R.layout.view_assessment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The caption is looked up first, so when both children are absent the error names
   * assessmentButtonCaption.
   */
  @NonNull
  public static ViewAssessmentButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.assessmentButtonCaption;
      TextView assessmentButtonCaption = ViewBindings.findChildViewById(rootView, id);
      if (assessmentButtonCaption == null) {
        break missingId;
      }

      id = R.id.assessmentButtonImage;
      ImageView assessmentButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (assessmentButtonImage == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ViewAssessmentButtonBinding((ConstraintLayout) rootView, assessmentButtonCaption,
          assessmentButtonImage);
    }
    // Only reached by a break, with id holding the resource id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
