/*
 * Holds typed references to the views of the item_list_tasks layout, whose root is a
 * RelativeLayout. inflate creates the views from the layout resource and delegates to bind. bind
 * searches for eight children in the order addTaskIv, imageIcon, rlLevel, rlPercent, subparent,
 * tvItem, tvLevel, tvPercent, and throws on the first one not found. The tvLevel and tvPercent
 * fields are typed CTTextView, so the views with those ids must be of that type or a subclass.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class ItemListTasksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addTaskIv;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlPercent;

  @NonNull
  public final RelativeLayout subparent;

  /**
   * Refers to the root RelativeLayout, the same object as rootView; bind fills it from the cast
   * root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout tasksCustomLayout;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final CTTextView tvLevel;

  @NonNull
  public final CTTextView tvPercent;

  private ItemListTasksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addTaskIv,
      @NonNull ImageView imageIcon, @NonNull RelativeLayout rlLevel,
      @NonNull RelativeLayout rlPercent, @NonNull RelativeLayout subparent,
      @NonNull RelativeLayout tasksCustomLayout, @NonNull TextView tvItem,
      @NonNull CTTextView tvLevel, @NonNull CTTextView tvPercent) {
    this.rootView = rootView;
    this.addTaskIv = addTaskIv;
    this.imageIcon = imageIcon;
    this.rlLevel = rlLevel;
    this.rlPercent = rlPercent;
    this.subparent = subparent;
    this.tasksCustomLayout = tasksCustomLayout;
    this.tvItem = tvItem;
    this.tvLevel = tvLevel;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // parent; addView is then called only when the caller asks, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTasksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.addTaskIv;
      ImageView addTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (addTaskIv == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.rlLevel;
      RelativeLayout rlLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.rlPercent;
      RelativeLayout rlPercent = ViewBindings.findChildViewById(rootView, id);
      if (rlPercent == null) {
        break missingId;
      }

      id = R.id.subparent;
      RelativeLayout subparent = ViewBindings.findChildViewById(rootView, id);
      if (subparent == null) {
        break missingId;
      }

      // The root serves as tasksCustomLayout, so id keeps R.id.subparent here; the next lookup
      // overwrites it before any break can happen.
      RelativeLayout tasksCustomLayout = (RelativeLayout) rootView;

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      // The result is assigned to a CTTextView, so a view with this id of another type causes a
      // ClassCastException rather than the missing-view exception.
      CTTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      CTTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new ItemListTasksBinding((RelativeLayout) rootView, addTaskIv, imageIcon, rlLevel,
          rlPercent, subparent, tasksCustomLayout, tvItem, tvLevel, tvPercent);
    }
    // Reached only through a break, so id names the lookup that returned null; for instance, a
    // layout without tvPercent yields a message ending in the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
