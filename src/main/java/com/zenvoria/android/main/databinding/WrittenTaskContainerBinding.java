/*
 * Binds the written_task_container layout: a ConstraintLayout root holding a divider View and four
 * LinearLayout containers. inflate creates the view tree and passes its root to bind, which finds
 * the five children by ID in order and throws, naming the first one absent. All fields are set
 * once in the private constructor, so a binding always refers to one fixed view tree.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class WrittenTaskContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final LinearLayout writtenDragContainer;

  @NonNull
  public final LinearLayout writtenDropContainer;

  private WrittenTaskContainerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout imageContainer, @NonNull LinearLayout questionContainer,
      @NonNull LinearLayout writtenDragContainer, @NonNull LinearLayout writtenDropContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.questionContainer = questionContainer;
    this.writtenDragContainer = writtenDragContainer;
    this.writtenDropContainer = writtenDropContainer;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrittenTaskContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrittenTaskContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.written_task_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrittenTaskContainerBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the error code below, with id still holding
    // the failing ID.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.written_drag_container;
      LinearLayout writtenDragContainer = ViewBindings.findChildViewById(rootView, id);
      if (writtenDragContainer == null) {
        break missingId;
      }

      id = R.id.written_drop_container;
      LinearLayout writtenDropContainer = ViewBindings.findChildViewById(rootView, id);
      if (writtenDropContainer == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new WrittenTaskContainerBinding((ConstraintLayout) rootView, divider, imageContainer,
          questionContainer, writtenDragContainer, writtenDropContainer);
    }
    // getResourceName gives the full name, such as one ending in id/image_container, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
