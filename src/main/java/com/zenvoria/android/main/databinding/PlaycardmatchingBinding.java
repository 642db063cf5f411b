/*
 * Binds the playcardmatching layout, whose root is a ViewFlipper exposed both by getRoot() and as
 * playCardMatchingViewFlipper. inflate builds the tree, attaches it on request and passes it to
 * bind, which does no id lookups and only checks and casts the root.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class PlaycardmatchingBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper playCardMatchingViewFlipper;

  private PlaycardmatchingBinding(@NonNull ViewFlipper rootView,
      @NonNull ViewFlipper playCardMatchingViewFlipper) {
    this.rootView = rootView;
    this.playCardMatchingViewFlipper = playCardMatchingViewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaycardmatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaycardmatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ViewFlipper itself rather than the parent.
    View root = inflater.inflate(R.layout.playcardmatching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaycardmatchingBinding bind(@NonNull View rootView) {
    // Apart from the cast, this explicit check is the only failure path; it reports a null root
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewFlipper playCardMatchingViewFlipper = (ViewFlipper) rootView;

    return new PlaycardmatchingBinding((ViewFlipper) rootView, playCardMatchingViewFlipper);
  }
}
