/*
 * Binds one row of the suggested_username_row layout: a LinearLayout root with a divider View and
 * a username TextView. inflate forwards the inflated root to bind. bind requires both children and
 * otherwise throws a NullPointerException naming the missing one.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SuggestedUsernameRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView username;

  private SuggestedUsernameRowBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.divider = divider;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedUsernameRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout parameters; the three-argument overload
    // supplies a parent for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedUsernameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the root is added to it directly.
    View root = inflater.inflate(R.layout.suggested_username_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedUsernameRowBinding bind(@NonNull View rootView) {
    // A missing required view is reported by the ID of the lookup that failed.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // divider is checked first, so if both children are missing only divider is named in the
      // exception.
      return new SuggestedUsernameRowBinding((LinearLayout) rootView, divider, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
