/*
 * Binds the exercise program dialog layout R.layout.dialog_exercise_program to typed fields for
 * its video view, title, two description texts and get-started button. inflate builds the tree and
 * calls bind, which looks up the five children in order and stops at the first one absent with a
 * NullPointerException naming it. A complete set is passed, with the root cast to LinearLayout, to
 * the private constructor, so each field of a returned binding is non-null.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTVideoView;

public final class DialogExerciseProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CTVideoView ctVideoView;

  @NonNull
  public final TextView descriptionOneTextView;

  @NonNull
  public final TextView descriptionTwoTextView;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final TextView titleTextView;

  private DialogExerciseProgramBinding(@NonNull LinearLayout rootView,
      @NonNull CTVideoView ctVideoView, @NonNull TextView descriptionOneTextView,
      @NonNull TextView descriptionTwoTextView, @NonNull Button getStartedButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ctVideoView = ctVideoView;
    this.descriptionOneTextView = descriptionOneTextView;
    this.descriptionTwoTextView = descriptionTwoTextView;
    this.getStartedButton = getStartedButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the separate addView handles attachToParent true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_exercise_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Every lookup first records its id; a break leaves that id in place, so a layout missing
      // getStartedButton exits after three successful lookups with id equal to
      // R.id.getStartedButton.
      id = R.id.ctVideoView;
      CTVideoView ctVideoView = ViewBindings.findChildViewById(rootView, id);
      if (ctVideoView == null) {
        break missingId;
      }

      id = R.id.descriptionOneTextView;
      TextView descriptionOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOneTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTwoTextView;
      TextView descriptionTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTwoTextView == null) {
        break missingId;
      }

      id = R.id.getStartedButton;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogExerciseProgramBinding((LinearLayout) rootView, ctVideoView,
          descriptionOneTextView, descriptionTwoTextView, getStartedButton, titleTextView);
    }
    // Resolves the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
