/*
 * Wraps the auditory_command_drop_image layout: a FrameLayout root holding one ImageView,
 * taskImage. It follows the same inflate-then-bind path as the drag-image binding but has no drag
 * handle. A single successful lookup is therefore enough for bind to build the holder.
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

public final class AuditoryCommandDropImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView taskImage;

  private AuditoryCommandDropImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView taskImage) {
    this.rootView = rootView;
    this.taskImage = taskImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditoryCommandDropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditoryCommandDropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; addView below attaches only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.auditory_command_drop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditoryCommandDropImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, control jumps to the throw below.
      id = R.id.taskImage;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new AuditoryCommandDropImageBinding((FrameLayout) rootView, taskImage);
    }
    // Resolves the numeric ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
