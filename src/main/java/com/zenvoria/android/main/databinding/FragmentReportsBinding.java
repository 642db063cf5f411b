/*
 * Binds the fragment_reports layout, holding a ViewPager and a TabLayout under a ConstraintLayout
 * root. bind looks up the pager first and then the tabs, throwing with the name of the first
 * absent ID, and both inflate overloads pass the layout root to it.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvoria.android.main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout fragment_reports.
 */
@SuppressWarnings("unused")
public final class FragmentReportsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class only holds the pager and the tabs; it does not link them to each other.
   */
  @NonNull
  public final ViewPager reportsViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager reportsViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.reportsViewPager = reportsViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps bind working on the inflated ConstraintLayout rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reportsViewPager;
      ViewPager reportsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (reportsViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentReportsBinding((ConstraintLayout) rootView, reportsViewPager, tabLayout);
    }
    // If the tabs are missing, the pager lookup has already succeeded, id holds R.id.tabLayout,
    // and the message ends in ":id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
