/*
 * Binds NewParade's progress bar, progress text, title and icon from a root view and routes taps
 * on the next button to nextClick. The one-argument constructor binds against the window's decor
 * view, and unbind clears the same fields and the listener.
 */
package com.zenvoria.android.parade;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public class NewParade_ViewBinding extends BaseParade_ViewBinding {
  private NewParade target;

  private View btnNextView;

  public NewParade_ViewBinding(NewParade target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewParade_ViewBinding(final NewParade target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails at bind time if the id is missing from the layout.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.tasProgress, "field 'mProgressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'tvTaskTitle'", TextView.class);
    target.icon = Utils.findRequiredView(source, R.id.ctIcon, "field 'icon'");
    View view;
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'nextClick'");
    btnNextView = view;
    // The debouncing listener drops rapid repeat clicks, so nextClick is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nextClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewParade target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.tvProgress = null;
    target.tvTaskTitle = null;
    target.icon = null;

    // Removing the listener drops the reference from the button back to the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    super.unbind();
  }
}
