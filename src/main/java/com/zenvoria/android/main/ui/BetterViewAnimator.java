package com.zenvoria.android.main.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

/**
 * A ViewAnimator whose shown child is chosen by the child's view id instead of its index.
 */
public class BetterViewAnimator extends ViewAnimator {

  public BetterViewAnimator(Context context) {
    super(context);
  }

  public BetterViewAnimator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Shows the child with the given id. An id that no child has throws IllegalArgumentException.
   */
  public void setDisplayedChildId(int id) {
    if (getDisplayedChildId() == id) {
      return;
    }
    for (int i = 0, count = getChildCount(); i < count; i++) {
      if (getChildAt(i).getId() == id) {
        setDisplayedChild(i);
        return;
      }
    }
    throw new IllegalArgumentException("No view with ID " + getResources().getResourceEntryName(id));
  }

  /** The id of the child on show. */
  public int getDisplayedChildId() {
    View child = getChildAt(getDisplayedChild());
    return child.getId();
  }
}
