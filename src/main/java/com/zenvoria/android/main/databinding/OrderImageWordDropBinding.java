/*
 * Binds the order_image_word_drop layout, exposing a cell number text, a task image, a CTTextView
 * word and the RelativeLayout root. inflate builds the views, and bind verifies each required
 * child in turn. bind raises a NullPointerException with the resource name of the first child it
 * does not find. The root appears twice, as the private rootView returned by getRoot and as the
 * public root field.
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

public final class OrderImageWordDropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cellNumberText;

  /**
   * Set in bind from the same cast as rootView, so it is the root itself and not a child looked up
   * by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final CTTextView taskWord;

  private OrderImageWordDropBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cellNumberText, @NonNull RelativeLayout root, @NonNull ImageView taskImage,
      @NonNull CTTextView taskWord) {
    this.rootView = rootView;
    this.cellNumberText = cellNumberText;
    this.root = root;
    this.taskImage = taskImage;
    this.taskWord = taskWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderImageWordDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderImageWordDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_image_word_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderImageWordDropBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.cellNumberText;
      TextView cellNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cellNumberText == null) {
        break missingId;
      }

      // root needs no lookup and leaves id unchanged. A later failure therefore still reports
      // taskImage or taskWord by name.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.taskImage;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.taskWord;
      // The generic lookup result is cast to CTTextView on assignment, so a view with this id of
      // another type throws ClassCastException here.
      CTTextView taskWord = ViewBindings.findChildViewById(rootView, id);
      if (taskWord == null) {
        break missingId;
      }

      return new OrderImageWordDropBinding((RelativeLayout) rootView, cellNumberText, root,
          taskImage, taskWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
