/*
 * Binds HomeworkInstructionsActivity's views and click handlers to the activity with ButterKnife.
 * The constructor looks up each required view under a root view, writes six of them into fields on
 * the activity, and attaches debounced click listeners to three more views. unbind undoes this
 * work in reverse: it clears the fields, removes the listeners, and then hands off to the base
 * binding. unbind may be called only once per binding.
 */
package com.zenvoria.android.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.widget.CustomTextureView;

/**
 * This class keeps its own target field next to the one in the base binding, and the two are
 * cleared separately during unbind.
 */
public class HomeworkInstructionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeworkInstructionsActivity target;

  /**
   * The three click views are kept here so that unbind can detach their listeners later.
   */
  private View startButtonView;

  private View toolbarHelpButtonView;

  private View helpCloseButtonView;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity layout.
   */
  @UiThread
  public HomeworkInstructionsActivity_ViewBinding(HomeworkInstructionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkInstructionsActivity_ViewBinding(final HomeworkInstructionsActivity target,
      View source) {
    // The base binding runs first, and it records the same target for its own unbind.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted text names the field in that error. The toolbar and help ids come from the
    // clinician R class, while the others come from this package's R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.zenvoria.android.main.clinician.R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
    target.toolbarHomeButton = Utils.findRequiredViewAsType(source, com.zenvoria.android.main.clinician.R.id.toolbarHomeButton, "field 'toolbarHomeButton'", Button.class);
    target.instructionsBody = Utils.findRequiredViewAsType(source, R.id.tvInstructions, "field 'instructionsBody'", TextView.class);
    target.advancedViewContainer = Utils.findRequiredViewAsType(source, R.id.advancedLevelInfoContainer, "field 'advancedViewContainer'", ConstraintLayout.class);
    target.helpDrawer = Utils.findRequiredViewAsType(source, com.zenvoria.android.main.clinician.R.id.helpDrawer, "field 'helpDrawer'", DrawerLayout.class);
    target.ctVideoView = Utils.findRequiredViewAsType(source, R.id.ct_video_view, "field 'ctVideoView'", CustomTextureView.class);
    // One local view variable is reused for each of the three clickable views in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.startButton, "method 'onStartClicked'");
    startButtonView = view;
    // The debouncing listener drops further clicks until the main thread has run again, so a fast
    // double tap calls onStartClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.toolbarHelpButton, "method 'showHelp'");
    toolbarHelpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelp();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.helpCloseButton, "method 'onCloseHelpClicked'");
    helpCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseHelpClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind throws
    // IllegalStateException.
    HomeworkInstructionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarHomeButton = null;
    target.instructionsBody = null;
    target.advancedViewContainer = null;
    target.helpDrawer = null;
    target.ctVideoView = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds a
    // callback into the activity.
    startButtonView.setOnClickListener(null);
    startButtonView = null;
    toolbarHelpButtonView.setOnClickListener(null);
    toolbarHelpButtonView = null;
    helpCloseButtonView.setOnClickListener(null);
    helpCloseButtonView = null;

    // The base class runs last and clears its own target field. If the base binding was already
    // cleared, it throws.
    super.unbind();
  }
}
