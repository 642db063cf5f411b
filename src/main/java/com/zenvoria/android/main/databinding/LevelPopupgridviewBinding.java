/*
 * Binds the level_popupgridview layout, whose LinearLayout root must contain a GridView with ID
 * grdButtons. With one required child, bind either returns a binding holding both references or
 * throws a NullPointerException carrying that ID's resource name. The inflate overloads only
 * produce the tree and then defer to bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class LevelPopupgridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView grdButtons;

  private LevelPopupgridviewBinding(@NonNull LinearLayout rootView, @NonNull GridView grdButtons) {
    this.rootView = rootView;
    this.grdButtons = grdButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelPopupgridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only lends layout parameters during inflation. The root joins parent
   * through addView, and only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LevelPopupgridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.level_popupgridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelPopupgridviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.grdButtons;
      GridView grdButtons = ViewBindings.findChildViewById(rootView, id);
      if (grdButtons == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LevelPopupgridviewBinding((LinearLayout) rootView, grdButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
