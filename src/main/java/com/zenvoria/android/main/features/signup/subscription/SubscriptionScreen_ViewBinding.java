/*
 * Wires three views of a SubscriptionScreen to the screen's methods, on top of the bindings that
 * SignupScreen_ViewBinding sets up. The constructor finds each view in source, failing if it is
 * absent, and attaches a debouncing click listener. The choose-later view calls next with the
 * clicked view cast to Button, the terms view calls showEula and the privacy view calls
 * showPrivacyPolicy. unbind detaches all three listeners.
 */
package com.zenvoria.android.main.features.signup.subscription;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;

public final class SubscriptionScreen_ViewBinding extends SignupScreen_ViewBinding {
  private SubscriptionScreen target;

  private View view7f0905bf;

  private View view7f0905fe;

  private View view7f090440;

  /**
   * The screen itself is used as the view root, so it must already contain all three view ids or
   * findRequiredView throws.
   */
  public SubscriptionScreen_ViewBinding(SubscriptionScreen target) {
    this(target, target);
  }

  public SubscriptionScreen_ViewBinding(final SubscriptionScreen target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.subscription_choose_later, "method 'next'");
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam fails if the clicked view is not a Button.
        target.next(Utils.castParam(p0, "doClick", 0, "next", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_of_use, "method 'showEula'");
    view7f0905fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEula();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'showPrivacyPolicy'");
    view7f090440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivacyPolicy();
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionScreen target = this.target;
    // target is cleared before the listeners, so a second unbind throws here. super.unbind runs
    // last, after this class's views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
    view7f0905fe.setOnClickListener(null);
    view7f0905fe = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;

    super.unbind();
  }
}
