/*
 * Connects the account-type screen's two buttons to the screen's patient and clinician methods, on
 * top of the bindings set up by SignupScreen_ViewBinding. Clicks go through
 * DebouncingOnClickListener, and unbind detaches both listeners before letting the superclass
 * clear its own bindings.
 */
package com.zenvoria.android.main.features.signup.type;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;

public final class AccountTypeScreen_ViewBinding extends SignupScreen_ViewBinding {
  private AccountTypeScreen target;

  private View view7f090510;

  private View view7f09050f;

  public AccountTypeScreen_ViewBinding(AccountTypeScreen target) {
    this(target, target);
  }

  public AccountTypeScreen_ViewBinding(final AccountTypeScreen target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id, naming the bound method in its message.
    view = Utils.findRequiredView(source, R.id.signup_account_type_patient, "method 'patient'");
    view7f090510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.patient();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_account_type_clinician, "method 'clinician'");
    view7f09050f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clinician();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090510.setOnClickListener(null);
    view7f090510 = null;
    view7f09050f.setOnClickListener(null);
    view7f09050f = null;

    super.unbind();
  }
}
