/*
 * Binds a layout whose FrameLayout root holds one required child, content_container. The root is
 * exposed both through getRoot and through the public root field.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ActivityTransferToDirectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityTransferToDirectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferToDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferToDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params. When attachToParent is
    // true, the root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_to_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferToDirectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. If content_container is absent, the break leads to a NullPointerException
      // carrying that id's resource name.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the inflated root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityTransferToDirectBinding((FrameLayout) rootView, contentContainer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
