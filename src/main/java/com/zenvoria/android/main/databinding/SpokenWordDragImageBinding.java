/*
 * Binds the spoken_word_drag_image layout, a FrameLayout containing two ImageView children. bind
 * requires both images and throws with the resource name of the first one missing.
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

public final class SpokenWordDragImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dragWordHandleIcon;

  @NonNull
  public final ImageView taskImage;

  /**
   * Private constructor reached only from bind once both images are found.
   */
  private SpokenWordDragImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dragWordHandleIcon, @NonNull ImageView taskImage) {
    this.rootView = rootView;
    this.dragWordHandleIcon = dragWordHandleIcon;
    this.taskImage = taskImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpokenWordDragImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpokenWordDragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so bind receives the FrameLayout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.spoken_word_drag_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpokenWordDragImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dragWordHandleIcon is looked up first, so if both images are missing the error names it
      // and taskImage is never searched.
      id = R.id.dragWordHandleIcon;
      ImageView dragWordHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragWordHandleIcon == null) {
        break missingId;
      }

      id = R.id.taskImage;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new SpokenWordDragImageBinding((FrameLayout) rootView, dragWordHandleIcon, taskImage);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
