/*
 * Binds eleven RecordingView fields to child views of a source view by resource ID: buttons, a
 * progress meter, captions, an animator and plain views. It then clears them all in unbind(). The
 * binding object keeps the target only between construction and unbind, and unbind works once.
 */
package com.zenvoria.android.main.features.exercises.production.recording;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;

/**
 * Reference to the bound view, used by unbind(); it becomes null after the first unbind, which
 * marks the binding as spent.
 */
public final class RecordingView_ViewBinding implements Unbinder {
  private RecordingView target;

  /**
   * Uses the target as both owner and lookup root, so the IDs are searched among the
   * RecordingView's own children.
   */
  @UiThread
  public RecordingView_ViewBinding(RecordingView target) {
    this(target, target);
  }

  /**
   * Every lookup below is required, so one missing ID or wrong widget type throws during
   * construction, naming the field in the message, and leaves the target partly bound.
   */
  @UiThread
  public RecordingView_ViewBinding(RecordingView target, View source) {
    this.target = target;

    target.recordingMarkCorrect = Utils.findRequiredViewAsType(source, R.id.recording_mark_correct, "field 'recordingMarkCorrect'", Button.class);
    target.recordingReplay = Utils.findRequiredViewAsType(source, R.id.recording_replay, "field 'recordingReplay'", Button.class);
    target.recordingTryAgain = Utils.findRequiredViewAsType(source, R.id.recording_try_again, "field 'recordingTryAgain'", Button.class);
    target.recordingAnimator = Utils.findRequiredViewAsType(source, R.id.recording_animator, "field 'recordingAnimator'", BetterViewAnimator.class);
    // findRequiredView does no type cast, so recordingMeterLayout is filled as a plain View.
    target.recordingMeterLayout = Utils.findRequiredView(source, R.id.recording_meter_layout, "field 'recordingMeterLayout'");
    target.recordingMeter = Utils.findRequiredViewAsType(source, R.id.recording_db_meter, "field 'recordingMeter'", ProgressBar.class);
    target.recordingStart = Utils.findRequiredViewAsType(source, R.id.recording_start, "field 'recordingStart'", Button.class);
    target.recordingStop = Utils.findRequiredViewAsType(source, R.id.recording_stop, "field 'recordingStop'", Button.class);
    target.recordingLoudCaption = Utils.findRequiredViewAsType(source, R.id.recording_loud_caption, "field 'recordingLoudCaption'", TextView.class);
    // recordingTitle is read from the ID recording_meter_title, not an ID that matches its own
    // name.
    target.recordingTitle = Utils.findRequiredViewAsType(source, R.id.recording_meter_title, "field 'recordingTitle'", TextView.class);
    // loadingIndicator is also bound without a cast, as a plain View.
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
  }

  @Override
  public void unbind() {
    RecordingView target = this.target;
    // Clearing this.target before the fields makes a second unbind() throw IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each of the eleven bound fields to null, so the RecordingView no longer holds its child
    // views once unbound.
    target.recordingMarkCorrect = null;
    target.recordingReplay = null;
    target.recordingTryAgain = null;
    target.recordingAnimator = null;
    target.recordingMeterLayout = null;
    target.recordingMeter = null;
    target.recordingStart = null;
    target.recordingStop = null;
    target.recordingLoudCaption = null;
    target.recordingTitle = null;
    target.loadingIndicator = null;
  }
}
