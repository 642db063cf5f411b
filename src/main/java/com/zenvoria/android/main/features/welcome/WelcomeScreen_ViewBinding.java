/*
 * Connects a WelcomeScreen to its layout. The title is stored in the screen's field, the sign-in
 * button calls welcome() and the sign-up button calls signup(). unbind() undoes all three once,
 * and a second call throws.
 */
package com.zenvoria.android.main.features.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class WelcomeScreen_ViewBinding implements Unbinder {
  private WelcomeScreen target;

  private View signInView;

  private View signUpView;

  @UiThread
  public WelcomeScreen_ViewBinding(WelcomeScreen target) {
    this(target, target);
  }

  @UiThread
  public WelcomeScreen_ViewBinding(final WelcomeScreen target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.welcome_title, "field 'title'", TextView.class);
    // Neither button is stored on the screen, so signInView and signUpView hold them until
    // unbind().
    view = Utils.findRequiredView(source, R.id.welcome_sign_in, "method 'welcome'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.welcome();
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_sign_up, "method 'signup'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signup();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Detaching the listeners stops later taps from reaching the unbound screen.
    signInView.setOnClickListener(null);
    signInView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
