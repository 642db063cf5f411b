/*
 * Binds the fullscreen zoomable image dialog layout R.layout.dialog_fullscreen_zoom_image,
 * exposing its app bar, close button, instructions text, progress bar and zoom image view. Either
 * inflate overload inflates the layout and calls bind. bind looks up the five children in a fixed
 * order and throws at the first one absent; a complete set reaches the private constructor, so
 * each field of a returned binding is non-null.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.BetterZoomImageView;
import com.google.android.material.appbar.AppBarLayout;

public final class DialogFullscreenZoomImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView fullZoomImageInstructions;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final BetterZoomImageView imgZoom;

  private DialogFullscreenZoomImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton,
      @NonNull TextView fullZoomImageInstructions, @NonNull ProgressBar imageProgress,
      @NonNull BetterZoomImageView imgZoom) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.fullZoomImageInstructions = fullZoomImageInstructions;
    this.imageProgress = imageProgress;
    this.imgZoom = imgZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true is handled by addView below and then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fullscreen_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenZoomImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is appBarLayout, closeButton, fullZoomImageInstructions, imageProgress,
      // imgZoom; id keeps the one just searched, so a layout lacking closeButton exits after one
      // success with id equal to R.id.closeButton.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fullZoomImageInstructions;
      TextView fullZoomImageInstructions = ViewBindings.findChildViewById(rootView, id);
      if (fullZoomImageInstructions == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.imgZoom;
      BetterZoomImageView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogFullscreenZoomImageBinding((ConstraintLayout) rootView, appBarLayout,
          closeButton, fullZoomImageInstructions, imageProgress, imgZoom);
    }
    // Converts the failing id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
