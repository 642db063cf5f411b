/*
 * Uses Butterknife to bind ContactsScreen's phone input, therapist buttons, therapist text block
 * and back button, and routes taps on the next button to the screen's next method. The parent
 * binding runs before these fields are set, and unbind clears them and the listener before the
 * parent's unbind. A second unbind throws.
 */
package com.zenvoria.android.main.features.signup.contacts;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class ContactsScreen_ViewBinding extends SignupScreen_ViewBinding {
  private ContactsScreen target;

  private View view7f0a031b;

  @UiThread
  public ContactsScreen_ViewBinding(ContactsScreen target) {
    // With no separate root given, the screen itself is the view searched.
    this(target, target);
  }

  @UiThread
  public ContactsScreen_ViewBinding(final ContactsScreen target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.signup_additional_info_phone_layout, "field 'phoneLayout'", CtTextInputLayout.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.signup_additional_info_phone_edit, "field 'phoneEdit'", TextInputEditText.class);
    // The positive, negative and back buttons are bound as fields only; any click handling for
    // them is set elsewhere.
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.therapist_positive_button, "field 'positiveButton'", Button.class);
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.therapist_negative_button, "field 'negativeButton'", Button.class);
    target.therapistEnabledText = Utils.findRequiredView(source, R.id.contacts_and_therapist_enabled_therapist_text_block, "field 'therapistEnabledText'");
    // The back button's id is taken from the clinician module's R, like the next button's.
    target.backButton = Utils.findRequiredViewAsType(source, com.zenvoria.android.main.clinician.R.id.back_button, "field 'backButton'", Button.class);
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.next_button, "method 'next'");
    view7f0a031b = view;
    // The debouncing listener ignores repeat taps within the same frame, so next runs once per
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsScreen target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneLayout = null;
    target.phoneEdit = null;
    target.positiveButton = null;
    target.negativeButton = null;
    target.therapistEnabledText = null;
    target.backButton = null;

    // Detaching the listener drops its reference to the screen before the parent unbinds.
    view7f0a031b.setOnClickListener(null);
    view7f0a031b = null;

    super.unbind();
  }
}
