/*
 * Connects the toolbar home button of BaselineSecondScreen to the screen's start method through a
 * debouncing click listener. No fields on the screen are assigned; unbind only detaches the
 * listener before the shared signup-screen binding is cleared.
 */
package com.zenvoria.android.main.features.signup.baseline;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;

public final class BaselineSecondScreen_ViewBinding extends SignupScreen_ViewBinding {
  private BaselineSecondScreen target;

  private View toolbarHomeButton;

  public BaselineSecondScreen_ViewBinding(BaselineSecondScreen target) {
    // The screen view itself serves as the root in which the toolbar button is searched.
    this(target, target);
  }

  public BaselineSecondScreen_ViewBinding(final BaselineSecondScreen target, View view) {
    super(target, view);
    this.target = target;

    View view1;
    // Throws if the layout has no view with this id. The string only names the bound method for
    // that error.
    view1 = Utils.findRequiredView(view, R.id.toolbarHomeButton, "method 'start'");
    toolbarHomeButton = view1;
    // Debouncing drops a second tap that arrives before the first has been handled, so start runs
    // once per tap burst.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener stops the button from holding the unbound screen.
    toolbarHomeButton.setOnClickListener(null);
    toolbarHomeButton = null;

    super.unbind();
  }
}
