/*
 * Fills seven fields of the clinician-add screen from one view tree: back, finish and success
 * buttons, an animator, a description text, and username and password inputs. unbind empties them
 * again. The one-argument constructor searches the screen's own children; the two-argument form
 * accepts any root view.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;

public final class McAddScreen_ViewBinding implements Unbinder {
  private McAddScreen target;

  public McAddScreen_ViewBinding(McAddScreen target) {
    this(target, target);
  }

  public McAddScreen_ViewBinding(McAddScreen target, View source) {
    this.target = target;

    target.addBack = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_add_back, "field 'addBack'", Button.class);
    target.addFinish = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_add_finish, "field 'addFinish'", Button.class);
    target.addAnimator = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_add_animator, "field 'addAnimator'", BetterViewAnimator.class);
    target.addDescription = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_add_description, "field 'addDescription'", TextView.class);
    target.addUsername = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_add_username, "field 'addUsername'", EditText.class);
    target.addPassword = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_add_password, "field 'addPassword'", EditText.class);
    // Although its id carries the choose prefix, this view is still required inside this screen's
    // view tree.
    target.addSuccess = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_choose_add_success_button, "field 'addSuccess'", Button.class);
  }

  @Override
  public void unbind() {
    // Reading and nulling this.target before clearing the fields makes a second unbind throw
    // instead of silently succeeding, and leaves the screen holding no references to the released
    // views.
    McAddScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBack = null;
    target.addFinish = null;
    target.addAnimator = null;
    target.addDescription = null;
    target.addUsername = null;
    target.addPassword = null;
    target.addSuccess = null;
  }
}
