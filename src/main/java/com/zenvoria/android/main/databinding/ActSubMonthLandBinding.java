/*
 * Binds the act_sub_month_land layout, whose only view is a Button that serves as both the root
 * and subscriptionMonthlyPlanButton, so the two fields are the same object and bind needs no child
 * lookups.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class ActSubMonthLandBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button subscriptionMonthlyPlanButton;

  private ActSubMonthLandBinding(@NonNull Button rootView,
      @NonNull Button subscriptionMonthlyPlanButton) {
    this.rootView = rootView;
    this.subscriptionMonthlyPlanButton = subscriptionMonthlyPlanButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubMonthLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubMonthLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_sub_month_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubMonthLandBinding bind(@NonNull View rootView) {
    // With no lookups, this check is the only guard against a null root; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the button; any other view type fails here with ClassCastException.
    Button subscriptionMonthlyPlanButton = (Button) rootView;

    return new ActSubMonthLandBinding((Button) rootView, subscriptionMonthlyPlanButton);
  }
}
