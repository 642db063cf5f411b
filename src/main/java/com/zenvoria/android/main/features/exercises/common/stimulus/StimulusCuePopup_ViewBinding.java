/*
 * Binds a StimulusCuePopup's cue text view, found under the given source view, and clears it on
 * unbind.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class StimulusCuePopup_ViewBinding implements Unbinder {
  private StimulusCuePopup target;

  /**
   * Only this form exists, so callers must pass the view that holds the cue text.
   */
  public StimulusCuePopup_ViewBinding(StimulusCuePopup target, View source) {
    this.target = target;

    target.cueText = Utils.findRequiredViewAsType(source, R.id.cue_text, "field 'cueText'", TextView.class);
  }

  @Override
  public void unbind() {
    StimulusCuePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cueText = null;
  }
}
