/*
 * Binds greeting_screen_image, whose root is an ImageView and the only bound view. bind casts the
 * root and passes it as both constructor arguments, so getRoot() and greetingImage return the same
 * object. No id lookup is made.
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

/**
 * A view binding that will bind with {@link com.zenvoria.android.main.R.layout#greeting_screen_image com.zenvoria.android.main.R.layout.greeting_screen_image}.
 */
public final class GreetingScreenImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView greetingImage;

  private GreetingScreenImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView greetingImage) {
    this.rootView = rootView;
    this.greetingImage = greetingImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ImageView root, not the parent, for bind
    // to cast.
    View root = inflater.inflate(R.layout.greeting_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingScreenImageBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the message "rootView", since no id lookup would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView; a layout whose top element has another type fails here with
    // ClassCastException.
    ImageView greetingImage = (ImageView) rootView;

    return new GreetingScreenImageBinding(greetingImage, greetingImage);
  }
}
