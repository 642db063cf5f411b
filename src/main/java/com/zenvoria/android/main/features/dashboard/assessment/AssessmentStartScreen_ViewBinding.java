/*
 * Connects an AssessmentStartScreen to its layout. The constructor looks up the title TextView and
 * the start view under source, stores the title on the target, and routes clicks on the start view
 * to target.start() through a listener that ignores rapid repeats. unbind() releases the title,
 * the listener and the stored start view.
 */
package com.zenvoria.android.main.features.dashboard.assessment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class AssessmentStartScreen_ViewBinding implements Unbinder {
  private AssessmentStartScreen target;

  private View startView;

  public AssessmentStartScreen_ViewBinding(AssessmentStartScreen target) {
    this(target, target);
  }

  public AssessmentStartScreen_ViewBinding(final AssessmentStartScreen target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.dashboard_assessment_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_start, "method 'start'");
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
    AssessmentStartScreen target = this.target;
    // Clearing target on the first unbind() makes a second call throw here, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}
