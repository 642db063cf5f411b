/*
 * Gives typed access to the auditory_container layout: a ConstraintLayout root with four
 * LinearLayout sections (audio, auditory, drag, question) and a Guideline. inflate creates the
 * layout and passes it to bind. bind resolves the five children in a fixed order, stops at the
 * first missing one and throws with its resource name. Every field is final and set once from
 * bind's results, so a holder never has a partial set of views.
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

public final class AuditoryContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioContainer;

  @NonNull
  public final LinearLayout auditoryContainer;

  @NonNull
  public final LinearLayout dragContainer;

  /**
   * A positioning helper for ConstraintLayout constraints; it is looked up like any other view, so
   * a layout without it also fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout questionContainer;

  /**
   * Private; reached only from bind after all five lookups succeeded.
   */
  private AuditoryContainerBinding(@NonNull ConstraintLayout rootView,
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
  public static AuditoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_* attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.auditory_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditoryContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming exactly the view that
    // was missing.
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

      // Type matters: a view with this ID that is not a Guideline causes a ClassCastException, not
      // the missing-ID exception.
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

      // The root is cast to ConstraintLayout; another root type fails here.
      return new AuditoryContainerBinding((ConstraintLayout) rootView, audioContainer,
          auditoryContainer, dragContainer, guideline, questionContainer);
    }
    // Turns the numeric ID into its full resource name, so the message reads like "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
