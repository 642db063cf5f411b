/*
 * Binds the task_level_popup layout, a LinearLayout with a divider view, the RecyclerView lvGroup,
 * a title TextView and triangleView. bind checks the four children in the order divider, lvGroup,
 * title, triangleView. The first one not found ends the labeled block and produces a
 * NullPointerException naming it, so a returned binding has all four set. It uses the same lvGroup
 * and triangleView ids as TaskCountPopupBinding, but each binding searches only under the root it
 * is given.
 */
package com.zenvoria.android.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class TaskLevelPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView lvGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView triangleView;

  private TaskLevelPopupBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView lvGroup, @NonNull TextView title, @NonNull ImageView triangleView) {
    this.rootView = rootView;
    this.divider = divider;
    this.lvGroup = lvGroup;
    this.title = title;
    this.triangleView = triangleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskLevelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for layout params only, then attaches the root by hand when asked;
   * parent must be non-null in that case.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static TaskLevelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.task_level_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static TaskLevelPopupBinding bind(@NonNull View rootView) {
    // Always assigned before its lookup, so on the throw path it names the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lvGroup;
      RecyclerView lvGroup = ViewBindings.findChildViewById(rootView, id);
      if (lvGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.triangleView;
      ImageView triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a root of another type fails this cast with
      // ClassCastException.
      return new TaskLevelPopupBinding((LinearLayout) rootView, divider, lvGroup, title,
          triangleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
