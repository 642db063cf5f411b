/*
 * Binds the tasks_results_row layout, a RelativeLayout with views whose underscore ids map to the
 * camel-case fields. bind resolves completed_percent, progress_bar, task_level and task_name in
 * that order and stops at the first one not found, throwing a NullPointerException with its
 * resource name, so every field of a returned row is non-null.
 */
package com.zenvoria.android.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class TasksResultsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completedPercent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView taskLevel;

  @NonNull
  public final TextView taskName;

  private TasksResultsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView completedPercent, @NonNull ProgressBar progressBar,
      @NonNull TextView taskLevel, @NonNull TextView taskName) {
    this.rootView = rootView;
    this.completedPercent = completedPercent;
    this.progressBar = progressBar;
    this.taskLevel = taskLevel;
    this.taskName = taskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasksResultsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params but leaves attaching to addView, which runs only
   * when attachToParent is true and then needs a non-null parent.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static TasksResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.tasks_results_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static TasksResultsRowBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below can name the view that was absent.
    int id;
    missingId: {
      id = R.id.completed_percent;
      TextView completedPercent = ViewBindings.findChildViewById(rootView, id);
      if (completedPercent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.task_level;
      TextView taskLevel = ViewBindings.findChildViewById(rootView, id);
      if (taskLevel == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      // Only the root is cast here; a root that is not a RelativeLayout fails with
      // ClassCastException once all four children were found.
      return new TasksResultsRowBinding((RelativeLayout) rootView, completedPercent, progressBar,
          taskLevel, taskName);
    }
    // Resolves the numeric id to its resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
