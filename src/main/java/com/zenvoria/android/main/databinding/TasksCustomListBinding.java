/*
 * Binds the tasks_custom_list layout, a RelativeLayout holding imageIcon and the CTTextView fields
 * tvItem, tvLevel and tvPercent. bind looks these four up in order and throws a
 * NullPointerException with the resource name of the first missing one. The root itself is exposed
 * both through getRoot and as tasksCustomLayout.
 */
package com.zenvoria.android.main.databinding;

import android.annotation.SuppressLint;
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

public final class TasksCustomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Same object as rootView: bind passes the root for both constructor arguments rather than
   * looking this one up by id.
   */
  @NonNull
  public final RelativeLayout tasksCustomLayout;

  @NonNull
  public final CTTextView tvItem;

  @NonNull
  public final CTTextView tvLevel;

  @NonNull
  public final CTTextView tvPercent;

  private TasksCustomListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIcon,
      @NonNull RelativeLayout tasksCustomLayout, @NonNull CTTextView tvItem,
      @NonNull CTTextView tvLevel, @NonNull CTTextView tvPercent) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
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
  public static TasksCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params at inflation; attaching is done with addView when
   * requested, which needs a non-null parent.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static TasksCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.tasks_custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static TasksCustomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id assigned for it; a root that is not a
      // RelativeLayout throws ClassCastException here, after imageIcon was found.
      RelativeLayout tasksCustomLayout = (RelativeLayout) rootView;

      id = R.id.tvItem;
      // The result is assigned to a CTTextView, so the view with this id must be a CTTextView or a
      // subclass, or the assignment fails with ClassCastException.
      CTTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      CTTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      CTTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new TasksCustomListBinding((RelativeLayout) rootView, imageIcon, tasksCustomLayout,
          tvItem, tvLevel, tvPercent);
    }
    // id holds the failing lookup because every break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
