/*
 * Attaches a click handler to the start_homework_card view so a tap calls target.start(). The
 * handler ignores rapid repeat clicks. No field of HomeworkStart is set; only the clicked view is
 * kept here. unbind() removes the listener and drops both references.
 */
package com.zenvoria.android.main.features.dashboard.homework;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class HomeworkStart_ViewBinding implements Unbinder {
  private HomeworkStart target;

  private View startView;

  public HomeworkStart_ViewBinding(HomeworkStart target) {
    this(target, target);
  }

  public HomeworkStart_ViewBinding(final HomeworkStart target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_homework_card, "method 'start'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
  }

  @Override
  public void unbind() {
    HomeworkStart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The anonymous listener captures the final target, so removing it means the view no longer
    // references HomeworkStart through it.
    startView.setOnClickListener(null);
    startView = null;
  }
}
