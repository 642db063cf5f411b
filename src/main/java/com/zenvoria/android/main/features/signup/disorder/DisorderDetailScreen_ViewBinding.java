/*
 * Butter Knife binding for DisorderDetailScreen. The constructor finds the title, instructions,
 * error and container views under the given root and stores them on the screen. It then wires the
 * next button to call target.next() through a debouncing listener. unbind undoes this by clearing
 * those fields and the listener before deferring to the superclass binding, and it can run only
 * once.
 */
package com.zenvoria.android.main.features.signup.disorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;
import com.zenvoria.android.main.ui.CtTextView;

public final class DisorderDetailScreen_ViewBinding extends SignupScreen_ViewBinding {
  private DisorderDetailScreen target;

  private View nextButtonView;

  public DisorderDetailScreen_ViewBinding(DisorderDetailScreen target) {
    // Uses the screen itself as the root view to search.
    this(target, target);
  }

  public DisorderDetailScreen_ViewBinding(final DisorderDetailScreen target, View view) {
    super(target, view);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all of these views.
    target.title = Utils.findRequiredViewAsType(view, R.id.signup_disorder_detail_title, "field 'title'", TextView.class);
    target.instructions = Utils.findRequiredViewAsType(view, R.id.instructions, "field 'instructions'", TextView.class);
    target.error = Utils.findRequiredViewAsType(view, R.id.signup_disorder_detail_error, "field 'error'", CtTextView.class);
    target.container = Utils.findRequiredViewAsType(view, R.id.signup_disorder_detail_container, "field 'container'", LinearLayout.class);
    // The root variable is reused for the button. The reference is kept in nextButtonView so that
    // unbind can detach the listener.
    view = Utils.findRequiredView(view, R.id.signup_disorder_detail_next, "method 'next'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    DisorderDetailScreen target = this.target;
    // A second call throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.instructions = null;
    target.error = null;
    target.container = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
