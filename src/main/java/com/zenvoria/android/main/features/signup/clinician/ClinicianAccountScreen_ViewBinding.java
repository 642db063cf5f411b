/*
 * Uses Butterknife to bind ClinicianAccountScreen's email, password, EULA checkbox and next-button
 * fields, and routes taps on the next button, EULA link and back button to the screen's methods.
 * The constructor runs the parent binding first and then fills this screen's fields and listeners.
 * unbind undoes this in reverse, clearing fields and listeners before calling the parent's unbind,
 * and throws if it is called twice.
 */
package com.zenvoria.android.main.features.signup.clinician;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;
import com.zenvoria.android.main.ui.CtTextInputLayout;

public final class ClinicianAccountScreen_ViewBinding extends SignupScreen_ViewBinding {
  /**
   * Set while bound; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private ClinicianAccountScreen target;

  /**
   * Kept so that unbind can detach the listener that this view holds.
   */
  private View view7f0a031b;

  private View view7f0a0426;

  private View view7f0a009a;

  @UiThread
  public ClinicianAccountScreen_ViewBinding(ClinicianAccountScreen target) {
    // With no separate root given, the screen itself is the view searched for children.
    this(target, target);
  }

  @UiThread
  public ClinicianAccountScreen_ViewBinding(final ClinicianAccountScreen target, View source) {
    // The parent binds its shared views first, so those fields are set before this screen's
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // A missing id throws IllegalStateException, and the quoted text names the field in that
    // message.
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.signup_account_email_layout, "field 'emailLayout'", CtTextInputLayout.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.signup_account_email_edit, "field 'emailEdit'", EditText.class);
    target.emailProgressView = Utils.findRequiredView(source, R.id.email_progress, "field 'emailProgressView'");
    target.validEmailImageView = Utils.findRequiredView(source, R.id.valid_email_icon, "field 'validEmailImageView'");
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.signup_account_password_layout, "field 'passwordLayout'", CtTextInputLayout.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.signup_account_password_edit, "field 'passwordEdit'", EditText.class);
    target.eulaCheckBox = Utils.findRequiredViewAsType(source, R.id.signup_account_eula_checkbox, "field 'eulaCheckBox'", CheckBox.class);
    // The next button's id comes from the clinician module's R. The label names both a field and a
    // method because the same view is stored and also given a click handler.
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.next_button, "field 'nextButton' and method 'next'");
    target.nextButton = Utils.castView(view, com.zenvoria.android.main.clinician.R.id.next_button, "field 'nextButton'", Button.class);
    view7f0a031b = view;
    // The debouncing listener ignores further clicks until the next frame, so a quick double tap
    // calls next only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // The EULA link is not kept in a field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.signup_account_eula_link, "method 'showEula'");
    view7f0a0426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEula();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.back_button, "method 'backClick'");
    view7f0a009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClinicianAccountScreen target = this.target;
    // Calling unbind a second time fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailLayout = null;
    target.emailEdit = null;
    target.emailProgressView = null;
    target.validEmailImageView = null;
    target.passwordLayout = null;
    target.passwordEdit = null;
    target.eulaCheckBox = null;
    target.nextButton = null;

    // Removing the listeners drops the anonymous handlers, each of which holds a reference to the
    // screen.
    view7f0a031b.setOnClickListener(null);
    view7f0a031b = null;
    view7f0a0426.setOnClickListener(null);
    view7f0a0426 = null;
    view7f0a009a.setOnClickListener(null);
    view7f0a009a = null;

    // The parent unbinds last, after this screen's fields and listeners are cleared.
    super.unbind();
  }
}
