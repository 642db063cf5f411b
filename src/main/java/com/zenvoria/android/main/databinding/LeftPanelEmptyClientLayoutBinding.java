/*
 * Binds left_panel_empty_client_layout, a ConstraintLayout holding a RelativeLayout, a text, an
 * image and a delimiter view. bind looks up all four by ID in a fixed order and, when all are
 * present, builds the binding around the cast root. The first missing ID ends binding with a
 * NullPointerException. The inflate overloads inflate this layout and pass it to bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class LeftPanelEmptyClientLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyClientLayout;

  @NonNull
  public final TextView emptyClientListText;

  @NonNull
  public final ImageView imgEmptyClientList;

  @NonNull
  public final View patientDelimiter;

  private LeftPanelEmptyClientLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyClientLayout, @NonNull TextView emptyClientListText,
      @NonNull ImageView imgEmptyClientList, @NonNull View patientDelimiter) {
    this.rootView = rootView;
    this.emptyClientLayout = emptyClientLayout;
    this.emptyClientListText = emptyClientListText;
    this.imgEmptyClientList = imgEmptyClientList;
    this.patientDelimiter = patientDelimiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftPanelEmptyClientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftPanelEmptyClientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated ConstraintLayout and applies the parent's layout params
    // without attaching. addView attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.left_panel_empty_client_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftPanelEmptyClientLayoutBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID and the block is left.
    int id;
    missingId: {
      id = R.id.emptyClientLayout;
      // emptyClientLayout is a separate child found by ID, not the root. getRoot() returns the
      // outer ConstraintLayout, while this field holds a RelativeLayout below it.
      RelativeLayout emptyClientLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyClientLayout == null) {
        break missingId;
      }

      id = R.id.emptyClientListText;
      TextView emptyClientListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyClientListText == null) {
        break missingId;
      }

      id = R.id.imgEmptyClientList;
      ImageView imgEmptyClientList = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyClientList == null) {
        break missingId;
      }

      id = R.id.patientDelimiter;
      // Typed as plain View, so any widget with this ID satisfies the lookup.
      View patientDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (patientDelimiter == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type is reported
      // only when no child is missing.
      return new LeftPanelEmptyClientLayoutBinding((ConstraintLayout) rootView, emptyClientLayout,
          emptyClientListText, imgEmptyClientList, patientDelimiter);
    }
    // id holds the first missing ID, shown by getResourceName as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
