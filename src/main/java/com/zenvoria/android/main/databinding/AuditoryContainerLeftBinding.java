/*
 * Gives typed access to the auditory_container_left layout, which bind expects to contain the same
 * five IDs as auditory_container: four LinearLayout sections and a Guideline under a
 * ConstraintLayout root. The inflate overloads create the layout and pass its root to bind, which
 * checks each ID in turn and throws naming the first one missing. The two binding classes have
 * identical field names, but they share no type beyond ViewBinding, so code handling either must
 * be written against each class.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class AuditoryContainerLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioContainer;

  @NonNull
  public final LinearLayout auditoryContainer;

  @NonNull
  public final LinearLayout dragContainer;

  /**
   * Must be a Guideline; another view type under this ID causes a ClassCastException during bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout questionContainer;

  /**
   * Private; instances exist only after bind has found all five children.
   */
  private AuditoryContainerLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioContainer, @NonNull LinearLayout auditoryContainer,
      @NonNull LinearLayout dragContainer, @NonNull Guideline guideline,
      @NonNull LinearLayout questionContainer) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.auditoryContainer = auditoryContainer;
    this.dragContainer = dragContainer;
    this.guideline = guideline;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditoryContainerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditoryContainerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from AuditoryContainerBinding; parent is used for layout
    // params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.auditory_container_left, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditoryContainerLeftBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which ID is reported: if audio_container and guideline are both
    // missing, only audio_container is named.
    missingId: {
      id = R.id.audio_container;
      LinearLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.auditory_container;
      LinearLayout auditoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (auditoryContainer == null) {
        break missingId;
      }

      id = R.id.drag_container;
      LinearLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new AuditoryContainerLeftBinding((ConstraintLayout) rootView, audioContainer,
          auditoryContainer, dragContainer, guideline, questionContainer);
    }
    // id holds the ID of the failed lookup at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
