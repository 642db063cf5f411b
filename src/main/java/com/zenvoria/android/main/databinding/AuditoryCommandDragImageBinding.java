/*
 * Wraps the auditory_command_drag_image layout, a FrameLayout root with two ImageViews: a drag
 * handle icon and a task image. inflate creates the root and optionally adds it to a parent. bind
 * then resolves both images by ID and throws with the resource name of the first one it cannot
 * find.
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

public final class AuditoryCommandDragImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dragWordHandleIcon;

  @NonNull
  public final ImageView taskImage;

  /**
   * Private; bind is the only caller and passes it non-null views.
   */
  private AuditoryCommandDragImageBinding(@NonNull FrameLayout rootView,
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
  public static AuditoryCommandDragImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditoryCommandDragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens just below, and only when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.auditory_command_drag_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditoryCommandDragImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both images are missing the exception names
    // dragWordHandleIcon, because bind stops at the first failure.
    missingId: {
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

      // The root must be a FrameLayout; this cast fails even when both images were found.
      return new AuditoryCommandDragImageBinding((FrameLayout) rootView, dragWordHandleIcon,
          taskImage);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
