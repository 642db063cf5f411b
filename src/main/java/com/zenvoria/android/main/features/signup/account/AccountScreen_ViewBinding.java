/*
 * Binds the fields of an AccountScreen to views in a source view by id: the email and password
 * inputs with their labels, the email progress and valid-email views, the EULA and caregiver
 * checkboxes, the title and label text, and the next, back and terms-of-use buttons. Clicks on
 * next and on terms of use go to the screen's next and showEula methods through debouncing
 * listeners. unbind nulls each bound field, detaches those two listeners and then lets the
 * superclass unbind, which mirrors the constructor, where the superclass binds before any of these
 * lookups.
 */
package com.zenvoria.android.main.features.signup.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;
import com.zenvoria.android.main.ui.CtCheckbox;
import com.zenvoria.android.main.ui.CtTextInputLayout;

public final class AccountScreen_ViewBinding extends SignupScreen_ViewBinding {
  private AccountScreen target;

  /**
   * These two views are kept so that unbind can remove their click listeners after the screen's
   * own fields have been cleared.
   */
  private View nextButtonView;
  private View termsOfUseView;

  public AccountScreen_ViewBinding(AccountScreen target) {
    this(target, target);
  }

  /**
   * target is final so that the anonymous click listeners below can call it.
   */
  public AccountScreen_ViewBinding(final AccountScreen target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from source or the view has the wrong type,
    // and names the field in its error message.
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.signup_account_email_layout, "field 'emailLayout'", CtTextInputLayout.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.signup_account_email_edit, "field 'emailEdit'", EditText.class);
    target.emailProgressView = Utils.findRequiredView(source, R.id.email_progress, "field 'emailProgressView'");
    target.validEmailImageView = Utils.findRequiredView(source, R.id.valid_email_icon, "field 'validEmailImageView'");
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.signup_account_password_layout, "field 'passwordLayout'", CtTextInputLayout.class);
    target.passwordLabel = Utils.findRequiredView(source, R.id.signup_password_label, "field 'passwordLabel'");
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.signup_account_password_edit, "field 'passwordEdit'", EditText.class);
    target.acceptEulaCheckbox = Utils.findRequiredViewAsType(source, R.id.signup_account_eula_checkbox, "field 'acceptEulaCheckbox'", CtCheckbox.class);
    target.isCaregiverCheckbox = Utils.findRequiredViewAsType(source, R.id.signup_account_caregiver_checkbox, "field 'isCaregiverCheckbox'", CheckBox.class);
    // The view is looked up once and then cast, because the same view serves both the nextButton
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'next'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener ignores a repeat click until the current one has been handled, so a
    // quick double tap does not call next twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.next();
      }
    });
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    // Same pattern as the next button: one lookup serves both the termsOfUse field and the
    // showEula click handler.
    view = Utils.findRequiredView(source, R.id.signup_account_eula_link, "field 'termsOfUse' and method 'showEula'");
    target.termsOfUse = Utils.castView(view, R.id.signup_account_eula_link, "field 'termsOfUse'", Button.class);
    termsOfUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.showEula();
      }
    });
    target.signupAccountTitle = Utils.findRequiredViewAsType(source, R.id.signup_account_title, "field 'signupAccountTitle'", TextView.class);
    target.signupEmailLabel = Utils.findRequiredViewAsType(source, R.id.signup_email_label, "field 'signupEmailLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountScreen target = this.target;
    // Guards against a second unbind, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailLayout = null;
    target.emailEdit = null;
    target.emailProgressView = null;
    target.validEmailImageView = null;
    target.passwordLayout = null;
    target.passwordLabel = null;
    target.passwordEdit = null;
    target.acceptEulaCheckbox = null;
    target.isCaregiverCheckbox = null;
    target.nextButton = null;
    target.backButton = null;
    target.termsOfUse = null;
    target.signupAccountTitle = null;
    target.signupEmailLabel = null;

    // Clearing the listeners stops these views from keeping the screen reachable through the
    // anonymous classes after unbind.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    termsOfUseView.setOnClickListener(null);
    termsOfUseView = null;

    super.unbind();
  }
}
