/*
 * Binds the single_selection_row layout, a RelativeLayout holding a tick ImageView and an
 * item-name CTTextView. bind requires both children and throws with the resource name of the first
 * one missing.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class SingleSelectionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final CTTextView itemName;

  /**
   * Reached only from bind, so both views passed in were found.
   */
  private SingleSelectionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageTick, @NonNull CTTextView itemName) {
    this.rootView = rootView;
    this.imageTick = imageTick;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so bind sees the row root itself; a null parent
    // with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.single_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_tick is checked before item_name, so when both are absent the error names
      // image_tick.
      id = R.id.image_tick;
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.item_name;
      CTTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a RelativeLayout.
      return new SingleSelectionRowBinding((RelativeLayout) rootView, imageTick, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
