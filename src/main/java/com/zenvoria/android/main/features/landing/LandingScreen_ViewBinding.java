/*
 * Binds the landing screen's four buttons to its handlers. On construction it finds the login,
 * video help, signup and toolbar help views by id and gives each a debounced listener that calls
 * login, videoHelp, signup or help on the target. unbind may run only once; it removes those
 * listeners and forgets the views. No fields of the target are assigned.
 */
package com.zenvoria.android.main.features.landing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class LandingScreen_ViewBinding implements Unbinder {
  private LandingScreen target;

  private View viewLogin;

  private View viewVideoHelp;

  private View viewSignup;

  private View viewHelp;

  public LandingScreen_ViewBinding(LandingScreen target) {
    this(target, target);
  }

  public LandingScreen_ViewBinding(final LandingScreen target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw an error naming the method that needed the view,
    // so the layout must contain all four ids.
    view = Utils.findRequiredView(source, R.id.landing_login, "method 'login'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.landing_video_help, "method 'videoHelp'");
    viewVideoHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.videoHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.landing_signup, "method 'signup'");
    viewSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.signup();
      }
    });
    view = Utils.findRequiredView(source, R.id.commonToolbarHelpButton, "method 'help'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.help();
      }
    });
  }

  @Override
  public void unbind() {
    LandingScreen target = this.target;
    // target is nulled before the views are released, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewVideoHelp.setOnClickListener(null);
    viewVideoHelp = null;
    viewSignup.setOnClickListener(null);
    viewSignup = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
