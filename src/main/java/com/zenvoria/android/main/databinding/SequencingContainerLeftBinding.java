/*
 * Binds the sequencing_container_left layout to the same five fields and ids as
 * SequencingContainerBinding, with a LinearLayout root. bind checks dragdrop_container,
 * question_container, sequence_drag, sequence_drop and space in that order and throws on the first
 * absent one. It differs from that class only in the layout resource it inflates.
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

public final class SequencingContainerLeftBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to LinearLayout to fill it.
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

  private SequencingContainerLeftBinding(@NonNull LinearLayout rootView,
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
  public static SequencingContainerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SequencingContainerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates sequencing_container_left, the one line where this class differs from
    // SequencingContainerBinding. The view is not attached here so the layout root is returned;
    // attaching happens next, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.sequencing_container_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SequencingContainerLeftBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break it identifies the missing view for the message.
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

      // All five children were found by this point; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new SequencingContainerLeftBinding((LinearLayout) rootView, dragdropContainer,
          questionContainer, sequenceDrag, sequenceDrop, space);
    }
    // Reached only through a break; for example, a tree lacking space leaves id at R.id.space and
    // the message ends in a name of the form package:id/space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
