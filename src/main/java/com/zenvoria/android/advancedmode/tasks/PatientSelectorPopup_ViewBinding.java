/*
 * Binds the ListView with id lvGroup to PatientSelectorPopup's levelsListView field, and nulls it
 * on unbind so the binding no longer fills it.
 */
package com.zenvoria.android.advancedmode.tasks;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class PatientSelectorPopup_ViewBinding implements Unbinder {
  private PatientSelectorPopup target;

  @UiThread
  public PatientSelectorPopup_ViewBinding(PatientSelectorPopup target, View source) {
    this.target = target;

    target.levelsListView = Utils.findRequiredViewAsType(source, R.id.lvGroup, "field 'levelsListView'", ListView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the writes below still reach
    // the popup.
    PatientSelectorPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelsListView = null;
  }
}
