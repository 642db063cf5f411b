/*
 * Binds the functional_image_frame layout, whose root must be a RelativeLayout, to three required
 * children: a TapInterceptorFrameLayout holder, an audio ImageView and a ProgressBar. Both inflate
 * overloads end in bind, which looks the children up in that order and throws on the first missing
 * one, so a returned instance has all three set.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.util.TapInterceptorFrameLayout;

public final class FunctionalImageFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's TapInterceptorFrameLayout, so the view under image_outer_holder must be of
   * that type.
   */
  @NonNull
  public final TapInterceptorFrameLayout imageOuterHolder;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ProgressBar imgProgress;

  private FunctionalImageFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull TapInterceptorFrameLayout imageOuterHolder, @NonNull ImageView imgAudio,
      @NonNull ProgressBar imgProgress) {
    this.rootView = rootView;
    this.imageOuterHolder = imageOuterHolder;
    this.imgAudio = imgAudio;
    this.imgProgress = imgProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionalImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionalImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.functional_image_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionalImageFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so on a break id holds the missing one for the
    // message below.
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

      // The cast fixes the root type to RelativeLayout.
      return new FunctionalImageFrameBinding((RelativeLayout) rootView, imageOuterHolder, imgAudio,
          imgProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
