/*
 * Connects a SinceScreen to its layout. It finds two RadioGroups, an error TextView, a title
 * TextView and the next Button under the source view, stores them in the screen's fields, and
 * routes debounced button clicks to next(). unbind() nulls those fields and the listener, then
 * calls the parent unbind(). The fields hold views only between construction and unbind().
 */
package com.zenvoria.android.main.features.signup.since;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;

public final class SinceScreen_ViewBinding extends SignupScreen_ViewBinding {
  private SinceScreen target;

  private View view2131230823;

  @UiThread
  public SinceScreen_ViewBinding(SinceScreen target) {
    // Searches the screen itself as the root view for every lookup below.
    this(target, target);
  }

  @UiThread
  public SinceScreen_ViewBinding(final SinceScreen target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field in its message, when the id is missing or the
    // view is not of the given class.
    target.sinceContainerFirst = Utils.findRequiredViewAsType(source, R.id.signup_since_container_first, "field 'sinceContainerFirst'", RadioGroup.class);
    target.sinceContainerSecond = Utils.findRequiredViewAsType(source, R.id.signup_since_container_second, "field 'sinceContainerSecond'", RadioGroup.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.signup_since_error, "field 'error'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.signup_since_title, "field 'title'", TextView.class);
    // The button is found once as a plain View; the next line casts that same instance for the
    // field, and the listener is attached to it as well.
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.next_button, "field 'nextButton' and method 'next'");
    target.nextButton = Utils.castView(view, com.zenvoria.android.main.clinician.R.id.next_button, "field 'nextButton'", Button.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the screen reachable for the field clearing below after this.target is
    // nulled, which also makes a second unbind() throw.
    SinceScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sinceContainerFirst = null;
    target.sinceContainerSecond = null;
    target.error = null;
    target.title = null;
    target.nextButton = null;

    // The anonymous listener captures target, so removing it keeps the button from holding the
    // screen after unbind.
    view2131230823.setOnClickListener(null);
    view2131230823 = null;

    super.unbind();
  }
}
