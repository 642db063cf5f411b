/*
 * Binds the level_popupinflate layout: a RelativeLayout root and the TextView tvtitle found below
 * it. inflate produces the view tree and passes it to bind. bind returns a binding only when
 * tvtitle exists; otherwise it throws a NullPointerException naming tvtitle's resource.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class LevelPopupinflateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvtitle;

  private LevelPopupinflateBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root gets no layout parameters from a container, and it is
   * left detached until the caller adds it.
   */
  @NonNull
  public static LevelPopupinflateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelPopupinflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.level_popupinflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelPopupinflateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new LevelPopupinflateBinding((RelativeLayout) rootView, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
