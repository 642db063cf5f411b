/*
 * Binds greeting_text_body, whose root is a TextView and the only bound view. bind casts the root
 * and uses it for both fields, so getRoot() and greetingTextBody are the same object. No child
 * lookup is done.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

/**
 * A view binding that will bind with {@link com.zenvoria.android.main.R.layout#greeting_text_body com.zenvoria.android.main.R.layout.greeting_text_body}.
 */
public final class GreetingTextBodyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView greetingTextBody;

  private GreetingTextBodyBinding(@NonNull TextView rootView, @NonNull TextView greetingTextBody) {
    this.rootView = rootView;
    this.greetingTextBody = greetingTextBody;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingTextBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingTextBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the TextView root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.greeting_text_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingTextBodyBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView", since there is no lookup that would
    // otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a TextView; any other root type fails here with ClassCastException.
    TextView greetingTextBody = (TextView) rootView;

    return new GreetingTextBodyBinding(greetingTextBody, greetingTextBody);
  }
}
