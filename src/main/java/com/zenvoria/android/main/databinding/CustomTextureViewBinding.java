/*
 * Binds the custom_texture_view layout to typed fields for its 24 required child views, including
 * a TextureView, a SeekBar, a ProgressBar and several nested ConstraintLayouts. The inflate
 * overloads create the view tree and forward its root to bind. Callers holding a root already can
 * call bind themselves. bind checks each id in a fixed order and throws a NullPointerException
 * naming the first one not found. Otherwise it passes every view, in that same order, to the
 * private constructor, which stores them in final fields.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class CustomTextureViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cathyImageView;

  /**
   * A ConstraintLayout Group is still a View in the tree, so bind finds it by id like any widget;
   * its id is spelled group_VideoPlaceHolder in resources.
   */
  @NonNull
  public final Group groupVideoPlaceHolder;

  /**
   * Guideline is found by id like the other children; a layout without R.id.guidline fails bind.
   */
  @NonNull
  public final Guideline guidline;

  @NonNull
  public final ImageView ivAudioOff;

  @NonNull
  public final ImageView ivAudioOn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivHalfScreen;

  /**
   * Typed as plain View, so the layout may use any view class under this id, and callers get no
   * widget-specific methods without casting.
   */
  @NonNull
  public final View ivMaskControls;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRewind;

  /**
   * Nested ConstraintLayout, the first of three in this binding, each found by its own id beneath
   * the root.
   */
  @NonNull
  public final ConstraintLayout loAudioControls;

  @NonNull
  public final ConstraintLayout loControls;

  @NonNull
  public final ConstraintLayout loVideoControls;

  @NonNull
  public final LinearLayout playButton;

  @NonNull
  public final TextView playText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * SeekBar and ProgressBar are separate ids, so the layout must contain both for bind to succeed.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * TextureView child; bind fails if R.id.textureView is absent or names a view of another class.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvDurationDone;

  @NonNull
  public final TextView tvDurationLeft;

  @NonNull
  public final ConstraintLayout videoPlaceholder;

  /**
   * Many parameters share a type, with eleven ImageView parameters among them. Swapping two of
   * them in the call from bind would still compile but would store the wrong views, so that call
   * must follow this order exactly.
   */
  private CustomTextureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cathyImageView, @NonNull Group groupVideoPlaceHolder,
      @NonNull Guideline guidline, @NonNull ImageView ivAudioOff, @NonNull ImageView ivAudioOn,
      @NonNull ImageView ivClose, @NonNull ImageView ivForward, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivHalfScreen, @NonNull View ivMaskControls, @NonNull ImageView ivPause,
      @NonNull ImageView ivPlay, @NonNull ImageView ivRewind,
      @NonNull ConstraintLayout loAudioControls, @NonNull ConstraintLayout loControls,
      @NonNull ConstraintLayout loVideoControls, @NonNull LinearLayout playButton,
      @NonNull TextView playText, @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar,
      @NonNull TextureView textureView, @NonNull TextView tvDurationDone,
      @NonNull TextView tvDurationLeft, @NonNull ConstraintLayout videoPlaceholder) {
    this.rootView = rootView;
    this.cathyImageView = cathyImageView;
    this.groupVideoPlaceHolder = groupVideoPlaceHolder;
    this.guidline = guidline;
    this.ivAudioOff = ivAudioOff;
    this.ivAudioOn = ivAudioOn;
    this.ivClose = ivClose;
    this.ivForward = ivForward;
    this.ivFullScreen = ivFullScreen;
    this.ivHalfScreen = ivHalfScreen;
    this.ivMaskControls = ivMaskControls;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivRewind = ivRewind;
    this.loAudioControls = loAudioControls;
    this.loControls = loControls;
    this.loVideoControls = loVideoControls;
    this.playButton = playButton;
    this.playText = playText;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.textureView = textureView;
    this.tvDurationDone = tvDurationDone;
    this.tvDurationLeft = tvDurationLeft;
    this.videoPlaceholder = videoPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params and never lets the inflater attach, so the
   * layout's own root is returned. addView attaches it when requested, which requires a non-null
   * parent.
   */
  @NonNull
  public static CustomTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_texture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextureViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing; the first
    // failure stops all later checks.
    int id;
    missingId: {
      id = R.id.cathyImageView;
      // findChildViewById searches under rootView and returns null on no match. The generic result
      // is cast at the assignment, so a view of the wrong class throws ClassCastException rather
      // than breaking out.
      ImageView cathyImageView = ViewBindings.findChildViewById(rootView, id);
      if (cathyImageView == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the field uses the camel-case name
      // groupVideoPlaceHolder.
      id = R.id.group_VideoPlaceHolder;
      Group groupVideoPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoPlaceHolder == null) {
        break missingId;
      }

      id = R.id.guidline;
      Guideline guidline = ViewBindings.findChildViewById(rootView, id);
      if (guidline == null) {
        break missingId;
      }

      id = R.id.ivAudioOff;
      ImageView ivAudioOff = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioOff == null) {
        break missingId;
      }

      id = R.id.ivAudioOn;
      ImageView ivAudioOn = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioOn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivHalfScreen;
      ImageView ivHalfScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivHalfScreen == null) {
        break missingId;
      }

      id = R.id.ivMaskControls;
      // Any View under this id satisfies the lookup, because the declared type is View.
      View ivMaskControls = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskControls == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivRewind;
      ImageView ivRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.loAudioControls;
      // Typed as ConstraintLayout, so a view of another layout class under this id fails the cast
      // here.
      ConstraintLayout loAudioControls = ViewBindings.findChildViewById(rootView, id);
      if (loAudioControls == null) {
        break missingId;
      }

      id = R.id.loControls;
      ConstraintLayout loControls = ViewBindings.findChildViewById(rootView, id);
      if (loControls == null) {
        break missingId;
      }

      id = R.id.loVideoControls;
      ConstraintLayout loVideoControls = ViewBindings.findChildViewById(rootView, id);
      if (loVideoControls == null) {
        break missingId;
      }

      id = R.id.playButton;
      LinearLayout playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playText;
      TextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textureView;
      // A missing TextureView is reported only if every earlier id, from cathyImageView through
      // seekBar, was found.
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvDurationDone;
      TextView tvDurationDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationDone == null) {
        break missingId;
      }

      id = R.id.tvDurationLeft;
      TextView tvDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLeft == null) {
        break missingId;
      }

      id = R.id.videoPlaceholder;
      ConstraintLayout videoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceholder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; the root is cast to
      // ConstraintLayout, and a different root class throws ClassCastException.
      return new CustomTextureViewBinding((ConstraintLayout) rootView, cathyImageView,
          groupVideoPlaceHolder, guidline, ivAudioOff, ivAudioOn, ivClose, ivForward, ivFullScreen,
          ivHalfScreen, ivMaskControls, ivPause, ivPlay, ivRewind, loAudioControls, loControls,
          loVideoControls, playButton, playText, progressBar, seekBar, textureView, tvDurationDone,
          tvDurationLeft, videoPlaceholder);
    }
    // Reached only through a break. Example: if both ivPlay and seekBar are missing, ivPlay is
    // checked first, so the message ends with ivPlay's package:id/ivPlay resource name and seekBar
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
