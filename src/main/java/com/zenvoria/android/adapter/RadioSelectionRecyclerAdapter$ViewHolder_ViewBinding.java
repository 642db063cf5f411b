/*
 * Connects a RadioSelectionRecyclerAdapter row holder to its views. The constructor finds the name
 * TextView and the RadioButton under the row root and stores them in the holder's fields; unbind
 * clears them. A binding can be unbound once, and a second unbind throws IllegalStateException.
 */
package com.zenvoria.android.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class RadioSelectionRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RadioSelectionRecyclerAdapter.ViewHolder target;

  @UiThread
  public RadioSelectionRecyclerAdapter$ViewHolder_ViewBinding(
      RadioSelectionRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing from the row layout.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RadioSelectionRecyclerAdapter.ViewHolder target = this.target;
    // The field is nulled right after this check, so a repeated unbind fails here instead of
    // clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.radioButton = null;
  }
}
