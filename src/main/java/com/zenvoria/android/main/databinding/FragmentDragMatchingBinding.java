/*
 * Holds typed references to the views of the fragment_drag_matching layout: two draggable
 * FrameLayout items, each with an image and a label, plus a step number and a task question. Both
 * inflate methods inflate the layout and pass its root to bind. bind looks up each required view
 * by id and only then calls the private constructor, so every public field is non-null once an
 * instance exists.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class FragmentDragMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dragItemFirst;

  @NonNull
  public final FrameLayout dragItemSecond;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final TextView stepNumberText;

  @NonNull
  public final TextView tvDragFirst;

  @NonNull
  public final TextView tvDragSecond;

  @NonNull
  public final TextView tvTaskQuestion;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded. The fields
   * are final and are never reassigned.
   */
  private FragmentDragMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dragItemFirst, @NonNull FrameLayout dragItemSecond,
      @NonNull ImageView imgFirst, @NonNull ImageView imgSecond, @NonNull TextView stepNumberText,
      @NonNull TextView tvDragFirst, @NonNull TextView tvDragSecond,
      @NonNull TextView tvTaskQuestion) {
    this.rootView = rootView;
    this.dragItemFirst = dragItemFirst;
    this.dragItemSecond = dragItemSecond;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.stepNumberText = stepNumberText;
    this.tvDragFirst = tvDragFirst;
    this.tvDragSecond = tvDragSecond;
    this.tvTaskQuestion = tvTaskQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container. This suits a
    // caller that adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params. Attaching is done by hand below, and a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_drag_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragMatchingBinding bind(@NonNull View rootView) {
    // Records the id being looked up. After a break it still holds the id of the first absent
    // view, which the exception then names.
    int id;
    missingId: {
      id = R.id.dragItemFirst;
      FrameLayout dragItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (dragItemFirst == null) {
        break missingId;
      }

      id = R.id.dragItemSecond;
      FrameLayout dragItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (dragItemSecond == null) {
        break missingId;
      }

      id = R.id.imgFirst;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.stepNumberText;
      TextView stepNumberText = ViewBindings.findChildViewById(rootView, id);
      if (stepNumberText == null) {
        break missingId;
      }

      id = R.id.tvDragFirst;
      TextView tvDragFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvDragFirst == null) {
        break missingId;
      }

      id = R.id.tvDragSecond;
      TextView tvDragSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDragSecond == null) {
        break missingId;
      }

      id = R.id.tvTaskQuestion;
      TextView tvTaskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout.
      return new FragmentDragMatchingBinding((ConstraintLayout) rootView, dragItemFirst,
          dragItemSecond, imgFirst, imgSecond, stepNumberText, tvDragFirst, tvDragSecond,
          tvTaskQuestion);
    }
    // Example: if dragItemFirst and dragItemSecond are found but imgFirst is not, id is
    // R.id.imgFirst here, and getResourceName turns it into its full resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
