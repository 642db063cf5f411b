/*
 * Binds one item of a homework results list, rooted at a HomeworkResultsItemView that holds five
 * TextViews and a ProgressBar. Inflation and direct binding meet in bind. Bind checks the six
 * child ids in a fixed order and casts the root only after all six are found. A missing child
 * therefore produces a NullPointerException naming the first absent id, ahead of any root type
 * error.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.dashboard.homework.HomeworkResultsItemView;

public final class DashboardResultsItemViewBinding implements ViewBinding {
  /**
   * Typed as HomeworkResultsItemView, so getRoot() gives callers that type without a cast.
   */
  @NonNull
  private final HomeworkResultsItemView rootView;

  @NonNull
  public final TextView resultsItemDescription;

  @NonNull
  public final TextView resultsItemLevel;

  @NonNull
  public final ProgressBar resultsItemProgress;

  @NonNull
  public final TextView resultsItemProgressCaption;

  @NonNull
  public final TextView resultsItemProgressText;

  @NonNull
  public final TextView resultsItemTitle;

  private DashboardResultsItemViewBinding(@NonNull HomeworkResultsItemView rootView,
      @NonNull TextView resultsItemDescription, @NonNull TextView resultsItemLevel,
      @NonNull ProgressBar resultsItemProgress, @NonNull TextView resultsItemProgressCaption,
      @NonNull TextView resultsItemProgressText, @NonNull TextView resultsItemTitle) {
    this.rootView = rootView;
    this.resultsItemDescription = resultsItemDescription;
    this.resultsItemLevel = resultsItemLevel;
    this.resultsItemProgress = resultsItemProgress;
    this.resultsItemProgressCaption = resultsItemProgressCaption;
    this.resultsItemProgressText = resultsItemProgressText;
    this.resultsItemTitle = resultsItemTitle;
  }

  @Override
  @NonNull
  public HomeworkResultsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardResultsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardResultsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dashboard_results_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardResultsItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is rewritten before each of the six lookups; if results_item_level is the first to come
      // back null, the break leaves id equal to R.id.results_item_level, and the later lookups
      // never run.
      id = R.id.results_item_description;
      TextView resultsItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (resultsItemDescription == null) {
        break missingId;
      }

      id = R.id.results_item_level;
      TextView resultsItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (resultsItemLevel == null) {
        break missingId;
      }

      id = R.id.results_item_progress;
      ProgressBar resultsItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (resultsItemProgress == null) {
        break missingId;
      }

      id = R.id.results_item_progress_caption;
      TextView resultsItemProgressCaption = ViewBindings.findChildViewById(rootView, id);
      if (resultsItemProgressCaption == null) {
        break missingId;
      }

      id = R.id.results_item_progress_text;
      TextView resultsItemProgressText = ViewBindings.findChildViewById(rootView, id);
      if (resultsItemProgressText == null) {
        break missingId;
      }

      id = R.id.results_item_title;
      TextView resultsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsItemTitle == null) {
        break missingId;
      }

      // Cast happens only after all children are found, so a root of another type with every child
      // present fails here with ClassCastException rather than with the missing-view error.
      return new DashboardResultsItemViewBinding((HomeworkResultsItemView) rootView,
          resultsItemDescription, resultsItemLevel, resultsItemProgress, resultsItemProgressCaption,
          resultsItemProgressText, resultsItemTitle);
    }
    // Turns the id that failed into its package:id/entry name for the exception message, so the
    // report names a view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
