/*
 * Binds the video view layout: a ConstraintLayout root with two ImageViews, a Guideline, a
 * TextView, a FrameLayout, a nested ConstraintLayout and a VideoView. inflate creates the root and
 * passes it to bind, which finds each child in a fixed order and builds the binding only when all
 * are present. instructionsRightSide is not looked up but taken as the root itself.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class CtVideoViewBinding implements ViewBinding {
  /**
   * Root of the layout, also exposed as instructionsRightSide.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cathyImageView;

  /**
   * The guidline of ct_video_view.xml.
   */
  @NonNull
  public final Guideline guidline;

  /**
   * Holds the same object as rootView, set in bind from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout instructionsRightSide;

  /**
   * The playText of ct_video_view.xml.
   */
  @NonNull
  public final TextView playText;

  /**
   * The resume_button of ct_video_view.xml.
   */
  @NonNull
  public final ImageView resumeButton;

  /**
   * The video_container of ct_video_view.xml.
   */
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * The videoPlaceholder of ct_video_view.xml.
   */
  @NonNull
  public final ConstraintLayout videoPlaceholder;

  /**
   * The video_view of ct_video_view.xml.
   */
  @NonNull
  public final VideoView videoView;

  private CtVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cathyImageView,
      @NonNull Guideline guidline, @NonNull ConstraintLayout instructionsRightSide,
      @NonNull TextView playText, @NonNull ImageView resumeButton,
      @NonNull FrameLayout videoContainer, @NonNull ConstraintLayout videoPlaceholder,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.cathyImageView = cathyImageView;
    this.guidline = guidline;
    this.instructionsRightSide = instructionsRightSide;
    this.playText = playText;
    this.resumeButton = resumeButton;
    this.videoContainer = videoContainer;
    this.videoPlaceholder = videoPlaceholder;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ct_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVideoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it naming the view that was not found.
    // The order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.cathyImageView;
      ImageView cathyImageView = ViewBindings.findChildViewById(rootView, id);
      if (cathyImageView == null) {
        break missingId;
      }

      id = R.id.guidline;
      Guideline guidline = ViewBindings.findChildViewById(rootView, id);
      if (guidline == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is cast directly, throwing ClassCastException
      // if it is not a ConstraintLayout. If playText is missing next, id moves on to playText and
      // the error names it.
      ConstraintLayout instructionsRightSide = (ConstraintLayout) rootView;

      id = R.id.playText;
      TextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.resume_button;
      ImageView resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoPlaceholder;
      ConstraintLayout videoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceholder == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after the seven child lookups succeed; rootView and instructionsRightSide
      // receive the same object.
      return new CtVideoViewBinding((ConstraintLayout) rootView, cathyImageView, guidline,
          instructionsRightSide, playText, resumeButton, videoContainer, videoPlaceholder,
          videoView);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
