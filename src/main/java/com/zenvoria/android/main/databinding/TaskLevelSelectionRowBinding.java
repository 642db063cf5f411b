/*
 * Binds one row of the task_level_selection_row layout: a ConstraintLayout root with a tick
 * ImageView and a name TextView. bind takes the container straight from the root and looks up only
 * image_tick and item_name, throwing with the resource name of the first one missing.
 */
package com.zenvoria.android.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class TaskLevelSelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, as bind passes rootView for both arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final TextView itemName;

  private TaskLevelSelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageTick,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.container = container;
    this.imageTick = imageTick;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskLevelSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; when attachToParent is true the row is attached with
   * addView afterwards, which needs a non-null parent.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static TaskLevelSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.task_level_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static TaskLevelSelectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so no id is set or checked for it; a root of another
      // type throws ClassCastException here before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_tick;
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new TaskLevelSelectionRowBinding((ConstraintLayout) rootView, container, imageTick,
          itemName);
    }
    // Reached only through a break, and every break follows an assignment of id, so it names
    // image_tick or item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
