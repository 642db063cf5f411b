/*
 * Binds the custom_pattern layout, whose root is a RelativeLayout, to two typed children,
 * glowingImage and taskWord. The inflate overloads build the tree and pass its root to bind. bind
 * looks up both children in that order and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class CustomPatternBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView glowingImage;

  @NonNull
  public final TextView taskWord;

  private CustomPatternBinding(@NonNull RelativeLayout rootView, @NonNull ImageView glowingImage,
      @NonNull TextView taskWord) {
    this.rootView = rootView;
    this.glowingImage = glowingImage;
    this.taskWord = taskWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation; the returned root is attached by
   * addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static CustomPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPatternBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error path reports that id:
    // glowingImage if both views are missing, since it is checked first.
    int id;
    missingId: {
      id = R.id.glowingImage;
      ImageView glowingImage = ViewBindings.findChildViewById(rootView, id);
      if (glowingImage == null) {
        break missingId;
      }

      id = R.id.taskWord;
      TextView taskWord = ViewBindings.findChildViewById(rootView, id);
      if (taskWord == null) {
        break missingId;
      }

      // The root is cast, not searched for; a layout root other than RelativeLayout throws
      // ClassCastException here.
      return new CustomPatternBinding((RelativeLayout) rootView, glowingImage, taskWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
