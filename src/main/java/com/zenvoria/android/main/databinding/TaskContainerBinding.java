/*
 * Binds the task_container layout, whose root is a DrawerLayout, to its toolbar, progress, button
 * and container views. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. For nextButtonLayout, bind finds the
 * included view and passes it to TaskContainerNextButtonBinding.bind, so that field holds a nested
 * binding rather than a view. The root is cast to DrawerLayout both for helpDrawer and for
 * getRoot.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

/**
 * Built only through bind, so every field, including the nested nextButtonLayout binding, is set
 * once an instance exists.
 */
public final class TaskContainerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Button ctIcon;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is the root DrawerLayout itself, not a separate child, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final DrawerLayout helpDrawer;

  /**
   * A nested binding object for the included layout; reach its views through its own fields.
   */
  @NonNull
  public final TaskContainerNextButtonBinding nextButtonLayout;

  @NonNull
  public final Button showMeButton;

  @NonNull
  public final View showMeDivider;

  @NonNull
  public final ProgressBar tasProgress;

  @NonNull
  public final View taskLoadingOverlay;

  @NonNull
  public final LinearLayout taskPage;

  @NonNull
  public final Button tooHardButton;

  @NonNull
  public final Button toolbarHomeButton;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final Button tvSkip;

  /**
   * bind calls this only after every lookup and the nested bind have completed.
   */
  private TaskContainerBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull Button ctIcon,
      @NonNull FrameLayout fragmentContainer, @NonNull DrawerLayout helpDrawer,
      @NonNull TaskContainerNextButtonBinding nextButtonLayout, @NonNull Button showMeButton,
      @NonNull View showMeDivider, @NonNull ProgressBar tasProgress,
      @NonNull View taskLoadingOverlay, @NonNull LinearLayout taskPage,
      @NonNull Button tooHardButton, @NonNull Button toolbarHomeButton,
      @NonNull TextView toolbarTitleText, @NonNull TextView tvProgress, @NonNull Button tvSkip) {
    this.rootView = rootView;
    this.container = container;
    this.ctIcon = ctIcon;
    this.fragmentContainer = fragmentContainer;
    this.helpDrawer = helpDrawer;
    this.nextButtonLayout = nextButtonLayout;
    this.showMeButton = showMeButton;
    this.showMeDivider = showMeDivider;
    this.tasProgress = tasProgress;
    this.taskLoadingOverlay = taskLoadingOverlay;
    this.taskPage = taskPage;
    this.tooHardButton = tooHardButton;
    this.toolbarHomeButton = toolbarHomeButton;
    this.toolbarTitleText = toolbarTitleText;
    this.tvProgress = tvProgress;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root manually when attachToParent is true. A
   * null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static TaskContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskContainerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. If fragment_container and tvSkip are both absent, id holds
    // R.id.fragment_container when the break fires, and only that name is reported.
    missingId: {
      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ctIcon;
      Button ctIcon = ViewBindings.findChildViewById(rootView, id);
      if (ctIcon == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast before the later lookups, so a non-DrawerLayout root throws
      // ClassCastException here, before nextButtonLayout or any later view is checked.
      DrawerLayout helpDrawer = (DrawerLayout) rootView;

      id = R.id.nextButtonLayout;
      // This is fetched as a plain View because it is only handed on to the nested binding.
      View nextButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception the nested bind throws propagates from
      // here and skips the checks for showMeButton through tvSkip.
      TaskContainerNextButtonBinding binding_nextButtonLayout = TaskContainerNextButtonBinding.bind(nextButtonLayout);

      id = R.id.showMeButton;
      Button showMeButton = ViewBindings.findChildViewById(rootView, id);
      if (showMeButton == null) {
        break missingId;
      }

      id = R.id.showMeDivider;
      // showMeDivider and taskLoadingOverlay are typed as plain View, so any view type found under
      // these ids is accepted.
      View showMeDivider = ViewBindings.findChildViewById(rootView, id);
      if (showMeDivider == null) {
        break missingId;
      }

      id = R.id.tasProgress;
      ProgressBar tasProgress = ViewBindings.findChildViewById(rootView, id);
      if (tasProgress == null) {
        break missingId;
      }

      id = R.id.taskLoadingOverlay;
      View taskLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (taskLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.task_page;
      LinearLayout taskPage = ViewBindings.findChildViewById(rootView, id);
      if (taskPage == null) {
        break missingId;
      }

      id = R.id.tooHardButton;
      Button tooHardButton = ViewBindings.findChildViewById(rootView, id);
      if (tooHardButton == null) {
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

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      Button tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast again for rootView, so helpDrawer and getRoot() return the same instance.
      return new TaskContainerBinding((DrawerLayout) rootView, container, ctIcon, fragmentContainer,
          helpDrawer, binding_nextButtonLayout, showMeButton, showMeDivider, tasProgress,
          taskLoadingOverlay, taskPage, tooHardButton, toolbarHomeButton, toolbarTitleText,
          tvProgress, tvSkip);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
