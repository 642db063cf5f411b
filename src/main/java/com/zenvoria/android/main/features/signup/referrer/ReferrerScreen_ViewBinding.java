/*
 * Connects a ReferrerScreen to its layout. The constructor finds the four referrer text inputs
 * (first and last name, setting name and setting location) and their layouts by id, and stores
 * them in the screen's fields. It also makes the next button call the screen's next(). The button
 * itself is kept only here, for unbind(), which clears the fields, the listener and then the
 * parent binding. Binding happens once per instance, and a second unbind() throws.
 */
package com.zenvoria.android.main.features.signup.referrer;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;
import com.zenvoria.android.main.ui.CtTextInputLayout;

public final class ReferrerScreen_ViewBinding extends SignupScreen_ViewBinding {
  private ReferrerScreen target;

  private View nextView;

  @UiThread
  public ReferrerScreen_ViewBinding(ReferrerScreen target) {
    // Passing the screen twice makes it its own root for the lookups.
    this(target, target);
  }

  @UiThread
  public ReferrerScreen_ViewBinding(final ReferrerScreen target, View source) {
    // The parent binding runs its lookups on the same source before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // A missing id, or a view of another class, throws here instead of leaving a null field.
    target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.signup_referrer_first_name_edit, "field 'firstNameEdit'", EditText.class);
    target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.signup_referrer_last_name_edit, "field 'lastNameEdit'", EditText.class);
    target.settingNameEdit = Utils.findRequiredViewAsType(source, R.id.signup_referrer_setting_name_edit, "field 'settingNameEdit'", EditText.class);
    target.settingLocationEdit = Utils.findRequiredViewAsType(source, R.id.signup_referrer_setting_location_edit, "field 'settingLocationEdit'", EditText.class);
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.signup_referrer_first_name_layout, "field 'firstNameLayout'", CtTextInputLayout.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.signup_referrer_last_name_layout, "field 'lastNameLayout'", CtTextInputLayout.class);
    target.settingNameLayout = Utils.findRequiredViewAsType(source, R.id.signup_referrer_setting_name_layout, "field 'settingNameLayout'", CtTextInputLayout.class);
    target.settingLocationLayout = Utils.findRequiredViewAsType(source, R.id.signup_referrer_setting_location_layout, "field 'settingLocationLayout'", CtTextInputLayout.class);
    // The next button is not stored on the screen; nextView keeps it so unbind() can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.signup_referrer_next, "method 'next'");
    nextView = view;
    // Debouncing drops extra clicks until the main thread catches up, so a double tap calls next()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    ReferrerScreen target = this.target;
    // target doubles as the bound flag: null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameEdit = null;
    target.lastNameEdit = null;
    target.settingNameEdit = null;
    target.settingLocationEdit = null;
    target.firstNameLayout = null;
    target.lastNameLayout = null;
    target.settingNameLayout = null;
    target.settingLocationLayout = null;

    // Removing the listener stops later taps from reaching the unbound screen.
    nextView.setOnClickListener(null);
    nextView = null;

    super.unbind();
  }
}
