/*
 * Binds a TaskDetailsDialog's text views, its video view and its click handlers to views found
 * under a root view, and undoes that binding in unbind. Either constructor looks up each view by
 * id, then stores it in a dialog field, or attaches a DebouncingOnClickListener that forwards
 * clicks to a dialog method, or both. Every view that gets a listener is also kept in this class's
 * own fields, so that unbind can detach the listener later. The ids come from two resource
 * classes, and each one has to be present in the dialog's layout.
 */
package com.zenvoria.android.advancedmode.tasks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CustomTextureView;

public final class TaskDetailsDialog_ViewBinding implements Unbinder {
  private TaskDetailsDialog target;

  private View view7f0a054e;

  private View view7f0a0555;

  private View view7f0a0526;

  private View view7f0a0525;

  private View view7f0a0234;

  private View view7f0a0491;

  private View view7f0a0181;

  /**
   * Uses the window's decor view as the search root, so the dialog's content must already be set
   * when this runs, or the required lookups fail.
   */
  @UiThread
  public TaskDetailsDialog_ViewBinding(TaskDetailsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailsDialog_ViewBinding(final TaskDetailsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error, and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvLevelDropDown, "field 'levelTextView' and method 'taskLevelClicked'");
    target.levelTextView = Utils.castView(view, R.id.tvLevelDropDown, "field 'levelTextView'", TextView.class);
    // Kept only so unbind can remove the click listener from this exact view.
    view7f0a054e = view;
    // The debouncing listener drops rapid repeat clicks, and the clicked view is passed on to the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskLevelClicked(p0);
      }
    });
    // This view gets no listener, so a combined find-and-cast is enough and no reference is kept
    // here.
    target.levelLabelTextView = Utils.findRequiredViewAsType(source, com.zenvoria.android.main.clinician.R.id.tvLevel, "field 'levelLabelTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRepeatDropDown, "field 'itemsCountTextView' and method 'taskRepeatCountClicked'");
    target.itemsCountTextView = Utils.castView(view, R.id.tvRepeatDropDown, "field 'itemsCountTextView'", TextView.class);
    view7f0a0555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskRepeatCountClicked(p0);
      }
    });
    target.countLabelTextView = Utils.findRequiredViewAsType(source, R.id.tvRepeat, "field 'countLabelTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tvInstructions, "field 'descriptionTextView'", TextView.class);
    target.displayNameTextView = Utils.findRequiredViewAsType(source, com.zenvoria.android.main.clinician.R.id.toolbarTitleText, "field 'displayNameTextView'", TextView.class);
    target.ctVideoView = Utils.findRequiredViewAsType(source, R.id.ct_video_view, "field 'ctVideoView'", CustomTextureView.class);
    // The toolbar home button has a handler but no dialog field, so only this class holds the
    // view.
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.toolbarHomeButton, "method 'onBackClicked'");
    view7f0a0526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.toolbarHelpButton, "method 'onHelpClicked'");
    view7f0a0525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.helpCloseButton, "method 'onHelpCloseClicked'");
    view7f0a0234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.startButton, "method 'startButtonClicked'");
    view7f0a0491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.doneTvButton, "method 'onDoneClicked'");
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  /**
   * Can be called once only: the second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    TaskDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so a repeated call fails at the check above.
    this.target = null;

    // Releases the dialog's references to its views, which were set in the constructor.
    target.levelTextView = null;
    target.levelLabelTextView = null;
    target.itemsCountTextView = null;
    target.countLabelTextView = null;
    target.descriptionTextView = null;
    target.displayNameTextView = null;
    target.ctVideoView = null;

    // Detaching each listener stops the views from calling into the dialog, since every anonymous
    // listener holds the dialog reference.
    view7f0a054e.setOnClickListener(null);
    view7f0a054e = null;
    view7f0a0555.setOnClickListener(null);
    view7f0a0555 = null;
    view7f0a0526.setOnClickListener(null);
    view7f0a0526 = null;
    view7f0a0525.setOnClickListener(null);
    view7f0a0525 = null;
    view7f0a0234.setOnClickListener(null);
    view7f0a0234 = null;
    view7f0a0491.setOnClickListener(null);
    view7f0a0491 = null;
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
  }
}
