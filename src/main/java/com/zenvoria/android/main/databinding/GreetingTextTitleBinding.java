/*
 * Binds greeting_text_title, whose root is a TextView and the only bound view. bind casts the root
 * and passes it twice, so getRoot() and greetingTextTitle refer to the same object. There is no id
 * lookup.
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
 * A view binding that will bind with {@link com.zenvoria.android.main.R.layout#greeting_text_title com.zenvoria.android.main.R.layout.greeting_text_title}.
 */
public final class GreetingTextTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView greetingTextTitle;

  private GreetingTextTitleBinding(@NonNull TextView rootView,
      @NonNull TextView greetingTextTitle) {
    this.rootView = rootView;
    this.greetingTextTitle = greetingTextTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the TextView root, not the parent, for bind to
    // cast.
    View root = inflater.inflate(R.layout.greeting_text_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingTextTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView", because no lookup exists that would
    // otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; a root of any other type fails here with ClassCastException
    // before a binding is built.
    TextView greetingTextTitle = (TextView) rootView;

    return new GreetingTextTitleBinding(greetingTextTitle, greetingTextTitle);
  }
}
