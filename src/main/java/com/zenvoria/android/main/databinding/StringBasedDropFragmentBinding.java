/*
 * Holds typed references to the string_based_drop_fragment layout: a RelativeLayout root, a plain
 * overlay View and three TextViews. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves drop_overlay, drop_target, filled_text and
 * string_based_drop_fragment_text in that order. It stops at the first absent one with a
 * NullPointerException naming it.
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

public final class StringBasedDropFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View dropOverlay;

  @NonNull
  public final TextView dropTarget;

  @NonNull
  public final TextView filledText;

  @NonNull
  public final TextView stringBasedDropFragmentText;

  private StringBasedDropFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View dropOverlay, @NonNull TextView dropTarget, @NonNull TextView filledText,
      @NonNull TextView stringBasedDropFragmentText) {
    this.rootView = rootView;
    this.dropOverlay = dropOverlay;
    this.dropTarget = dropTarget;
    this.filledText = filledText;
    this.stringBasedDropFragmentText = stringBasedDropFragmentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StringBasedDropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StringBasedDropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters to the inflated root; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.string_based_drop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StringBasedDropFragmentBinding bind(@NonNull View rootView) {
    // A missing required view is reported by the ID of the lookup that failed.
    int id;
    // For example, with drop_overlay and drop_target present but filled_text absent, id last holds
    // R.id.filled_text. The message names filled_text, and string_based_drop_fragment_text is
    // never checked.
    missingId: {
      id = R.id.drop_overlay;
      View dropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dropOverlay == null) {
        break missingId;
      }

      id = R.id.drop_target;
      TextView dropTarget = ViewBindings.findChildViewById(rootView, id);
      if (dropTarget == null) {
        break missingId;
      }

      id = R.id.filled_text;
      TextView filledText = ViewBindings.findChildViewById(rootView, id);
      if (filledText == null) {
        break missingId;
      }

      id = R.id.string_based_drop_fragment_text;
      TextView stringBasedDropFragmentText = ViewBindings.findChildViewById(rootView, id);
      if (stringBasedDropFragmentText == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new StringBasedDropFragmentBinding((RelativeLayout) rootView, dropOverlay, dropTarget,
          filledText, stringBasedDropFragmentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
