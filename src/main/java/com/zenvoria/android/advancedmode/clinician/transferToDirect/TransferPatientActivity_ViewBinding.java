/*
 * Fills TransferPatientActivity's contentContainer with the content_container ViewGroup, found
 * either under the window's decor view or under a given source view. unbind sets the field back to
 * null, so it holds the view only between construction and unbind.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class TransferPatientActivity_ViewBinding implements Unbinder {
  private TransferPatientActivity target;

  @UiThread
  public TransferPatientActivity_ViewBinding(TransferPatientActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferPatientActivity_ViewBinding(TransferPatientActivity target, View source) {
    this.target = target;

    // Throws if content_container is absent or is not a ViewGroup, naming the field in the
    // message.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TransferPatientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
  }
}
