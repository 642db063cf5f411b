/*
 * Binds the baseline_second_image layout, where the root view is the one ImageView. The inflate
 * overloads build that view and call bind, which casts the root and stores it both as the root and
 * as baselineSecondImage, so both fields point to one object.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class BaselineSecondImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView baselineSecondImage;

  private BaselineSecondImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView baselineSecondImage) {
    this.rootView = rootView;
    this.baselineSecondImage = baselineSecondImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselineSecondImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselineSecondImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching waits for the addView branch; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.baseline_second_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselineSecondImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    ImageView baselineSecondImage = (ImageView) rootView;

    return new BaselineSecondImageBinding((ImageView) rootView, baselineSecondImage);
  }
}
