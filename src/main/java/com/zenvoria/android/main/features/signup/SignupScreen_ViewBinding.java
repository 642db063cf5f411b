/*
 * Wires two optional buttons under a SignupScreen: the toolbar help button calls help, and the
 * back button calls onBackButtonClicked. Each view is found with findViewById and skipped when
 * absent, so a layout may omit either button. Only the views actually found are kept, and unbind
 * detaches just those listeners. A second unbind throws.
 */
package com.zenvoria.android.main.features.signup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvoria.android.main.R;

public class SignupScreen_ViewBinding implements Unbinder {
  private SignupScreen target;

  private View view7f09014a;
  private View view7f0900ab;

  public SignupScreen_ViewBinding(SignupScreen target) {
    this(target, target);
  }

  public SignupScreen_ViewBinding(final SignupScreen target, View source) {
    this.target = target;

    View view;
    // Not a required lookup: a missing id leaves view7f09014a null instead of failing.
    view = source.findViewById(R.id.commonToolbarHelpButton);
    if (view != null) {
      view7f09014a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.help();
        }
      });
    }
    view = source.findViewById(R.id.back_button);
    if (view != null) {
      view7f0900ab = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackButtonClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view7f09014a != null) {
      view7f09014a.setOnClickListener(null);
      view7f09014a = null;
    }
    // These null checks match the optional lookups: a button that was never found has no listener
    // to remove.
    if (view7f0900ab != null) {
      view7f0900ab.setOnClickListener(null);
      view7f0900ab = null;
    }
  }
}
