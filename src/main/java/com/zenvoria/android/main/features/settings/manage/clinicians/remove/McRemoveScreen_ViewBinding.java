/*
 * Connects an McRemoveScreen's fields to the views under a root view, and later clears them. The
 * constructor looks up each view by id and stores it, cast to the field's type, directly into the
 * screen's fields. unbind nulls those same fields. The one-argument form searches the screen
 * itself, so the screen must be the view that holds these children. unbind may be called once per
 * binding.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.remove;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;

public final class McRemoveScreen_ViewBinding implements Unbinder {

  /**
   * The screen being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private McRemoveScreen target;

  public McRemoveScreen_ViewBinding(McRemoveScreen target) {
    // Passes the screen both as the object to fill and as the root to search.
    this(target, target);
  }

  public McRemoveScreen_ViewBinding(McRemoveScreen target, View source) {  this.target = target;

    // findRequiredViewAsType fails instead of returning null when the id is absent or the view has
    // another type. The quoted field name is used in that error message.
    target.removePassword =
        Utils.findRequiredViewAsType(source, R.id.manage_clinicians_remove_password,
            "field 'removePassword'", EditText.class);
    target.removeAnimator = Utils.findRequiredViewAsType(source,
        R.id.manage_clinicians_remove_animator, "field 'removeAnimator'", BetterViewAnimator.class);
    target.removeBack = Utils.findRequiredViewAsType(source,
        R.id.manage_clinicians_remove_back, "field 'removeBack'", Button.class);
    target.removeFinish = Utils.findRequiredViewAsType(source,
        R.id.manage_clinicians_remove_finish, "field 'removeFinish'", Button.class);
    target.removeSuccess =
        Utils.findRequiredViewAsType(source, R.id.manage_clinicians_choose_remove_success_button,
            "field 'removeSuccess'", Button.class);
    target.removeDescription =
        Utils.findRequiredViewAsType(source, R.id.manage_clinicians_remove_description,
            "field 'removeDescription'", TextView.class);
  }

  @Override public void unbind() {
    McRemoveScreen target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removePassword = null;
    target.removeAnimator = null;
    target.removeBack = null;
    target.removeFinish = null;
    target.removeSuccess = null;
    target.removeDescription = null;
  }
}
