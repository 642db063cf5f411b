/*
 * Fills six fields of a HomeworkResultsItemView with views found by id under source: title,
 * description, level, progress bar, progress text and progress caption. The lookup runs once, in
 * the constructor. After unbind() the fields are null, so the item view must not use them until a
 * new binding is made.
 */
package com.zenvoria.android.main.features.dashboard.homework;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class HomeworkResultsItemView_ViewBinding implements Unbinder {
  private HomeworkResultsItemView target;

  public HomeworkResultsItemView_ViewBinding(HomeworkResultsItemView target) {
    // Passing the target as source means the search runs in the item view's own hierarchy, so its
    // child views must already be present when this runs.
    this(target, target);
  }

  public HomeworkResultsItemView_ViewBinding(HomeworkResultsItemView target, View source) {
    this.target = target;

    target.resultsItemTitle = Utils.findRequiredViewAsType(source, R.id.results_item_title, "field 'resultsItemTitle'", TextView.class);
    target.resultsItemDescription = Utils.findRequiredViewAsType(source, R.id.results_item_description, "field 'resultsItemDescription'", TextView.class);
    // Only this field is a ProgressBar and the other five are TextViews. A widget of the wrong
    // class in the layout fails here rather than at first use.
    target.resultsItemProgress = Utils.findRequiredViewAsType(source, R.id.results_item_progress, "field 'resultsItemProgress'", ProgressBar.class);
    target.resultsItemProgressText = Utils.findRequiredViewAsType(source, R.id.results_item_progress_text, "field 'resultsItemProgressText'", TextView.class);
    target.resultsItemLevel = Utils.findRequiredViewAsType(source, R.id.results_item_level, "field 'resultsItemLevel'", TextView.class);
    target.resultsItemProgressCaption = Utils.findRequiredViewAsType(source, R.id.results_item_progress_caption, "field 'resultsItemProgressCaption'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworkResultsItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind() stops at the check above instead
    // of clearing again.
    this.target = null;

    target.resultsItemTitle = null;
    target.resultsItemDescription = null;
    target.resultsItemProgress = null;
    target.resultsItemProgressText = null;
    target.resultsItemLevel = null;
    target.resultsItemProgressCaption = null;
  }
}
