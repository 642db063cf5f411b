/*
 * Binds the order_image_word_drag layout: a FrameLayout root holding a drag handle icon, a task
 * image and a task word. The inflate overloads create the view tree and delegate to bind. bind
 * resolves the three children in order and stops at the first one missing, reporting its id name
 * in a NullPointerException. The root is reachable only through getRoot and is not kept in a
 * separate public field.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class OrderImageWordDragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dragWordHandleIcon;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView taskWord;

  private OrderImageWordDragBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dragWordHandleIcon, @NonNull ImageView taskImage,
      @NonNull TextView taskWord) {
    this.rootView = rootView;
    this.dragWordHandleIcon = dragWordHandleIcon;
    this.taskImage = taskImage;
    this.taskWord = taskWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderImageWordDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderImageWordDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the view is added to it depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.order_image_word_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderImageWordDragBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.dragWordHandleIcon;
      ImageView dragWordHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragWordHandleIcon == null) {
        break missingId;
      }

      // Lookups run in field order, so an error names the earliest missing view. With the icon
      // present and both taskImage and taskWord missing, the message names taskImage.
      id = R.id.taskImage;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.taskWord;
      TextView taskWord = ViewBindings.findChildViewById(rootView, id);
      if (taskWord == null) {
        break missingId;
      }

      // Casting to FrameLayout needs the layout's top element to be a FrameLayout, which matches
      // the return type of getRoot.
      return new OrderImageWordDragBinding((FrameLayout) rootView, dragWordHandleIcon, taskImage,
          taskWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
