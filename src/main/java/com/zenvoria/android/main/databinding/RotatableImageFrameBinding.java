/*
 * Holds typed references to the views of the rotatable_image_frame layout so callers reach them
 * without repeated ID lookups. Both inflate overloads inflate the layout and end in bind, and a
 * caller holding an already inflated root can call bind directly. bind resolves six child views by
 * ID and throws a NullPointerException naming the first one absent. Otherwise it builds an
 * immutable binding whose getRoot returns the RelativeLayout at the top.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.util.TapInterceptorFrameLayout;
import com.zenvoria.android.widget.BetterZoomImageView;

public final class RotatableImageFrameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; the six public
   * fields below are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TapInterceptorFrameLayout imageOuterHolder;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ProgressBar imgProgress;

  @NonNull
  public final BetterZoomImageView imgTask;

  @NonNull
  public final Space rotatePadSpace1;

  @NonNull
  public final Space rotatePadSpace2;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private RotatableImageFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull TapInterceptorFrameLayout imageOuterHolder, @NonNull ImageView imgAudio,
      @NonNull ProgressBar imgProgress, @NonNull BetterZoomImageView imgTask,
      @NonNull Space rotatePadSpace1, @NonNull Space rotatePadSpace2) {
    this.rootView = rootView;
    this.imageOuterHolder = imageOuterHolder;
    this.imgAudio = imgAudio;
    this.imgProgress = imgProgress;
    this.imgTask = imgTask;
    this.rotatePadSpace1 = rotatePadSpace1;
    this.rotatePadSpace2 = rotatePadSpace2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotatableImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_* attributes into layout
    // params, so use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotatableImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here; addView
    // below does the attaching, and bind always gets the layout root rather than the parent. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rotatable_image_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotatableImageFrameBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.image_outer_holder;
      TapInterceptorFrameLayout imageOuterHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageOuterHolder == null) {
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
      BetterZoomImageView imgTask = ViewBindings.findChildViewById(rootView, id);
      if (imgTask == null) {
        break missingId;
      }

      id = R.id.rotate_pad_space1;
      Space rotatePadSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (rotatePadSpace1 == null) {
        break missingId;
      }

      id = R.id.rotate_pad_space2;
      Space rotatePadSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (rotatePadSpace2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root makes it throw
      // ClassCastException.
      return new RotatableImageFrameBinding((RelativeLayout) rootView, imageOuterHolder, imgAudio,
          imgProgress, imgTask, rotatePadSpace1, rotatePadSpace2);
    }
    // id still holds the failed lookup's ID: if image_outer_holder was found but imgAudio was not,
    // the break leaves R.id.imgAudio here, and getResourceName turns it into its full
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
