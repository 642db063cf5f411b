/*
 * Finds the add, remove and cancel buttons of the initial clinician-management screen, stores them
 * in the screen's fields and routes their clicks to add, remove and onCancel. Clicks go through
 * debouncing listeners, so repeated clicks in quick succession are dropped. unbind clears the
 * fields, then detaches each listener through privately kept view references.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.initial;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class McInitialScreen_ViewBinding implements Unbinder {
  private McInitialScreen target;

  /**
   * Kept apart from the screen's fields so that unbind can still reach the views to detach
   * listeners after those fields are nulled.
   */
  private View initialAddView;

  private View initialRemoveView;

  private View initialCancelView;

  public McInitialScreen_ViewBinding(McInitialScreen target) {
    this(target, target);
  }

  public McInitialScreen_ViewBinding(final McInitialScreen target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because the same view both fills the typed field and receives
    // the click listener; castView throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.manage_clinicians_initial_add, "field 'initialAdd' and method 'add'");
    target.initialAdd = Utils.castView(view, R.id.manage_clinicians_initial_add, "field 'initialAdd'", Button.class);
    initialAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_clinicians_initial_remove, "field 'initialRemove' and method 'remove'");
    target.initialRemove = Utils.castView(view, R.id.manage_clinicians_initial_remove, "field 'initialRemove'", Button.class);
    initialRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.remove();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_clinicians_initial_cancel, "field 'initialCancel' and method 'onCancel'");
    target.initialCancel = Utils.castView(view, R.id.manage_clinicians_initial_cancel, "field 'initialCancel'", Button.class);
    initialCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    McInitialScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initialAdd = null;
    target.initialRemove = null;
    target.initialCancel = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the screen through the captured target.
    initialAddView.setOnClickListener(null);
    initialAddView = null;
    initialRemoveView.setOnClickListener(null);
    initialRemoveView = null;
    initialCancelView.setOnClickListener(null);
    initialCancelView = null;
  }
}
