/*
 * Wraps the inflated task_container_left layout, whose root is a DrawerLayout, and exposes each
 * required child view as a final field. Callers either use inflate, which inflates the layout and
 * hands the root to bind, or call bind directly on a root they already have. bind looks up every
 * child by id in a fixed order and stops at the first one missing, throwing with its resource
 * name, so a constructed instance has every field set. The nested next-button layout is bound
 * through TaskContainerNextButtonBinding, whose own checks run partway through this sequence.
 */
package com.zenvoria.android.main.databinding;

import android.annotation.SuppressLint;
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

public final class TaskContainerLeftBinding implements ViewBinding {
  /**
   * Root of the layout; the same object is also published as helpDrawer, because bind passes the
   * root for both constructor arguments.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Button ctIcon;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final DrawerLayout helpDrawer;

  /**
   * Holds the binding for the included next-button layout rather than a bare view, so btnNext and
   * nextButtonShadowView are reached through this field.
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
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private TaskContainerLeftBinding(@NonNull DrawerLayout rootView,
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

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TaskContainerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater build layout params for the root, while false keeps the inflater
   * from attaching it. Attaching is then done by hand with addView, so bind always receives the
   * layout root rather than the parent. When attachToParent is true, parent must be non-null,
   * since addView is called on it directly.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static TaskContainerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.task_container_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs each lookup inside the labeled block; a missing view breaks out, skips the constructor
   * and reaches the throw below.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static TaskContainerLeftBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each id is assigned before its lookup, so after a
    // break it names exactly the view that was not found.
    int id;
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

      // No lookup here: the drawer is the root view itself, so a root of another type fails this
      // cast with ClassCastException rather than the missing-id error.
      DrawerLayout helpDrawer = (DrawerLayout) rootView;

      id = R.id.nextButtonLayout;
      View nextButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLayout == null) {
        break missingId;
      }
      // Hands the checks inside the included layout to its own bind; if one of its children is
      // missing, that call throws naming its own id, not nextButtonLayout.
      TaskContainerNextButtonBinding binding_nextButtonLayout = TaskContainerNextButtonBinding.bind(nextButtonLayout);

      id = R.id.showMeButton;
      Button showMeButton = ViewBindings.findChildViewById(rootView, id);
      if (showMeButton == null) {
        break missingId;
      }

      id = R.id.showMeDivider;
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

      return new TaskContainerLeftBinding((DrawerLayout) rootView, container, ctIcon,
          fragmentContainer, helpDrawer, binding_nextButtonLayout, showMeButton, showMeDivider,
          tasProgress, taskLoadingOverlay, taskPage, tooHardButton, toolbarHomeButton,
          toolbarTitleText, tvProgress, tvSkip);
    }
    // Reached only through a break, so id is the failing lookup's id; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
