/*
 * Binds the baseline_first_text_title layout, whose root is its only view, a TextView. Inflation
 * hands that root to bind, which stores it twice, as the root and as baselineFirstTextTitle, so
 * there is no child lookup and no missing-view error.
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

public final class BaselineFirstTextTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView baselineFirstTextTitle;

  private BaselineFirstTextTitleBinding(@NonNull TextView rootView,
      @NonNull TextView baselineFirstTextTitle) {
    this.rootView = rootView;
    this.baselineFirstTextTitle = baselineFirstTextTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselineFirstTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselineFirstTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout params; an explicit addView
    // follows when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.baseline_first_text_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselineFirstTextTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here instead of a missing-view
    // error.
    TextView baselineFirstTextTitle = (TextView) rootView;

    return new BaselineFirstTextTitleBinding((TextView) rootView, baselineFirstTextTitle);
  }
}
