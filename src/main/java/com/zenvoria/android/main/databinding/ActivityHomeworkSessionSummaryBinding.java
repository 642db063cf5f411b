/*
 * Gives typed access to the views of the activity_homework_session_summary layout, whose root is a
 * DrawerLayout: a navigation view, a CoordinatorLayout container, a task page, an image view, text
 * views, two progress bars, action buttons and toolbar buttons. bind takes activityDrawer straight
 * from the root and resolves the other fourteen children by ID in a fixed order, so activityDrawer
 * and getRoot() return the same object. Every field of a built instance is non-null; the first
 * missing child makes bind throw a NullPointerException naming its ID. Both inflate overloads end
 * in bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeworkSessionSummaryBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same instance as rootView, assigned in bind by casting the root rather than by lookup.
   */
  @NonNull
  public final DrawerLayout activityDrawer;

  /**
   * Declared as a plain View, so any view class under this ID binds without a cast failure.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView cathyImage;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView infoText;

  /**
   * One of two ProgressBar fields; loadingProgress and resultProgressBar come from separate IDs.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final Button primaryActionButton;

  @NonNull
  public final ProgressBar resultProgressBar;

  @NonNull
  public final Button secondaryActionButton;

  @NonNull
  public final ConstraintLayout taskPage;

  @NonNull
  public final Button toolbarHelpButton;

  @NonNull
  public final Button toolbarHomeButton;

  @NonNull
  public final TextView toolbarTitleText;

  private ActivityHomeworkSessionSummaryBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout activityDrawer, @NonNull View background,
      @NonNull ImageView cathyImage, @NonNull CoordinatorLayout container,
      @NonNull TextView infoText, @NonNull ProgressBar loadingProgress,
      @NonNull NavigationView navigation, @NonNull TextView percentageText,
      @NonNull Button primaryActionButton, @NonNull ProgressBar resultProgressBar,
      @NonNull Button secondaryActionButton, @NonNull ConstraintLayout taskPage,
      @NonNull Button toolbarHelpButton, @NonNull Button toolbarHomeButton,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.activityDrawer = activityDrawer;
    this.background = background;
    this.cathyImage = cathyImage;
    this.container = container;
    this.infoText = infoText;
    this.loadingProgress = loadingProgress;
    this.navigation = navigation;
    this.percentageText = percentageText;
    this.primaryActionButton = primaryActionButton;
    this.resultProgressBar = resultProgressBar;
    this.secondaryActionButton = secondaryActionButton;
    this.taskPage = taskPage;
    this.toolbarHelpButton = toolbarHelpButton;
    this.toolbarHomeButton = toolbarHomeButton;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkSessionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkSessionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches once and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_homework_session_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkSessionSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root cast runs before any id is assigned, which is allowed because no break can happen
      // until the next step sets id; a non-DrawerLayout root throws ClassCastException here with
      // no lookups done.
      DrawerLayout activityDrawer = (DrawerLayout) rootView;

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cathyImage;
      ImageView cathyImage = ViewBindings.findChildViewById(rootView, id);
      if (cathyImage == null) {
        break missingId;
      }

      id = R.id.container;
      // Here container is a CoordinatorLayout, while ActivityAdvancedmodeBinding uses the same ID
      // for a ConstraintLayout; each binding's declared type decides what its cast accepts.
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.navigation;
      // The generic lookup casts at this assignment, so a view of a different class under this ID
      // throws ClassCastException instead of the missing-ID error.
      NavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      Button primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.resultProgressBar;
      ProgressBar resultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (resultProgressBar == null) {
        break missingId;
      }

      id = R.id.secondaryActionButton;
      Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.task_page;
      ConstraintLayout taskPage = ViewBindings.findChildViewById(rootView, id);
      if (taskPage == null) {
        break missingId;
      }

      id = R.id.toolbarHelpButton;
      Button toolbarHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelpButton == null) {
        break missingId;
      }

      id = R.id.toolbarHomeButton;
      Button toolbarHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // Second cast of the same root; it cannot fail here because the first cast already
      // succeeded.
      return new ActivityHomeworkSessionSummaryBinding((DrawerLayout) rootView, activityDrawer,
          background, cathyImage, container, infoText, loadingProgress, navigation, percentageText,
          primaryActionButton, resultProgressBar, secondaryActionButton, taskPage, toolbarHelpButton,
          toolbarHomeButton, toolbarTitleText);
    }
    // id holds the ID of the first failed lookup, each step having set it before searching; if
    // task_page is missing, the message names task_page though ten earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
