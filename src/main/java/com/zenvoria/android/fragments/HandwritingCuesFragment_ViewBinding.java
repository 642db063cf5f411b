/*
 * Binds three buttons in HandwritingCuesFragment's view to its click handlers and stores the
 * outline button in the fragment. unbind reverses all of it exactly once.
 */
package com.zenvoria.android.fragments;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class HandwritingCuesFragment_ViewBinding implements Unbinder {
  private HandwritingCuesFragment target;

  private View outlineCueButtonView;

  private View fullAudioCueButtonView;

  private View letterAudioCueButtonView;

  public HandwritingCuesFragment_ViewBinding(final HandwritingCuesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.outline_letter_cue_button, "field 'outlineCueButton' and method 'outlineLetterCueClicked'");
    target.outlineCueButton = Utils.castView(view, R.id.outline_letter_cue_button, "field 'outlineCueButton'", ImageButton.class);
    outlineCueButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outlineLetterCueClicked();
      }
    });
    // Only a click handler is bound here; no field is set on the fragment.
    view = Utils.findRequiredView(source, R.id.full_audio_cue_button, "method 'fullAudioCueClicked'");
    fullAudioCueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullAudioCueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.letter_audio_cue_button, "method 'letterAudioCueClicked'");
    letterAudioCueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.letterAudioCueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HandwritingCuesFragment target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outlineCueButton = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    outlineCueButtonView.setOnClickListener(null);
    outlineCueButtonView = null;
    fullAudioCueButtonView.setOnClickListener(null);
    fullAudioCueButtonView = null;
    letterAudioCueButtonView.setOnClickListener(null);
    letterAudioCueButtonView = null;
  }
}
