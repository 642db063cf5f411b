/*
 * Binds the stimulus_view layout, whose root is a BetterViewAnimator, to one typed field per
 * required view, including two nested bindings for included layouts. inflate inflates the layout
 * and forwards its root to bind. bind checks the views in a fixed order, stops at the first
 * missing one and throws a NullPointerException carrying that view's resource name. The included
 * layouts are bound by their own bind methods during this pass, so a missing view inside them
 * surfaces from those calls instead. The animator field and getRoot return the same root object.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.zenvoria.android.main.ui.CtButton;
import com.zenvoria.android.widget.CTTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class StimulusViewBinding implements ViewBinding {
  @NonNull
  private final BetterViewAnimator rootView;

  @NonNull
  public final RelativeLayout allCuesContainer;

  /**
   * Found under exercise_stimilus_image_container, an ID separate from
   * exercise_stimulus_image_container; this one is a FrameLayout while the other is a
   * RelativeLayout.
   */
  @NonNull
  public final FrameLayout exerciseStimilusImageContainer;

  /**
   * Not looked up by ID: bind fills it with the root view cast to BetterViewAnimator, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final BetterViewAnimator exerciseStimulusAnimator;

  @NonNull
  public final ImageView exerciseStimulusAudio;

  @NonNull
  public final FrameLayout exerciseStimulusAudioContainer;

  @NonNull
  public final ImageView exerciseStimulusImage;

  @NonNull
  public final RelativeLayout exerciseStimulusImageContainer;

  @NonNull
  public final CTTextView exerciseStimulusText;

  @NonNull
  public final FrameLayout exerciseStimulusTextContainer;

  /**
   * Wraps the view found under exercise_stimulus_three_texts_container; it is built by
   * ThreeTextsStimulusBinding.bind rather than stored as a raw view.
   */
  @NonNull
  public final ThreeTextsStimulusBinding exerciseStimulusThreeTextsContainer;

  @NonNull
  public final VideoView exerciseStimulusVideo;

  @NonNull
  public final LinearLayout exerciseStimulusVideoContainer;

  @NonNull
  public final FloatingActionButton exerciseStimulusVideoReplay;

  @NonNull
  public final SeekBar exerciseStimulusVideoSeekBar;

  @NonNull
  public final TextView graphemicCueTextView;

  @NonNull
  public final Button showCuesButton;

  @NonNull
  public final CtButton skipWordButton;

  /**
   * Wraps the included cue layout; its root is reachable through stimulusCues.getRoot() and its
   * four cue buttons through its own fields.
   */
  @NonNull
  public final StimulusCuesBinding stimulusCues;

  @NonNull
  public final Space stimulusViewImageAndCuesSpacer;

  @NonNull
  public final TextView tapImageMessageView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field holds a
   * non-null view as annotated.
   */
  private StimulusViewBinding(@NonNull BetterViewAnimator rootView,
      @NonNull RelativeLayout allCuesContainer,
      @NonNull FrameLayout exerciseStimilusImageContainer,
      @NonNull BetterViewAnimator exerciseStimulusAnimator, @NonNull ImageView exerciseStimulusAudio,
      @NonNull FrameLayout exerciseStimulusAudioContainer, @NonNull ImageView exerciseStimulusImage,
      @NonNull RelativeLayout exerciseStimulusImageContainer,
      @NonNull CTTextView exerciseStimulusText,
      @NonNull FrameLayout exerciseStimulusTextContainer,
      @NonNull ThreeTextsStimulusBinding exerciseStimulusThreeTextsContainer,
      @NonNull VideoView exerciseStimulusVideo,
      @NonNull LinearLayout exerciseStimulusVideoContainer,
      @NonNull FloatingActionButton exerciseStimulusVideoReplay,
      @NonNull SeekBar exerciseStimulusVideoSeekBar, @NonNull TextView graphemicCueTextView,
      @NonNull Button showCuesButton, @NonNull CtButton skipWordButton,
      @NonNull StimulusCuesBinding stimulusCues, @NonNull Space stimulusViewImageAndCuesSpacer,
      @NonNull TextView tapImageMessageView) {
    this.rootView = rootView;
    this.allCuesContainer = allCuesContainer;
    this.exerciseStimilusImageContainer = exerciseStimilusImageContainer;
    this.exerciseStimulusAnimator = exerciseStimulusAnimator;
    this.exerciseStimulusAudio = exerciseStimulusAudio;
    this.exerciseStimulusAudioContainer = exerciseStimulusAudioContainer;
    this.exerciseStimulusImage = exerciseStimulusImage;
    this.exerciseStimulusImageContainer = exerciseStimulusImageContainer;
    this.exerciseStimulusText = exerciseStimulusText;
    this.exerciseStimulusTextContainer = exerciseStimulusTextContainer;
    this.exerciseStimulusThreeTextsContainer = exerciseStimulusThreeTextsContainer;
    this.exerciseStimulusVideo = exerciseStimulusVideo;
    this.exerciseStimulusVideoContainer = exerciseStimulusVideoContainer;
    this.exerciseStimulusVideoReplay = exerciseStimulusVideoReplay;
    this.exerciseStimulusVideoSeekBar = exerciseStimulusVideoSeekBar;
    this.graphemicCueTextView = graphemicCueTextView;
    this.showCuesButton = showCuesButton;
    this.skipWordButton = skipWordButton;
    this.stimulusCues = stimulusCues;
    this.stimulusViewImageAndCuesSpacer = stimulusViewImageAndCuesSpacer;
    this.tapImageMessageView = tapImageMessageView;
  }

  @Override
  @NonNull
  public BetterViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static StimulusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StimulusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; when attachToParent is true it must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.stimulus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StimulusViewBinding bind(@NonNull View rootView) {
    // A missing required view is reported by the ID of the lookup that failed.
    int id;
    // Each step assigns id before its lookup, so after a break the variable still holds the ID
    // that failed. For example, if all_cues_container exists but exercise_stimilus_image_container
    // does not, the second assignment is the last one made and its name is reported.
    missingId: {
      id = R.id.all_cues_container;
      RelativeLayout allCuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (allCuesContainer == null) {
        break missingId;
      }

      id = R.id.exercise_stimilus_image_container;
      FrameLayout exerciseStimilusImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimilusImageContainer == null) {
        break missingId;
      }

      // The cast sits after the first two lookups. A wrong root type with those two views present
      // throws ClassCastException, while a missing one of them throws the missing-view error
      // first.
      BetterViewAnimator exerciseStimulusAnimator = (BetterViewAnimator) rootView;

      id = R.id.exercise_stimulus_audio;
      ImageView exerciseStimulusAudio = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimulusAudio == null) {
        break missingId;
      }

      id = R.id.exercise_stimulus_audio_container;
      FrameLayout exerciseStimulusAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimulusAudioContainer == null) {
        break missingId;
      }

      id = R.id.exercise_stimulus_image;
      ImageView exerciseStimulusImage = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimulusImage == null) {
        break missingId;
      }

      id = R.id.exercise_stimulus_image_container;
      RelativeLayout exerciseStimulusImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimulusImageContainer == null) {
        break missingId;
      }

      id = R.id.exercise_stimulus_text;
      CTTextView exerciseStimulusText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimulusText == null) {
        break missingId;
      }

      id = R.id.exercise_stimulus_text_container;
      FrameLayout exerciseStimulusTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimulusTextContainer == null) {
        break missingId;
      }

      id = R.id.exercise_stimulus_three_texts_container;
      // Fetched as a plain View because it is handed straight to the nested binding rather than
      // stored.
      View exerciseStimulusThreeTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimulusThreeTextsContainer == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the included layout lacks a view it needs; that
      // exception propagates out of this method unchanged.
      ThreeTextsStimulusBinding binding_exerciseStimulusThreeTextsContainer = ThreeTextsStimulusBinding.bind(exerciseStimulusThreeTextsContainer);

      id = R.id.exercise_stimulus_video;
      VideoView exerciseStimulusVideo = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimulusVideo == null) {
        break missingId;
      }

      id = R.id.exercise_stimulus_video_container;
      LinearLayout exerciseStimulusVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimulusVideoContainer == null) {
        break missingId;
      }

      id = R.id.exercise_stimulus_video_replay;
      FloatingActionButton exerciseStimulusVideoReplay = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimulusVideoReplay == null) {
        break missingId;
      }

      id = R.id.exercise_stimulus_video_seek_bar;
      SeekBar exerciseStimulusVideoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimulusVideoSeekBar == null) {
        break missingId;
      }

      id = R.id.graphemic_cue_text_view;
      TextView graphemicCueTextView = ViewBindings.findChildViewById(rootView, id);
      if (graphemicCueTextView == null) {
        break missingId;
      }

      id = R.id.show_cues_button;
      Button showCuesButton = ViewBindings.findChildViewById(rootView, id);
      if (showCuesButton == null) {
        break missingId;
      }

      id = R.id.skip_word_button;
      CtButton skipWordButton = ViewBindings.findChildViewById(rootView, id);
      if (skipWordButton == null) {
        break missingId;
      }

      id = R.id.stimulus_cues;
      // StimulusCuesBinding.bind casts this view to LinearLayout and looks up four button IDs
      // inside it, so the included root must be a LinearLayout holding all four cue buttons.
      View stimulusCues = ViewBindings.findChildViewById(rootView, id);
      if (stimulusCues == null) {
        break missingId;
      }
      StimulusCuesBinding binding_stimulusCues = StimulusCuesBinding.bind(stimulusCues);

      id = R.id.stimulusViewImageAndCuesSpacer;
      Space stimulusViewImageAndCuesSpacer = ViewBindings.findChildViewById(rootView, id);
      if (stimulusViewImageAndCuesSpacer == null) {
        break missingId;
      }

      id = R.id.tapImageMessageView;
      TextView tapImageMessageView = ViewBindings.findChildViewById(rootView, id);
      if (tapImageMessageView == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as exerciseStimulusAnimator, so two
      // constructor slots receive one view.
      return new StimulusViewBinding((BetterViewAnimator) rootView, allCuesContainer,
          exerciseStimilusImageContainer, exerciseStimulusAnimator, exerciseStimulusAudio,
          exerciseStimulusAudioContainer, exerciseStimulusImage, exerciseStimulusImageContainer,
          exerciseStimulusText, exerciseStimulusTextContainer,
          binding_exerciseStimulusThreeTextsContainer, exerciseStimulusVideo,
          exerciseStimulusVideoContainer, exerciseStimulusVideoReplay, exerciseStimulusVideoSeekBar,
          graphemicCueTextView, showCuesButton, skipWordButton, binding_stimulusCues,
          stimulusViewImageAndCuesSpacer, tapImageMessageView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
