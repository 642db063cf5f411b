/*
 * Binds the dashboard homework layout, a BetterViewAnimator root holding an empty-state
 * FrameLayout and a RecyclerView for results. Inflating and binding follow the same single path:
 * inflate builds the view tree and hands its root to bind. Bind checks both children by id and
 * then builds the binding, or throws a NullPointerException that names the missing id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;

public final class DashboardHomeworkViewBinding implements ViewBinding {
  @NonNull
  private final BetterViewAnimator rootView;

  @NonNull
  public final FrameLayout homeworkEmpty;

  /**
   * Holds the root view itself, cast to BetterViewAnimator, so it and getRoot() refer to one
   * object.
   */
  @NonNull
  public final BetterViewAnimator resultsAnimator;

  @NonNull
  public final RecyclerView resultsRecycler;

  private DashboardHomeworkViewBinding(@NonNull BetterViewAnimator rootView,
      @NonNull FrameLayout homeworkEmpty, @NonNull BetterViewAnimator resultsAnimator,
      @NonNull RecyclerView resultsRecycler) {
    this.rootView = rootView;
    this.homeworkEmpty = homeworkEmpty;
    this.resultsAnimator = resultsAnimator;
    this.resultsRecycler = resultsRecycler;
  }

  @Override
  @NonNull
  public BetterViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardHomeworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardHomeworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done by hand below; a null parent
    // combined with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.dashboard_homework_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardHomeworkViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // homework_empty is checked before the root is cast. If this child is missing, the
      // NullPointerException is reported even when the root has the wrong type.
      id = R.id.homework_empty;
      FrameLayout homeworkEmpty = ViewBindings.findChildViewById(rootView, id);
      if (homeworkEmpty == null) {
        break missingId;
      }

      // Placed between the two lookups, this cast throws ClassCastException for a root of another
      // type only once homework_empty has been found.
      BetterViewAnimator resultsAnimator = (BetterViewAnimator) rootView;

      id = R.id.results_recycler;
      RecyclerView resultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecycler == null) {
        break missingId;
      }

      return new DashboardHomeworkViewBinding((BetterViewAnimator) rootView, homeworkEmpty,
          resultsAnimator, resultsRecycler);
    }
    // Reports the id left in the variable by the last lookup, which is the first one that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
