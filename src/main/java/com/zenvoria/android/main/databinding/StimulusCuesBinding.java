/*
 * Gives typed, non-null references to the views of the stimulus_cues layout: a LinearLayout root
 * and four cue buttons. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up each button by ID and wraps the results in a new instance. If a button is absent,
 * it throws a NullPointerException naming the first ID it could not find. The root is exposed
 * twice, through getRoot and as activeCuesContainer.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class StimulusCuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind fills it by casting rootView itself, so it is not a
   * separate child.
   */
  @NonNull
  public final LinearLayout activeCuesContainer;

  @NonNull
  public final Button fullAudioCueButton;

  @NonNull
  public final Button graphemicCueButton;

  @NonNull
  public final Button phonemicCueButton;

  @NonNull
  public final Button semanticCueButton;

  private StimulusCuesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activeCuesContainer, @NonNull Button fullAudioCueButton,
      @NonNull Button graphemicCueButton, @NonNull Button phonemicCueButton,
      @NonNull Button semanticCueButton) {
    this.rootView = rootView;
    this.activeCuesContainer = activeCuesContainer;
    this.fullAudioCueButton = fullAudioCueButton;
    this.graphemicCueButton = graphemicCueButton;
    this.phonemicCueButton = phonemicCueButton;
    this.semanticCueButton = semanticCueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StimulusCuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StimulusCuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters, and
    // attaching is done on the next lines. When attachToParent is true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.stimulus_cues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StimulusCuesBinding bind(@NonNull View rootView) {
    // A missing required view is reported by the ID of the lookup that failed.
    LinearLayout activeCuesContainer = (LinearLayout) rootView;

    // The root was already cast before this point, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view error.
    int id;
    missingId: {
      id = R.id.full_audio_cue_button;
      Button fullAudioCueButton = ViewBindings.findChildViewById(rootView, id);
      if (fullAudioCueButton == null) {
        break missingId;
      }

      id = R.id.graphemic_cue_button;
      Button graphemicCueButton = ViewBindings.findChildViewById(rootView, id);
      if (graphemicCueButton == null) {
        break missingId;
      }

      id = R.id.phonemic_cue_button;
      Button phonemicCueButton = ViewBindings.findChildViewById(rootView, id);
      if (phonemicCueButton == null) {
        break missingId;
      }

      id = R.id.semantic_cue_button;
      Button semanticCueButton = ViewBindings.findChildViewById(rootView, id);
      if (semanticCueButton == null) {
        break missingId;
      }

      return new StimulusCuesBinding((LinearLayout) rootView, activeCuesContainer,
          fullAudioCueButton, graphemicCueButton, phonemicCueButton, semanticCueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
