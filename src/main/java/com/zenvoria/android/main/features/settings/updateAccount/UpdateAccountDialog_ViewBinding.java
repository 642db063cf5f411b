/*
 * Binds the account-update dialog's animator, three input layouts and three edit texts from a root
 * view. It also routes clicks on the change-password button to changePasswordClicked. The button
 * is not stored on the dialog; this binding keeps it in view7f09011e so unbind can remove the
 * listener. unbind clears the dialog's fields, detaches the listener and drops the button, and
 * throws if called twice.
 */
package com.zenvoria.android.main.features.settings.updateAccount;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.google.android.material.textfield.TextInputLayout;

public final class UpdateAccountDialog_ViewBinding implements Unbinder {

  private UpdateAccountDialog target;

  /**
   * Holds the change-password button only so its click listener can be removed in unbind.
   */
  private View view7f09011e;

  public UpdateAccountDialog_ViewBinding(final UpdateAccountDialog target, View source) {
    this.target = target;

    target.animator = Utils.findRequiredViewAsType(source,
        R.id.change_email_animator, "field 'animator'", BetterViewAnimator.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source,
        R.id.change_email_wrapper, "field 'emailInputLayout'", TextInputLayout.class);
    target.firstNameInputLayout = Utils.findRequiredViewAsType(source,
        R.id.change_first_name_wrapper, "field 'firstNameInputLayout'", TextInputLayout.class);
    target.lasNameInputLayout = Utils.findRequiredViewAsType(source,
        R.id.change_last_name_wrapper, "field 'lasNameInputLayout'", TextInputLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source,
        R.id.change_email_edit, "field 'emailEditText'", EditText.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source,
        R.id.change_first_name_edit, "field 'firstNameEditText'", EditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source,
        R.id.change_last_name_edit, "field 'lastNameEditText'", EditText.class);
    // An untyped lookup is enough because only a click listener is attached. The quoted method
    // name appears in the error if the id is missing.
    view7f09011e = Utils.findRequiredView(source, R.id.change_password_button, "method 'changePasswordClicked'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
    // changePasswordClicked twice.
    view7f09011e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final parameter, not this.target, so it would still reach the
        // dialog after unbind. That is why unbind removes it.
        target.changePasswordClicked();
      }
    });
  }

  @Override public void unbind() {
    UpdateAccountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animator = null;
    target.emailInputLayout = null;
    target.firstNameInputLayout = null;
    target.lasNameInputLayout = null;
    target.emailEditText = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;

    // Detaching the listener stops clicks from reaching a dialog whose view fields are now null.
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
  }
}
