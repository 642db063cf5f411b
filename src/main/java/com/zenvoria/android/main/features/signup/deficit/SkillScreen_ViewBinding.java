/*
 * Connects a SkillScreen to its layout. The constructor sets up the parent
 * SignupScreen_ViewBinding first, then finds the next and logout buttons under the source view. It
 * gives each one a debounced click listener that calls next(View) or logout() on the screen.
 * unbind() removes both listeners and drops the stored views before handing off to the parent, and
 * it can run only once per binding.
 */
package com.zenvoria.android.main.features.signup.deficit;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.clinician.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;

public final class SkillScreen_ViewBinding extends SignupScreen_ViewBinding {
  private SkillScreen target;

  private View view2131230805;

  private View view2131230817;

  @UiThread
  public SkillScreen_ViewBinding(SkillScreen target) {
    // Searches the screen itself as the root view, so both lookups below run against the
    // SkillScreen's own view tree.
    this(target, target);
  }

  @UiThread
  public SkillScreen_ViewBinding(final SkillScreen target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails, quoting this description, when no view with the id exists under
    // source.
    view = Utils.findRequiredView(source, R.id.next_button, "method 'next'");
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_button, "method 'logout'");
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.logout();
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind() nulls target, so any later call stops here before touching the
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;

    super.unbind();
  }
}
