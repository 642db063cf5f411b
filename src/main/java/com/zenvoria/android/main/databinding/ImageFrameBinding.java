/*
 * Binds the image_frame layout, a ConstraintLayout root holding a FrameLayout container, two
 * ImageViews, a ProgressBar and a TextView. inflate builds the layout and hands its root to bind.
 * bind looks up the five views by ID in order and throws naming the first one not found; otherwise
 * it wraps them with the root in a new binding.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ImageFrameBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the same view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ProgressBar imgProgress;

  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final TextView tapBiggerText;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private ImageFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imgAudio,
      @NonNull ProgressBar imgProgress, @NonNull ImageView imgTask,
      @NonNull TextView tapBiggerText) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imgAudio = imgAudio;
    this.imgProgress = imgProgress;
    this.imgTask = imgTask;
    this.tapBiggerText = tapBiggerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes produce no layout params and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects; attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFrameBinding bind(@NonNull View rootView) {
    int id;
    // With imageContainer, imgAudio and imgProgress present but imgTask absent, id is R.id.imgTask
    // at the break, so the exception names imgTask and tapBiggerText is never looked up.
    missingId: {
      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgProgress;
      ProgressBar imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.imgTask;
      ImageView imgTask = ViewBindings.findChildViewById(rootView, id);
      if (imgTask == null) {
        break missingId;
      }

      id = R.id.tapBiggerText;
      TextView tapBiggerText = ViewBindings.findChildViewById(rootView, id);
      if (tapBiggerText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type raises
      // ClassCastException.
      return new ImageFrameBinding((ConstraintLayout) rootView, imageContainer, imgAudio,
          imgProgress, imgTask, tapBiggerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
