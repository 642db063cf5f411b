/*
 * Fills the password-change dialog's animator, two input wrappers and two password fields from a
 * root view, and nulls them on unbind. There is only the two-argument constructor, so the caller
 * must supply the root view to search. The fields are written directly on the dialog, so they
 * cannot be private.
 */
package com.zenvoria.android.main.features.settings.password;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangePasswordDialog_ViewBinding implements Unbinder {

  private ChangePasswordDialog target;

  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target, View source) {
    this.target = target;

    // Each lookup stops with an error naming the field if its id is missing from the root or the
    // view has another type.
    target.changePasswordAnimator =
        Utils.findRequiredViewAsType(source, R.id.change_password_animator,
            "field 'changePasswordAnimator'", BetterViewAnimator.class);
    target.currentPasswordWrapper = Utils.findRequiredViewAsType(source,
        R.id.current_password_wrapper, "field 'currentPasswordWrapper'", TextInputLayout.class);
    target.currentPassword =
        Utils.findRequiredViewAsType(source, R.id.current_password, "field 'currentPassword'",
            EditText.class);
    target.newPasswordWrapper =
        Utils.findRequiredViewAsType(source, R.id.new_password_wrapper, "field 'newPasswordWrapper'",
            TextInputLayout.class);
    target.newPassword =
        Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'",
            EditText.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields still be cleared after this.target is set to null; that null
    // is what makes a second call throw.
    ChangePasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePasswordAnimator = null;
    target.currentPasswordWrapper = null;
    target.currentPassword = null;
    target.newPasswordWrapper = null;
    target.newPassword = null;
  }
}
