/*
 * Butter Knife binding for DisorderSelectorScreen. The constructor finds the two checkbox
 * containers, the title, instructions, next and back buttons, the two translation text views and
 * the error view under the given root, and stores them on the screen. Only the next button gets a
 * debouncing click listener, which calls target.next(). unbind clears every one of those fields
 * and that listener before deferring to the superclass binding, and a second call throws.
 */
package com.zenvoria.android.main.features.signup.disorder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;
import com.zenvoria.android.main.ui.CtTextView;

public final class DisorderSelectorScreen_ViewBinding extends SignupScreen_ViewBinding {
  private DisorderSelectorScreen target;

  private View nextButtonView;

  public DisorderSelectorScreen_ViewBinding(DisorderSelectorScreen target) {
    // Uses the screen itself as the root view to search.
    this(target, target);
  }

  public DisorderSelectorScreen_ViewBinding(final DisorderSelectorScreen target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // provide every one of these views.
    target.checkboxContainerLeft = Utils.findRequiredViewAsType(source, R.id.signup_disorder_selector_container_left, "field 'checkboxContainerLeft'", LinearLayout.class);
    target.checkboxContainerRight = Utils.findRequiredViewAsType(source, R.id.signup_disorder_selector_container_right, "field 'checkboxContainerRight'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.signup_disorder_selector_title, "field 'title'", TextView.class);
    target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", TextView.class);
    // One lookup serves both the nextButton field and the click listener. castView then checks
    // that the view is a Button.
    View view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'next'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    // The button is kept here so that unbind can detach its listener even after target is cleared.
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    // backButton is bound only as a field, and this binding attaches no listener to it.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    target.trLanguageText = Utils.findRequiredViewAsType(source, R.id.tr_language, "field 'trLanguageText'", TextView.class);
    target.translateTo = Utils.findRequiredViewAsType(source, R.id.translate_to, "field 'translateTo'", TextView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.signup_disorder_selector_error, "field 'error'", CtTextView.class);
  }

  @Override
  public void unbind() {
    DisorderSelectorScreen target = this.target;
    // target is set to null on the first call, which makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxContainerLeft = null;
    target.checkboxContainerRight = null;
    target.title = null;
    target.instructions = null;
    target.nextButton = null;
    target.backButton = null;
    target.trLanguageText = null;
    target.translateTo = null;
    target.error = null;

    // The next button is the only view this binding gave a listener, so it is the only one
    // cleared.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
