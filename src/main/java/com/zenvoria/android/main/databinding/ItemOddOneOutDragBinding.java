/*
 * Exposes the views of the item_odd_one_out_drag layout through final fields: a FrameLayout root,
 * the dragWordHandleIcon image and the taskWord CTTextView. inflate builds and optionally attaches
 * the root, then hands it to bind. bind searches for the two children in that order and throws a
 * NullPointerException naming the first one absent, so a returned binding always holds all three
 * views.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class ItemOddOneOutDragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dragWordHandleIcon;

  @NonNull
  public final CTTextView taskWord;

  private ItemOddOneOutDragBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dragWordHandleIcon, @NonNull CTTextView taskWord) {
    this.rootView = rootView;
    this.dragWordHandleIcon = dragWordHandleIcon;
    this.taskWord = taskWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOddOneOutDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOddOneOutDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_odd_one_out_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddOneOutDragBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so when both children are missing the error names dragWordHandleIcon;
      // taskWord is only searched once the icon is found.
      id = R.id.dragWordHandleIcon;
      ImageView dragWordHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragWordHandleIcon == null) {
        break missingId;
      }

      id = R.id.taskWord;
      // The target type is CTTextView, so a child with this id of a different view class fails
      // with ClassCastException rather than with the missing-view message.
      CTTextView taskWord = ViewBindings.findChildViewById(rootView, id);
      if (taskWord == null) {
        break missingId;
      }

      return new ItemOddOneOutDragBinding((FrameLayout) rootView, dragWordHandleIcon, taskWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
