/*
 * Binds the sequencing_container layout: a LinearLayout root with a question FrameLayout, a
 * drag-and-drop RelativeLayout, drag and drop LinearLayouts and a Space. inflate creates the tree
 * and hands its root to bind, which looks up the five ids in order and throws on the first one it
 * does not find. The result is complete: no field is optional.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SequencingContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout root, which bind requires to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dragdropContainer;

  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final LinearLayout sequenceDrag;

  @NonNull
  public final LinearLayout sequenceDrop;

  @NonNull
  public final Space space;

  private SequencingContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dragdropContainer, @NonNull FrameLayout questionContainer,
      @NonNull LinearLayout sequenceDrag, @NonNull LinearLayout sequenceDrop,
      @NonNull Space space) {
    this.rootView = rootView;
    this.dragdropContainer = dragdropContainer;
    this.questionContainer = questionContainer;
    this.sequenceDrag = sequenceDrag;
    this.sequenceDrop = sequenceDrop;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SequencingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SequencingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is what gets bound; it is added to parent
    // afterwards only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sequencing_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SequencingContainerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.dragdrop_container;
      RelativeLayout dragdropContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragdropContainer == null) {
        break missingId;
      }

      id = R.id.question_container;
      FrameLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.sequence_drag;
      LinearLayout sequenceDrag = ViewBindings.findChildViewById(rootView, id);
      if (sequenceDrag == null) {
        break missingId;
      }

      id = R.id.sequence_drop;
      LinearLayout sequenceDrop = ViewBindings.findChildViewById(rootView, id);
      if (sequenceDrop == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Every child is non-null here; the cast on the root throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new SequencingContainerBinding((LinearLayout) rootView, dragdropContainer,
          questionContainer, sequenceDrag, sequenceDrop, space);
    }
    // For example, if sequence_drop is absent, the break leaves id at R.id.sequence_drop and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
