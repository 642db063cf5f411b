/*
 * Gives typed access to three views of the save_task layout under its FrameLayout root. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up
 * custom_toast_layout_id, imgStatus and tvStatus in that order and throws a NullPointerException
 * naming the first one absent. A caller holding an inflated view can call bind directly.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class SaveTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout customToastLayoutId;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final CTTextView tvStatus;

  private SaveTaskBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout customToastLayoutId, @NonNull ImageView imgStatus,
      @NonNull CTTextView tvStatus) {
    this.rootView = rootView;
    this.customToastLayoutId = customToastLayoutId;
    this.imgStatus = imgStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches afterwards so bind gets the new
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.save_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveTaskBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.custom_toast_layout_id;
      LinearLayout customToastLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (customToastLayoutId == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CTTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; otherwise the cast throws ClassCastException even though
      // all three lookups succeeded.
      return new SaveTaskBinding((FrameLayout) rootView, customToastLayoutId, imgStatus, tvStatus);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName gives
    // the package:id/name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
