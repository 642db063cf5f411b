/*
 * Binds greeting_screen_bg, whose root is itself the only bound view. bind does no id lookup or
 * cast. It stores the same View as both rootView and greetingPurpleBg, so any view type is
 * accepted as the root.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

/**
 * A view binding that will bind with {@link com.zenvoria.android.main.R.layout#greeting_screen_bg com.zenvoria.android.main.R.layout.greeting_screen_bg}.
 */
public final class GreetingScreenBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View greetingPurpleBg;

  private GreetingScreenBgBinding(@NonNull View rootView, @NonNull View greetingPurpleBg) {
    this.rootView = rootView;
    this.greetingPurpleBg = greetingPurpleBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingScreenBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingScreenBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.greeting_screen_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingScreenBgBinding bind(@NonNull View rootView) {
    // With no lookup or cast, nothing else here would reject a null root, so this check throws a
    // NullPointerException with the message "rootView" instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot() and greetingPurpleBg return the same object, so a change made through either one
    // is seen through the other.
    View greetingPurpleBg = rootView;

    return new GreetingScreenBgBinding(rootView, greetingPurpleBg);
  }
}
