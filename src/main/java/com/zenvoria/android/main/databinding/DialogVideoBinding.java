/*
 * Wraps the dialog_video layout, a RelativeLayout root holding a CustomTextureView and an
 * ImageView, in typed fields. Both inflate overloads end in bind. bind finds the two children in
 * order and throws if either is missing, so a returned instance never holds a null view.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CustomTextureView;

public final class DialogVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextureView ctVideoView;

  @NonNull
  public final ImageView ivCloseBtn;

  private DialogVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextureView ctVideoView, @NonNull ImageView ivCloseBtn) {
    this.rootView = rootView;
    this.ctVideoView = ctVideoView;
    this.ivCloseBtn = ivCloseBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching by hand below keeps the
    // returned view as the inflated root rather than the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If ct_video_view is missing, the ivCloseBtn lookup never runs and the error names
    // ct_video_view. If only ivCloseBtn is missing, id has already moved on and the error names
    // ivCloseBtn.
    missingId: {
      id = R.id.ct_video_view;
      CustomTextureView ctVideoView = ViewBindings.findChildViewById(rootView, id);
      if (ctVideoView == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogVideoBinding((RelativeLayout) rootView, ctVideoView, ivCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
