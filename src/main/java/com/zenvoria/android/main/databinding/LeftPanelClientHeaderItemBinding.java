/*
 * Binds left_panel_client_header_item, a ConstraintLayout header with a delimiter, a caption text
 * and a refresh image. bind checks topPanelDelimiter, work_with_a_client_text and
 * workWithClientRefresh in that order, and between those lookups takes the root itself as
 * workWithClientHeader. Both inflate overloads inflate this layout and return bind's result, so
 * they share its failure on a missing child.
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

public final class LeftPanelClientHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topPanelDelimiter;

  @NonNull
  public final TextView workWithAClientText;

  @NonNull
  public final ConstraintLayout workWithClientHeader;

  @NonNull
  public final ImageView workWithClientRefresh;

  private LeftPanelClientHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topPanelDelimiter, @NonNull TextView workWithAClientText,
      @NonNull ConstraintLayout workWithClientHeader, @NonNull ImageView workWithClientRefresh) {
    this.rootView = rootView;
    this.topPanelDelimiter = topPanelDelimiter;
    this.workWithAClientText = workWithAClientText;
    this.workWithClientHeader = workWithClientHeader;
    this.workWithClientRefresh = workWithClientRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftPanelClientHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftPanelClientHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated header rather than the parent. Attachment then happens only
    // through addView, with a non-null parent required.
    View root = inflater.inflate(R.layout.left_panel_client_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftPanelClientHeaderItemBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID and the block is left.
    int id;
    missingId: {
      id = R.id.topPanelDelimiter;
      // findChildViewById looks only below the root, so these IDs must belong to descendants; a
      // root carrying one of them would not count.
      View topPanelDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (topPanelDelimiter == null) {
        break missingId;
      }

      id = R.id.work_with_a_client_text;
      TextView workWithAClientText = ViewBindings.findChildViewById(rootView, id);
      if (workWithAClientText == null) {
        break missingId;
      }

      // The root is reused by cast, so workWithClientHeader and getRoot() are the same object.
      ConstraintLayout workWithClientHeader = (ConstraintLayout) rootView;

      id = R.id.workWithClientRefresh;
      ImageView workWithClientRefresh = ViewBindings.findChildViewById(rootView, id);
      if (workWithClientRefresh == null) {
        break missingId;
      }

      return new LeftPanelClientHeaderItemBinding((ConstraintLayout) rootView, topPanelDelimiter,
          workWithAClientText, workWithClientHeader, workWithClientRefresh);
    }
    // id holds the first ID that failed, expanded by getResourceName into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
