/*
 * Gives typed access to the item_list_homework layout, a SwipeLayout root and nine child views.
 * inflate builds the views from the layout resource and hands the root to bind. bind looks up the
 * nine children by id in a fixed order and stops at the first one that is missing. The root itself
 * fills two fields, rootView and layoutParent, so both refer to the same SwipeLayout object.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.daimajia.swipe.SwipeLayout;

public final class ItemListHomeworkBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final RelativeLayout dragHandleContainer;

  @NonNull
  public final LinearLayout front;

  @NonNull
  public final LinearLayout homeworkText;

  @NonNull
  public final ImageView imageDelete;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * code may use either field to reach the swipe container.
   */
  @NonNull
  public final SwipeLayout layoutParent;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvLevel;

  private ItemListHomeworkBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView deleteText,
      @NonNull ImageView dragHandle, @NonNull RelativeLayout dragHandleContainer,
      @NonNull LinearLayout front, @NonNull LinearLayout homeworkText,
      @NonNull ImageView imageDelete, @NonNull SwipeLayout layoutParent, @NonNull TextView tvItem,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.deleteText = deleteText;
    this.dragHandle = dragHandle;
    this.dragHandleContainer = dragHandleContainer;
    this.front = front;
    this.homeworkText = homeworkText;
    this.imageDelete = imageDelete;
    this.layoutParent = layoutParent;
    this.tvItem = tvItem;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so with attachToParent true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHomeworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared variable, then breaks on null; for example,
      // if bottomLayout is found but deleteText is not, id is left as R.id.deleteText, the message
      // names that resource, and the views after it are never searched.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.dragHandleContainer;
      RelativeLayout dragHandleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleContainer == null) {
        break missingId;
      }

      id = R.id.front;
      LinearLayout front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.homeworkText;
      LinearLayout homeworkText = ViewBindings.findChildViewById(rootView, id);
      if (homeworkText == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      // No lookup here: the root is the layoutParent view itself, so id is not updated and this
      // step cannot end in the missing-view exception, only in a ClassCastException when the root
      // is not a SwipeLayout.
      SwipeLayout layoutParent = (SwipeLayout) rootView;

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ItemListHomeworkBinding((SwipeLayout) rootView, bottomLayout, deleteText,
          dragHandle, dragHandleContainer, front, homeworkText, imageDelete, layoutParent, tvItem,
          tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
