/*
 * Binds baseline_04, a CoordinatorLayout-rooted screen with title, subtitle and task-title text,
 * an image, help and home buttons, a background view, a guideline and an included bottom-right
 * skip button section. bind looks up each child by ID in field order and turns
 * bottom_right_skip_layout into a nested BottomRightSkipButtonBinding as soon as it is found. The
 * root itself is exposed as container. Any missing ID, including one checked inside the nested
 * bind, stops construction by throwing, so a holder exists only with every view present.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class Baseline04Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button assessmentHelpButton;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView baseline04Subtitle;

  @NonNull
  public final TextView baseline04Title;

  /**
   * A nested binding rather than a view; its top view is bottomRightSkipLayout.getRoot().
   */
  @NonNull
  public final BottomRightSkipButtonBinding bottomRightSkipLayout;

  @NonNull
  public final ImageView cathyImage;

  /**
   * The same object as rootView; bind obtains it by casting the root, not by ID lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Button toolbarHomeButton;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private; bind calls it only after every lookup and the nested bind succeeded.
   */
  private Baseline04Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button assessmentHelpButton, @NonNull View background,
      @NonNull TextView baseline04Subtitle, @NonNull TextView baseline04Title,
      @NonNull BottomRightSkipButtonBinding bottomRightSkipLayout, @NonNull ImageView cathyImage,
      @NonNull CoordinatorLayout container, @NonNull Guideline guideline7,
      @NonNull Button toolbarHomeButton, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.assessmentHelpButton = assessmentHelpButton;
    this.background = background;
    this.baseline04Subtitle = baseline04Subtitle;
    this.baseline04Title = baseline04Title;
    this.bottomRightSkipLayout = bottomRightSkipLayout;
    this.cathyImage = cathyImage;
    this.container = container;
    this.guideline7 = guideline7;
    this.toolbarHomeButton = toolbarHomeButton;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Baseline04Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Baseline04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.baseline_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Baseline04Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so the reported ID is the first missing one in that order: if
    // tvTaskTitle and background are both absent, background is named.
    missingId: {
      id = R.id.assessmentHelpButton;
      Button assessmentHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentHelpButton == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.baseline_04_subtitle;
      TextView baseline04Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (baseline04Subtitle == null) {
        break missingId;
      }

      id = R.id.baseline_04_title;
      TextView baseline04Title = ViewBindings.findChildViewById(rootView, id);
      if (baseline04Title == null) {
        break missingId;
      }

      id = R.id.bottom_right_skip_layout;
      View bottomRightSkipLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightSkipLayout == null) {
        break missingId;
      }
      // Called immediately after the included view is found, so a problem inside the skip section
      // throws from BottomRightSkipButtonBinding.bind before the later IDs such as guideline7 are
      // checked.
      BottomRightSkipButtonBinding binding_bottomRightSkipLayout = BottomRightSkipButtonBinding.bind(bottomRightSkipLayout);

      id = R.id.cathyImage;
      ImageView cathyImage = ViewBindings.findChildViewById(rootView, id);
      if (cathyImage == null) {
        break missingId;
      }

      // This cast runs midway through the lookups; a root that is not a CoordinatorLayout
      // therefore fails only after the earlier IDs were found.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.toolbarHomeButton;
      Button toolbarHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeButton == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // rootView and container are passed the same object, cast twice.
      return new Baseline04Binding((CoordinatorLayout) rootView, assessmentHelpButton, background,
          baseline04Subtitle, baseline04Title, binding_bottomRightSkipLayout, cathyImage, container,
          guideline7, toolbarHomeButton, tvTaskTitle);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
