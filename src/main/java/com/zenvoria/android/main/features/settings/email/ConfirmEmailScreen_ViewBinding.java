/*
 * Looks up the email-confirmation screen's animator, input wrapper and text field in a view tree,
 * assigns them to the screen's fields, and clears them again on unbind. Construction must come
 * before any use of those fields, and unbind may run only once.
 */
package com.zenvoria.android.main.features.settings.email;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.google.android.material.textfield.TextInputLayout;

public final class ConfirmEmailScreen_ViewBinding implements Unbinder {
  private ConfirmEmailScreen target;

  /**
   * Uses the screen itself as the view tree to search, so the screen must already contain these
   * child views.
   */
  public ConfirmEmailScreen_ViewBinding(ConfirmEmailScreen target) {
    this(target, target);
  }

  public ConfirmEmailScreen_ViewBinding(ConfirmEmailScreen target, View source) {
    this.target = target;

    target.confirmAnimator = Utils.findRequiredViewAsType(source, R.id.confirm_email_animator, "field 'confirmAnimator'", BetterViewAnimator.class);
    target.confirmWrapper = Utils.findRequiredViewAsType(source, R.id.confirm_email_wrapper, "field 'confirmWrapper'", TextInputLayout.class);
    target.confirmEdit = Utils.findRequiredViewAsType(source, R.id.confirm_email_edit, "field 'confirmEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    ConfirmEmailScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmAnimator = null;
    target.confirmWrapper = null;
    target.confirmEdit = null;
  }
}
