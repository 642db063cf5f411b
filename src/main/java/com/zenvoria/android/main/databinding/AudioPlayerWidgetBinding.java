/*
 * Holds typed references to the views of the audio_player_widget layout: a seek bar and three
 * FrameLayout containers, each wrapping a floating action button. Both inflate overloads create
 * the layout without attaching it, optionally add it to the given parent, then pass the root to
 * bind. bind looks up each child by ID in a fixed order and either builds the holder or throws.
 * Because bind casts the root to ConstraintLayout and exposes it both as the root and as parent,
 * the layout's top-level element must be a ConstraintLayout.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AudioPlayerWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final FrameLayout playPauseContainer;

  @NonNull
  public final FloatingActionButton playPauseImageView;

  @NonNull
  public final FrameLayout skipNextContainer;

  @NonNull
  public final FloatingActionButton skipNextImageView;

  @NonNull
  public final FrameLayout skipPreviousContainer;

  @NonNull
  public final FloatingActionButton skipPreviousImageView;

  /**
   * Private so instances come only from bind, which calls it only after every lookup returned a
   * non-null view.
   */
  private AudioPlayerWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar audioSeekBar,
      @NonNull ConstraintLayout parent, @NonNull FrameLayout playPauseContainer,
      @NonNull FloatingActionButton playPauseImageView, @NonNull FrameLayout skipNextContainer,
      @NonNull FloatingActionButton skipNextImageView, @NonNull FrameLayout skipPreviousContainer,
      @NonNull FloatingActionButton skipPreviousImageView) {
    this.rootView = rootView;
    this.audioSeekBar = audioSeekBar;
    this.parent = parent;
    this.playPauseContainer = playPauseContainer;
    this.playPauseImageView = playPauseImageView;
    this.skipNextContainer = skipNextContainer;
    this.skipNextImageView = skipNextImageView;
    this.skipPreviousContainer = skipPreviousContainer;
    this.skipPreviousImageView = skipPreviousImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params; callers
    // that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent create layout params for the root while this
    // method decides separately whether to attach it.
    View root = inflater.inflate(R.layout.audio_player_widget, parent, false);
    // attachToParent may only be true when parent is non-null, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump with break missingId to the shared error path
    // below, with id still holding the ID that was not found.
    missingId: {
      id = R.id.audio_seek_bar;
      // findChildViewById searches among rootView's children and returns null when the ID is
      // absent.
      SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root of another type fails here with ClassCastException
      // rather than with the missing-ID message.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.play_pause_container;
      FrameLayout playPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseContainer == null) {
        break missingId;
      }

      id = R.id.play_pause_image_view;
      FloatingActionButton playPauseImageView = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImageView == null) {
        break missingId;
      }

      id = R.id.skip_next_container;
      FrameLayout skipNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (skipNextContainer == null) {
        break missingId;
      }

      id = R.id.skip_next_image_view;
      FloatingActionButton skipNextImageView = ViewBindings.findChildViewById(rootView, id);
      if (skipNextImageView == null) {
        break missingId;
      }

      id = R.id.skip_previous_container;
      FrameLayout skipPreviousContainer = ViewBindings.findChildViewById(rootView, id);
      if (skipPreviousContainer == null) {
        break missingId;
      }

      id = R.id.skip_previous_image_view;
      FloatingActionButton skipPreviousImageView = ViewBindings.findChildViewById(rootView, id);
      if (skipPreviousImageView == null) {
        break missingId;
      }

      return new AudioPlayerWidgetBinding((ConstraintLayout) rootView, audioSeekBar, parent,
          playPauseContainer, playPauseImageView, skipNextContainer, skipNextImageView,
          skipPreviousContainer, skipPreviousImageView);
    }
    // Example: if play_pause_container is absent, the search stops at that step, id still equals
    // R.id.play_pause_container, and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
