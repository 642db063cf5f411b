/*
 * Binds the baseline_first_screen_image layout, a RelativeLayout root with one required ImageView.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up the image by
 * id and wraps the root and the image in an immutable holder, and it also works on a tree inflated
 * elsewhere.
 */
package com.zenvoria.android.main.databinding;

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

public final class BaselineFirstScreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baselineFirstImage;

  private BaselineFirstScreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baselineFirstImage) {
    this.rootView = rootView;
    this.baselineFirstImage = baselineFirstImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselineFirstScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselineFirstScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so attaching is left to
    // addView; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.baseline_first_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselineFirstScreenImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.baseline_first_image;
      ImageView baselineFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (baselineFirstImage == null) {
        break missingId;
      }

      // Reached only once the image lookup succeeds; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new BaselineFirstScreenImageBinding((RelativeLayout) rootView, baselineFirstImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
