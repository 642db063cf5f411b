/*
 * Binds the can_do_homework_container layout: a FrameLayout root with two text views, a
 * ConstraintLayout container, two buttons and an optional Guideline. inflate inflates the layout
 * and may add it to a parent before handing the root to bind. bind resolves each child by id and
 * stops at the first missing required one. The Guideline is the only field that may be null, so
 * code using it must check it first; every other field is non-null once construction succeeds.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class CanDoHomeworkContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView canDoHomeworkTitle;

  @NonNull
  public final TextView clientDescription;

  /**
   * Null whenever the inflated tree has no view with the guideline id; the constructor stores that
   * null unchanged.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout normalContainer;

  @NonNull
  public final Button transferNegativeButton;

  @NonNull
  public final Button transferPositiveButton;

  private CanDoHomeworkContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView canDoHomeworkTitle, @NonNull TextView clientDescription,
      @Nullable Guideline guideline, @NonNull ConstraintLayout normalContainer,
      @NonNull Button transferNegativeButton, @NonNull Button transferPositiveButton) {
    this.rootView = rootView;
    this.canDoHomeworkTitle = canDoHomeworkTitle;
    this.clientDescription = clientDescription;
    this.guideline = guideline;
    this.normalContainer = normalContainer;
    this.transferNegativeButton = transferNegativeButton;
    this.transferPositiveButton = transferPositiveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanDoHomeworkContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanDoHomeworkContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns this layout's root, which bind casts to
    // FrameLayout; attaching happens on the next line instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.can_do_homework_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanDoHomeworkContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.canDoHomeworkTitle;
      TextView canDoHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (canDoHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.client_description;
      TextView clientDescription = ViewBindings.findChildViewById(rootView, id);
      if (clientDescription == null) {
        break missingId;
      }

      // The guideline is optional in this layout.
      id = R.id.guideline;
      // No null check follows, so a missing guideline neither breaks out of the block nor changes
      // which id is reported; the next lookup simply overwrites id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.normal_container;
      ConstraintLayout normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }

      id = R.id.transferNegativeButton;
      Button transferNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (transferNegativeButton == null) {
        break missingId;
      }

      id = R.id.transferPositiveButton;
      Button transferPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (transferPositiveButton == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a wrong root type surfaces as ClassCastException only
      // after all five required children were found.
      return new CanDoHomeworkContainerBinding((FrameLayout) rootView, canDoHomeworkTitle,
          clientDescription, guideline, normalContainer, transferNegativeButton,
          transferPositiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
