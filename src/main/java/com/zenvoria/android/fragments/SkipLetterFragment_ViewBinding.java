/*
 * Binds a SkipLetterFragment's text view and two CtButton fields to views found by id in a source
 * view, and sends clicks on the two buttons to the fragment's noSkipClick and yesSkipClick. The
 * constructor does every lookup and all listener wiring at once. unbind clears the fragment's
 * fields and both listeners, and it works only once: a second call throws IllegalStateException.
 */
package com.zenvoria.android.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;

public final class SkipLetterFragment_ViewBinding implements Unbinder {
  private SkipLetterFragment target;

  /**
   * Kept so that unbind can detach the click listener from the no-skip button; the field below
   * does the same for the yes-skip button.
   */
  private View view7f0903dd;

  private View view7f0906dc;

  public SkipLetterFragment_ViewBinding(final SkipLetterFragment target, View source) {
    this.target = target;

    View view;
    target.skipLetterTextView = Utils.findRequiredViewAsType(source, R.id.skip_letter_text_view, "field 'skipLetterTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_skip_button, "field 'noSkipButton' and method 'noSkipClick'");
    target.noSkipButton = Utils.castView(view, R.id.no_skip_button, "field 'noSkipButton'", CtButton.class);
    view7f0903dd = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so noSkipClick is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noSkipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_skip_button, "field 'yesSkipButton' and method 'yesSkipClick'");
    target.yesSkipButton = Utils.castView(view, R.id.yes_skip_button, "field 'yesSkipButton'", CtButton.class);
    view7f0906dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yesSkipClick();
      }
    });
  }

  @Override
  public void unbind() {
    SkipLetterFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipLetterTextView = null;
    target.noSkipButton = null;
    target.yesSkipButton = null;

    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f0906dc.setOnClickListener(null);
    view7f0906dc = null;
  }
}
