/*
 * Binds the baseline_second_text_title layout, made of a single TextView that is also its root.
 * Inflating passes that view to bind, which casts it and returns a holder whose root and
 * baselineSecondTextTitle are the same view, so callers can use either.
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

public final class BaselineSecondTextTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView baselineSecondTextTitle;

  private BaselineSecondTextTitleBinding(@NonNull TextView rootView,
      @NonNull TextView baselineSecondTextTitle) {
    this.rootView = rootView;
    this.baselineSecondTextTitle = baselineSecondTextTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselineSecondTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselineSecondTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but not attached, the inflater applies the parent's layout params; the
    // view joins parent only through addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.baseline_second_text_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselineSecondTextTitleBinding bind(@NonNull View rootView) {
    // The explicit check rejects null before the cast below, where a non-TextView root throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView baselineSecondTextTitle = (TextView) rootView;

    return new BaselineSecondTextTitleBinding((TextView) rootView, baselineSecondTextTitle);
  }
}
