/*
 * Connects a StimulusView's widget fields to children of a layout and disconnects them again,
 * following ButterKnife's Unbinder contract. The constructor looks up each child by resource id
 * under source and stores it in the matching field of target. unbind nulls those same fields and
 * drops its reference to target. A binding is used once: a second unbind throws, and a missing or
 * mistyped view makes the constructor throw before the binding is returned.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class StimulusView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as the sign that
   * the bindings were already cleared.
   */
  private StimulusView target;

  @UiThread
  public StimulusView_ViewBinding(StimulusView target) {
    // Uses the StimulusView itself as the root to search, for the case where the view holds its
    // own inflated children.
    this(target, target);
  }

  @UiThread
  public StimulusView_ViewBinding(StimulusView target, View source) {
    // Stored first so that unbind can later reach the fields assigned below.
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException, with the quoted field description
    // in its message, if the id is missing under source or the view is of another type. Fields
    // assigned before a failing lookup stay set.
    target.stimulusText = Utils.findRequiredViewAsType(source, R.id.exercise_stimulus_text, "field 'stimulusText'", TextView.class);
    target.skipWordButton = Utils.findRequiredViewAsType(source, R.id.skip_word_button, "field 'skipWordButton'", Button.class);
    target.stimulusImage = Utils.findRequiredViewAsType(source, R.id.exercise_stimulus_image, "field 'stimulusImage'", ImageView.class);
    // Plain findRequiredView returns a View with no cast, so any widget type works at this id, but
    // a missing id still throws.
    target.stimulusVideoContainer = Utils.findRequiredView(source, R.id.exercise_stimulus_video_container, "field 'stimulusVideoContainer'");
    target.stimulusVideo = Utils.findRequiredViewAsType(source, R.id.exercise_stimulus_video, "field 'stimulusVideo'", VideoView.class);
    target.stimulusVideoSeekBar = Utils.findRequiredViewAsType(source, R.id.exercise_stimulus_video_seek_bar, "field 'stimulusVideoSeekBar'", SeekBar.class);
    // The layout must place a material FloatingActionButton, or a subclass of it, at this id, or
    // the cast check throws.
    target.stimulusVideoReplay = Utils.findRequiredViewAsType(source, R.id.exercise_stimulus_video_replay, "field 'stimulusVideoReplay'", FloatingActionButton.class);
    // Cast to the project's BetterViewAnimator, so the layout has to declare that class or a
    // subclass at this id.
    target.stimulusAnimator = Utils.findRequiredViewAsType(source, R.id.exercise_stimulus_animator, "field 'stimulusAnimator'", BetterViewAnimator.class);
    target.stimulusAudio = Utils.findRequiredViewAsType(source, R.id.exercise_stimulus_audio, "field 'stimulusAudio'", ImageView.class);
    // The two cue containers are kept as plain Views; only their presence under source is checked.
    target.allCuesContainer = Utils.findRequiredView(source, R.id.all_cues_container, "field 'allCuesContainer'");
    target.activeCuesContainer = Utils.findRequiredView(source, R.id.active_cues_container, "field 'activeCuesContainer'");
    target.cuesButton = Utils.findRequiredViewAsType(source, R.id.show_cues_button, "field 'cuesButton'", Button.class);
    target.semanticCue = Utils.findRequiredViewAsType(source, R.id.semantic_cue_button, "field 'semanticCue'", Button.class);
    target.phonemicCue = Utils.findRequiredViewAsType(source, R.id.phonemic_cue_button, "field 'phonemicCue'", Button.class);
    target.graphemicCue = Utils.findRequiredViewAsType(source, R.id.graphemic_cue_button, "field 'graphemicCue'", Button.class);
    target.fullAudioCue = Utils.findRequiredViewAsType(source, R.id.full_audio_cue_button, "field 'fullAudioCue'", Button.class);
    target.graphemicCueTextView = Utils.findRequiredViewAsType(source, R.id.graphemic_cue_text_view, "field 'graphemicCueTextView'", TextView.class);
    // Only ViewGroup is required here, so any container class in the layout satisfies this lookup.
    target.threeTextContainer = Utils.findRequiredViewAsType(source, R.id.exercise_stimulus_three_texts_container, "field 'threeTextContainer'", ViewGroup.class);
    target.textPartTop = Utils.findRequiredViewAsType(source, R.id.text_part_top, "field 'textPartTop'", TextView.class);
    target.textPartMiddle = Utils.findRequiredViewAsType(source, R.id.text_part_middle, "field 'textPartMiddle'", TextView.class);
    target.textPartBottom = Utils.findRequiredViewAsType(source, R.id.text_part_bottom, "field 'textPartBottom'", TextView.class);
    target.textPartTopIndex = Utils.findRequiredViewAsType(source, R.id.text_part_top_index, "field 'textPartTopIndex'", TextView.class);
    target.textPartMiddleIndex = Utils.findRequiredViewAsType(source, R.id.text_part_middle_index, "field 'textPartMiddleIndex'", TextView.class);
    target.textPartBottomIndex = Utils.findRequiredViewAsType(source, R.id.text_part_bottom_index, "field 'textPartBottomIndex'", TextView.class);
    // The three part layouts pair with the top, middle and bottom text and index views above and
    // are kept untyped, so only their existence is enforced.
    target.topPartLayout = Utils.findRequiredView(source, R.id.top_part_layout, "field 'topPartLayout'");
    target.middlePartLayout = Utils.findRequiredView(source, R.id.middle_part_layout, "field 'middlePartLayout'");
    target.bottomPartLayout = Utils.findRequiredView(source, R.id.bottom_part_layout, "field 'bottomPartLayout'");
    target.imageContainer = Utils.findRequiredView(source, R.id.exercise_stimilus_image_container, "field 'imageContainer'");
    target.tapImageMessageView = Utils.findRequiredViewAsType(source, R.id.tapImageMessageView, "field 'tapImageMessageView'", TextView.class);
  }

  @Override
  public void unbind() {
    StimulusView target = this.target;
    // A second unbind throws rather than passing silently, which exposes code paths that release
    // the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding holds no reference to the view once unbind returns,
    // even though the loop of assignments below still uses the local.
    this.target = null;

    // Nulling each bound field lets the views be collected if the StimulusView outlives its
    // layout. StimulusView code that reads these fields after unbind sees null.
    target.stimulusText = null;
    target.skipWordButton = null;
    target.stimulusImage = null;
    target.stimulusVideoContainer = null;
    target.stimulusVideo = null;
    target.stimulusVideoSeekBar = null;
    target.stimulusVideoReplay = null;
    target.stimulusAnimator = null;
    target.stimulusAudio = null;
    target.allCuesContainer = null;
    target.activeCuesContainer = null;
    target.cuesButton = null;
    target.semanticCue = null;
    target.phonemicCue = null;
    target.graphemicCue = null;
    target.fullAudioCue = null;
    target.graphemicCueTextView = null;
    target.threeTextContainer = null;
    target.textPartTop = null;
    target.textPartMiddle = null;
    target.textPartBottom = null;
    target.textPartTopIndex = null;
    target.textPartMiddleIndex = null;
    target.textPartBottomIndex = null;
    target.topPartLayout = null;
    target.middlePartLayout = null;
    target.bottomPartLayout = null;
    target.imageContainer = null;
    target.tapImageMessageView = null;
  }
}
