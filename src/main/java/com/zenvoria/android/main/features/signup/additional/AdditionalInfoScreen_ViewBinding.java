/*
 * Binds AdditionalInfoScreen's phone edit field, its input layout and the finish button by view
 * id, and sends finish-button clicks to the screen's next method. unbind undoes every assignment
 * and the click listener, then hands off to the shared signup-screen binding.
 */
package com.zenvoria.android.main.features.signup.additional;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;
import com.zenvoria.android.main.ui.CtButton;
import com.zenvoria.android.main.ui.CtTextInputLayout;

public final class AdditionalInfoScreen_ViewBinding extends SignupScreen_ViewBinding {
  private AdditionalInfoScreen target;

  private View finishButtonView;

  public AdditionalInfoScreen_ViewBinding(AdditionalInfoScreen target) {
    // Uses the screen itself as the root view in which the ids are looked up.
    this(target, target);
  }

  public AdditionalInfoScreen_ViewBinding(final AdditionalInfoScreen target, View view) {
    super(target, view);
    this.target = target;

    target.phoneEdit = Utils.findRequiredViewAsType(view, R.id.signup_additional_info_phone_edit, "field 'phoneEdit'", EditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(view, R.id.signup_additional_info_phone_layout, "field 'phoneLayout'", CtTextInputLayout.class);
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method only for that error message.
    view = Utils.findRequiredView(view, R.id.signup_additional_info_next, "field 'finishButton' and method 'next'");
    target.finishButton = Utils.castView(view, R.id.signup_additional_info_next, "field 'finishButton'", CtButton.class);
    finishButtonView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so next is not run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    AdditionalInfoScreen target = this.target;
    // A second unbind fails fast rather than clearing fields on a screen that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.phoneLayout = null;
    target.finishButton = null;

    // Removing the listener stops the button from keeping a reference to the unbound screen.
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;

    // The parent binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
