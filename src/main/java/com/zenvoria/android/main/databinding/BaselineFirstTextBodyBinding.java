/*
 * Binds the baseline_first_text_body layout, whose root is itself the single TextView. The inflate
 * overloads create that view and pass it to bind, which needs no id lookup because the root and
 * the bound field are the same object.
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

public final class BaselineFirstTextBodyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView baselineFirstTextBody;

  private BaselineFirstTextBodyBinding(@NonNull TextView rootView,
      @NonNull TextView baselineFirstTextBody) {
    this.rootView = rootView;
    this.baselineFirstTextBody = baselineFirstTextBody;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselineFirstTextBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselineFirstTextBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view the parent's layout params;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.baseline_first_text_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselineFirstTextBodyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView or this cast throws ClassCastException; both fields then hold
    // the same reference.
    TextView baselineFirstTextBody = (TextView) rootView;

    return new BaselineFirstTextBodyBinding((TextView) rootView, baselineFirstTextBody);
  }
}
