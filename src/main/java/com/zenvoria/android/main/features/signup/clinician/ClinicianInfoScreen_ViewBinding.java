/*
 * Binds a ClinicianInfoScreen with ButterKnife. After the superclass binds the shared signup
 * views, fragment_button is found and its clicks call the screen's next(). unbind() removes that
 * listener and then lets the superclass unbind.
 */
package com.zenvoria.android.main.features.signup.clinician;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;

public final class ClinicianInfoScreen_ViewBinding extends SignupScreen_ViewBinding {
  private ClinicianInfoScreen target;

  private View fragmentButtonView;

  @UiThread
  public ClinicianInfoScreen_ViewBinding(ClinicianInfoScreen target) {
    this(target, target);
  }

  @UiThread
  public ClinicianInfoScreen_ViewBinding(final ClinicianInfoScreen target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // No field is set from this view; it is kept only so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.fragment_button, "method 'next'");
    fragmentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() sees the nulled target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fragmentButtonView.setOnClickListener(null);
    fragmentButtonView = null;

    super.unbind();
  }
}
