/*
 * Binds the fragment_pattern_recreation layout, a RelativeLayout root holding one GridView that is
 * exposed as gridLayout. inflate creates the tree, optionally adds it to a parent, and passes the
 * root to bind. bind finds the grid by id and either returns the binding or throws, naming the
 * missing id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class FragmentPatternRecreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name, this field holds a GridView found under the root, not a grid layout, and it
   * is distinct from rootView.
   */
  @NonNull
  public final GridView gridLayout;

  private FragmentPatternRecreationBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternRecreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternRecreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_pattern_recreation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternRecreationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    // There is only one lookup, so a break always means the grid was not found.
    missingId: {
      // The resource id is grid_Layout, spelled differently from the field; both must stay as they
      // are for the lookup to match the layout.
      id = R.id.grid_Layout;
      GridView gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPatternRecreationBinding((RelativeLayout) rootView, gridLayout);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
