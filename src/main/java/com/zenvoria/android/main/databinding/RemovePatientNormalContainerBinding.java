/*
 * Wraps the remove_patient_normal_container layout, whose root LinearLayout is the only view it
 * exposes. inflate builds the tree and passes it to bind, which performs no id lookups and so
 * cannot fail for a missing child.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class RemovePatientNormalContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout normalContainer;

  private RemovePatientNormalContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout normalContainer) {
    this.rootView = rootView;
    this.normalContainer = normalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemovePatientNormalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovePatientNormalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remove_patient_normal_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemovePatientNormalContainerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // normalContainer is the root itself, so it and getRoot return the same object; a root that is
    // not a LinearLayout throws ClassCastException.
    LinearLayout normalContainer = (LinearLayout) rootView;

    return new RemovePatientNormalContainerBinding((LinearLayout) rootView, normalContainer);
  }
}
