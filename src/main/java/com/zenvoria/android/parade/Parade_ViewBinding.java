/*
 * Binds the `Parade` activity's progress bar, progress text, title text, icon and Next button,
 * looking up each one as a required view in the source view. The Next button gets a debouncing
 * click listener that calls `nextClick`. `unbind` clears these fields and the listener before the
 * parent binding does its own cleanup, and a second call throws because the target is already
 * gone.
 */
package com.zenvoria.android.parade;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public class Parade_ViewBinding extends BaseParade_ViewBinding {
  private Parade target;

  private View btnNextView;

  public Parade_ViewBinding(Parade target) {
    // Uses the activity window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public Parade_ViewBinding(Parade target, View source) {
    super(target, source);

    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.tasProgress, "field 'mProgressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'tvTaskTitle'", TextView.class);
    target.icon = Utils.findRequiredView(source, R.id.ctIcon, "field 'icon'");
    btnNextView = Utils.findRequiredView(source, R.id.btnNext, "method 'nextClick'");
    btnNextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nextClick();
      }
    });
  }

  @Override
  public void unbind() {
    Parade target = this.target;
    // A null target means `unbind` already ran, so repeated unbinding fails instead of silently
    // clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mProgressBar = null;
    target.tvProgress = null;
    target.tvTaskTitle = null;
    target.icon = null;

    // Removing the listener drops the click callback's reference to the target activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    super.unbind();
  }
}
