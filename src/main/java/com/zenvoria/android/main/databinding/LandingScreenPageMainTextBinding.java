/*
 * Binds landing_screen_page_main_text, whose whole layout is a single CTTextView. bind does no ID
 * lookups; it only rejects null and casts the root.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class LandingScreenPageMainTextBinding implements ViewBinding {
  @NonNull
  private final CTTextView rootView;

  @NonNull
  public final CTTextView landingPageMainText;

  private LandingScreenPageMainTextBinding(@NonNull CTTextView rootView,
      @NonNull CTTextView landingPageMainText) {
    this.rootView = rootView;
    this.landingPageMainText = landingPageMainText;
  }

  @Override
  @NonNull
  public CTTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingScreenPageMainTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingScreenPageMainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated CTTextView itself; attachToParent then adds it
    // to a parent that must be non-null.
    View root = inflater.inflate(R.layout.landing_screen_page_main_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingScreenPageMainTextBinding bind(@NonNull View rootView) {
    // The cast below would accept null and yield a binding full of null fields, so null is
    // rejected here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CTTextView view = (CTTextView) rootView;
    // The same view fills both root and landingPageMainText, so getRoot() and the field are one
    // instance.
    return new LandingScreenPageMainTextBinding(view, view);
  }
}
