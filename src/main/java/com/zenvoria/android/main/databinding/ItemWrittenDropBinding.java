/*
 * Connects the item_written_drop layout to code through a ConstraintLayout root and two TextView
 * children, filledText and taskWord. inflate builds the view tree and hands the root to bind. bind
 * looks up filledText first and taskWord second, and returns the holder only when both exist.
 * Otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ItemWrittenDropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filledText;

  @NonNull
  public final TextView taskWord;

  private ItemWrittenDropBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filledText, @NonNull TextView taskWord) {
    this.rootView = rootView;
    this.filledText = filledText;
    this.taskWord = taskWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrittenDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrittenDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_written_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrittenDropBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.filledText;
      TextView filledText = ViewBindings.findChildViewById(rootView, id);
      if (filledText == null) {
        break missingId;
      }

      id = R.id.taskWord;
      // The shared id variable is overwritten before this lookup, so if filledText was found but
      // taskWord is missing, the message names taskWord rather than filledText.
      TextView taskWord = ViewBindings.findChildViewById(rootView, id);
      if (taskWord == null) {
        break missingId;
      }

      return new ItemWrittenDropBinding((ConstraintLayout) rootView, filledText, taskWord);
    }
    // Only the break statements reach this point, since the block otherwise returns;
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
