/*
 * Binds the screen_signup_disorder_detail layout, whose root view is a DisorderDetailScreen
 * containing a NestedScrollView with id signup_body. Inflating and binding are separate steps:
 * inflate creates the hierarchy and passes its root to bind, which checks for the scroll view and
 * wraps both.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.disorder.DisorderDetailScreen;

public final class ScreenSignupDisorderDetailBinding implements ViewBinding {
  @NonNull
  private final DisorderDetailScreen rootView;

  @NonNull
  public final NestedScrollView signupBody;

  /**
   * Only bind calls this, after signup_body has been found, so neither field is ever null.
   */
  private ScreenSignupDisorderDetailBinding(@NonNull DisorderDetailScreen rootView,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public DisorderDetailScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupDisorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach the returned root and supply its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupDisorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens in the next step when requested, so
    // the returned view is the layout root and not the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_signup_disorder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupDisorderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at R.id.signup_body for the error message.
    missingId: {
      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      // A root that is not a DisorderDetailScreen fails this cast with ClassCastException.
      return new ScreenSignupDisorderDetailBinding((DisorderDetailScreen) rootView, signupBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
