/*
 * Binds the tab_reports layout, whose root is a ConstraintLayout, to its tab title image and text.
 * bind resolves both views by id and builds the binding, or throws with the name of the first one
 * that is absent. inflate inflates the layout and delegates to bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class TabReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabTitleImageView;

  @NonNull
  public final TextView tabTitleTextView;

  private TabReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabTitleImageView, @NonNull TextView tabTitleTextView) {
    this.rootView = rootView;
    this.tabTitleImageView = tabTitleImageView;
    this.tabTitleTextView = tabTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added manually. parent may be null only
   * when attachToParent is false.
   */
  @NonNull
  public static TabReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabReportsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // tabTitleImageView is looked up first. If it is absent, the exception names it even when
    // tabTitleTextView is also absent.
    missingId: {
      id = R.id.tabTitleImageView;
      ImageView tabTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleImageView == null) {
        break missingId;
      }

      id = R.id.tabTitleTextView;
      // A view found under this id that is not a TextView fails the assignment with
      // ClassCastException rather than breaking out.
      TextView tabTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException at
      // this cast.
      return new TabReportsBinding((ConstraintLayout) rootView, tabTitleImageView, tabTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
