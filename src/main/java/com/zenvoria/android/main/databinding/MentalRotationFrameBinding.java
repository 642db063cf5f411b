/*
 * Binds the mental_rotation_frame layout, whose root is a RelativeLayout, to typed references for
 * six children. These are a TapInterceptorFrameLayout, an ImageView, a ProgressBar, a
 * BetterZoomImageView and two Space views. Both inflate overloads build the tree and hand it to
 * bind. bind resolves each child by id in a fixed order, and either builds the binding or throws
 * naming the first id it could not find. Instances come only from bind, so every reference is set
 * once and is non-null.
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

public final class MentalRotationFrameBinding implements ViewBinding {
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
   * Private, so bind is the only source of instances; it passes the views in the order it checked
   * them.
   */
  private MentalRotationFrameBinding(@NonNull RelativeLayout rootView,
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
  public static MentalRotationFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_* XML attributes and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentalRotationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only lets the root's layout_* attributes become
    // layout params, and attaching, if asked for, happens next through addView.
    View root = inflater.inflate(R.layout.mental_rotation_frame, parent, false);
    // parent is dereferenced here, so calling with attachToParent true and a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentalRotationFrameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error path, skipping
    // the lookups after it.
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
      // A found view that is not a BetterZoomImageView fails this assignment with
      // ClassCastException, not with the missing-view error.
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

      // The cast throws ClassCastException unless rootView is a RelativeLayout, even after all six
      // children were found.
      return new MentalRotationFrameBinding((RelativeLayout) rootView, imageOuterHolder, imgAudio,
          imgProgress, imgTask, rotatePadSpace1, rotatePadSpace2);
    }
    // id still holds the step that broke out. If rotate_pad_space1 and rotate_pad_space2 are both
    // absent, only rotate_pad_space1 is named, as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
