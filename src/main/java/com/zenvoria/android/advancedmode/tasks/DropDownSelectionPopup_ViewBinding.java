/*
 * Binds the RecyclerView with id lvGroup to DropDownSelectionPopup's levelsRecyclerView field and
 * clears that field on unbind.
 */
package com.zenvoria.android.advancedmode.tasks;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class DropDownSelectionPopup_ViewBinding implements Unbinder {
  private DropDownSelectionPopup target;

  @UiThread
  public DropDownSelectionPopup_ViewBinding(DropDownSelectionPopup target, View source) {
    this.target = target;

    // PatientSelectorPopup binds the same id as a ListView. Each popup's layout must give lvGroup
    // the type that its binding casts to, or the lookup throws.
    target.levelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.lvGroup, "field 'levelsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DropDownSelectionPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelsRecyclerView = null;
  }
}
