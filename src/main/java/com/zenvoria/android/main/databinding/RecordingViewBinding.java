/*
 * Holds typed references to the views of the recording_view layout so callers reach them without
 * their own lookups. Callers get an instance from one of the inflate methods, which inflate the
 * layout and hand its root to bind, or from bind directly on an already inflated tree. bind
 * resolves every required child by id and wraps the included next-button layout in its own
 * binding. It then either returns a fully populated instance or throws naming the first id it
 * could not find. All fields are final and set once in the private constructor.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;

public final class RecordingViewBinding implements ViewBinding {
  @NonNull
  private final BetterViewAnimator rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Binding for the included next-button layout, built by TaskContainerNextButtonBinding.bind on
   * the found sub-view rather than kept as a plain view reference.
   */
  @NonNull
  public final TaskContainerNextButtonBinding nextButtonLayout;

  @NonNull
  public final RelativeLayout recordingActiveContainer;

  /**
   * Same object as the root view: bind takes it from the root by cast, not by a child lookup.
   */
  @NonNull
  public final BetterViewAnimator recordingAnimator;

  @NonNull
  public final ProgressBar recordingDbMeter;

  @NonNull
  public final LinearLayout recordingFinishedContainer;

  @NonNull
  public final TextView recordingLoudCaption;

  @NonNull
  public final Button recordingMarkCorrect;

  @NonNull
  public final LinearLayout recordingMeterLayout;

  @NonNull
  public final TextView recordingMeterTitle;

  @NonNull
  public final Button recordingReplay;

  @NonNull
  public final Button recordingStart;

  @NonNull
  public final Button recordingStop;

  @NonNull
  public final Button recordingTryAgain;

  private RecordingViewBinding(@NonNull BetterViewAnimator rootView,
      @NonNull ProgressBar loadingIndicator, @NonNull TaskContainerNextButtonBinding nextButtonLayout,
      @NonNull RelativeLayout recordingActiveContainer,
      @NonNull BetterViewAnimator recordingAnimator, @NonNull ProgressBar recordingDbMeter,
      @NonNull LinearLayout recordingFinishedContainer, @NonNull TextView recordingLoudCaption,
      @NonNull Button recordingMarkCorrect, @NonNull LinearLayout recordingMeterLayout,
      @NonNull TextView recordingMeterTitle, @NonNull Button recordingReplay,
      @NonNull Button recordingStart, @NonNull Button recordingStop,
      @NonNull Button recordingTryAgain) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.nextButtonLayout = nextButtonLayout;
    this.recordingActiveContainer = recordingActiveContainer;
    this.recordingAnimator = recordingAnimator;
    this.recordingDbMeter = recordingDbMeter;
    this.recordingFinishedContainer = recordingFinishedContainer;
    this.recordingLoudCaption = recordingLoudCaption;
    this.recordingMarkCorrect = recordingMarkCorrect;
    this.recordingMeterLayout = recordingMeterLayout;
    this.recordingMeterTitle = recordingMeterTitle;
    this.recordingReplay = recordingReplay;
    this.recordingStart = recordingStart;
    this.recordingStop = recordingStop;
    this.recordingTryAgain = recordingTryAgain;
  }

  @Override
  @NonNull
  public BetterViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater use it for the root's layout
    // params while leaving attachment to the explicit addView below; passing true here would
    // attach immediately and make inflate return the parent instead of the root.
    View root = inflater.inflate(R.layout.recording_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds exactly the id that failed;
    // checks run in declaration order, so with both recording_replay and recording_stop missing
    // the message names recording_replay.
    missingId: {
      id = R.id.loading_indicator;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id.
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.nextButtonLayout;
      View nextButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLayout == null) {
        break missingId;
      }
      // Only reached once the include view exists, so the nested bind always receives a non-null
      // view.
      TaskContainerNextButtonBinding binding_nextButtonLayout = TaskContainerNextButtonBinding.bind(nextButtonLayout);

      id = R.id.recording_active_container;
      RelativeLayout recordingActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordingActiveContainer == null) {
        break missingId;
      }

      // The root's own id cannot be found by a child search, so the animator field is the root
      // itself, cast; a root of another class fails here with ClassCastException before any later
      // id is checked.
      BetterViewAnimator recordingAnimator = (BetterViewAnimator) rootView;

      id = R.id.recording_db_meter;
      ProgressBar recordingDbMeter = ViewBindings.findChildViewById(rootView, id);
      if (recordingDbMeter == null) {
        break missingId;
      }

      id = R.id.recording_finished_container;
      LinearLayout recordingFinishedContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordingFinishedContainer == null) {
        break missingId;
      }

      id = R.id.recording_loud_caption;
      TextView recordingLoudCaption = ViewBindings.findChildViewById(rootView, id);
      if (recordingLoudCaption == null) {
        break missingId;
      }

      id = R.id.recording_mark_correct;
      Button recordingMarkCorrect = ViewBindings.findChildViewById(rootView, id);
      if (recordingMarkCorrect == null) {
        break missingId;
      }

      id = R.id.recording_meter_layout;
      LinearLayout recordingMeterLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingMeterLayout == null) {
        break missingId;
      }

      id = R.id.recording_meter_title;
      TextView recordingMeterTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordingMeterTitle == null) {
        break missingId;
      }

      id = R.id.recording_replay;
      Button recordingReplay = ViewBindings.findChildViewById(rootView, id);
      if (recordingReplay == null) {
        break missingId;
      }

      id = R.id.recording_start;
      Button recordingStart = ViewBindings.findChildViewById(rootView, id);
      if (recordingStart == null) {
        break missingId;
      }

      id = R.id.recording_stop;
      Button recordingStop = ViewBindings.findChildViewById(rootView, id);
      if (recordingStop == null) {
        break missingId;
      }

      id = R.id.recording_try_again;
      Button recordingTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (recordingTryAgain == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and recordingAnimator
      // refer to the same view.
      return new RecordingViewBinding((BetterViewAnimator) rootView, loadingIndicator,
          binding_nextButtonLayout, recordingActiveContainer, recordingAnimator, recordingDbMeter,
          recordingFinishedContainer, recordingLoudCaption, recordingMarkCorrect,
          recordingMeterLayout, recordingMeterTitle, recordingReplay, recordingStart, recordingStop,
          recordingTryAgain);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message; this point is reached only when some required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
