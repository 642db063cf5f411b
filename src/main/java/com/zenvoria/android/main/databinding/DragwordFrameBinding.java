/*
 * Wraps the dragword_frame layout, a FrameLayout root holding an ImageView and a CTTextView, in
 * typed fields. bind requires both children and throws naming the first missing one; both inflate
 * overloads delegate to it. The fields mirror DraggableSelectableWordBinding, but this class
 * inflates dragword_frame.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class DragwordFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dragWordHandleIcon;

  @NonNull
  public final CTTextView taskWord;

  private DragwordFrameBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dragWordHandleIcon, @NonNull CTTextView taskWord) {
    this.rootView = rootView;
    this.dragWordHandleIcon = dragWordHandleIcon;
    this.taskWord = taskWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragwordFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragwordFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives this layout's root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dragword_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragwordFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If dragWordHandleIcon exists but taskWord does not, id holds taskWord's id when the break
    // jumps to the error path.
    missingId: {
      id = R.id.dragWordHandleIcon;
      ImageView dragWordHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragWordHandleIcon == null) {
        break missingId;
      }

      id = R.id.taskWord;
      CTTextView taskWord = ViewBindings.findChildViewById(rootView, id);
      if (taskWord == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DragwordFrameBinding((FrameLayout) rootView, dragWordHandleIcon, taskWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
