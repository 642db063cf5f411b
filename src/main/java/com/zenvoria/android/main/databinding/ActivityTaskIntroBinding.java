/*
 * Binds the task intro layout, whose root is a DrawerLayout, into a holder of typed views plus two
 * nested bindings. inflate loads R.layout.activity_task_intro and passes it to bind, which looks
 * up each child view by id in field order and fails with a NullPointerException naming the first
 * required id it cannot find. Two included sub-layouts, help_screen and
 * homework_instructions_toolbar, are found as plain views and then handed to
 * HelpScreenBinding.bind and InitialToolbarBinding.bind. Every field is required, so none is null
 * in a returned binding.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.AutoFontResizeTextView;
import com.zenvoria.android.widget.CustomTextureView;

public final class ActivityTaskIntroBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout advancedLevelInfoContainer;

  @NonNull
  public final CustomTextureView ctVideoView;

  @NonNull
  public final View dimmedBackground;

  @NonNull
  public final TextView doneTvButton;

  /**
   * Not looked up by id: bind assigns the root view itself, so getRoot() and helpDrawer return the
   * same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout helpDrawer;

  /**
   * Wraps the included help_screen view rather than being a view itself; its children are reached
   * through this nested binding.
   */
  @NonNull
  public final HelpScreenBinding helpScreen;

  @NonNull
  public final InitialToolbarBinding homeworkInstructionsToolbar;

  @NonNull
  public final Button startButton;

  @NonNull
  public final View taskIntroBottomPurpleBackground;

  @NonNull
  public final ConstraintLayout taskIntroContainer;

  @NonNull
  public final Guideline taskIntroVerticalGuideline;

  @NonNull
  public final AutoFontResizeTextView tvInstructions;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDropDown;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRepeatDropDown;

  @NonNull
  public final TextView tvRepeatTimes;

  /**
   * Private, so a binding exists only once bind has found every view. The constructor does no
   * checks of its own.
   */
  private ActivityTaskIntroBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout advancedLevelInfoContainer,
      @NonNull CustomTextureView ctVideoView, @NonNull View dimmedBackground,
      @NonNull TextView doneTvButton, @NonNull DrawerLayout helpDrawer,
      @NonNull HelpScreenBinding helpScreen,
      @NonNull InitialToolbarBinding homeworkInstructionsToolbar, @NonNull Button startButton,
      @NonNull View taskIntroBottomPurpleBackground, @NonNull ConstraintLayout taskIntroContainer,
      @NonNull Guideline taskIntroVerticalGuideline,
      @NonNull AutoFontResizeTextView tvInstructions, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelDropDown, @NonNull TextView tvRepeat,
      @NonNull TextView tvRepeatDropDown, @NonNull TextView tvRepeatTimes) {
    this.rootView = rootView;
    this.advancedLevelInfoContainer = advancedLevelInfoContainer;
    this.ctVideoView = ctVideoView;
    this.dimmedBackground = dimmedBackground;
    this.doneTvButton = doneTvButton;
    this.helpDrawer = helpDrawer;
    this.helpScreen = helpScreen;
    this.homeworkInstructionsToolbar = homeworkInstructionsToolbar;
    this.startButton = startButton;
    this.taskIntroBottomPurpleBackground = taskIntroBottomPurpleBackground;
    this.taskIntroContainer = taskIntroContainer;
    this.taskIntroVerticalGuideline = taskIntroVerticalGuideline;
    this.tvInstructions = tvInstructions;
    this.tvLevel = tvLevel;
    this.tvLevelDropDown = tvLevelDropDown;
    this.tvRepeat = tvRepeat;
    this.tvRepeatDropDown = tvRepeatDropDown;
    this.tvRepeatTimes = tvRepeatTimes;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater only borrows parent for layout params. Attaching
    // happens below, so the method still returns the root of this layout.
    View root = inflater.inflate(R.layout.activity_task_intro, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advancedLevelInfoContainer;
      ConstraintLayout advancedLevelInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedLevelInfoContainer == null) {
        break missingId;
      }

      id = R.id.ct_video_view;
      CustomTextureView ctVideoView = ViewBindings.findChildViewById(rootView, id);
      if (ctVideoView == null) {
        break missingId;
      }

      id = R.id.dimmedBackground;
      View dimmedBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimmedBackground == null) {
        break missingId;
      }

      id = R.id.doneTvButton;
      TextView doneTvButton = ViewBindings.findChildViewById(rootView, id);
      if (doneTvButton == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than looked up. A root that is not a
      // DrawerLayout throws ClassCastException here, before any later lookup runs.
      DrawerLayout helpDrawer = (DrawerLayout) rootView;

      id = R.id.help_screen;
      View helpScreen = ViewBindings.findChildViewById(rootView, id);
      if (helpScreen == null) {
        break missingId;
      }
      // Binding the include here means any exception from HelpScreenBinding.bind is thrown before
      // the remaining lookups run, and it does not reach the error path below.
      HelpScreenBinding binding_helpScreen = HelpScreenBinding.bind(helpScreen);

      id = R.id.homework_instructions_toolbar;
      View homeworkInstructionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeworkInstructionsToolbar == null) {
        break missingId;
      }
      // Same as help_screen: the toolbar include is bound immediately, before startButton and the
      // later views are looked up.
      InitialToolbarBinding binding_homeworkInstructionsToolbar = InitialToolbarBinding.bind(homeworkInstructionsToolbar);

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.taskIntroBottomPurpleBackground;
      View taskIntroBottomPurpleBackground = ViewBindings.findChildViewById(rootView, id);
      if (taskIntroBottomPurpleBackground == null) {
        break missingId;
      }

      id = R.id.taskIntroContainer;
      ConstraintLayout taskIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskIntroContainer == null) {
        break missingId;
      }

      id = R.id.taskIntroVerticalGuideline;
      Guideline taskIntroVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (taskIntroVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      AutoFontResizeTextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelDropDown;
      TextView tvLevelDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDropDown == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvRepeatDropDown;
      TextView tvRepeatDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatDropDown == null) {
        break missingId;
      }

      id = R.id.tvRepeatTimes;
      TextView tvRepeatTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTimes == null) {
        break missingId;
      }

      return new ActivityTaskIntroBinding((DrawerLayout) rootView, advancedLevelInfoContainer,
          ctVideoView, dimmedBackground, doneTvButton, helpDrawer, binding_helpScreen,
          binding_homeworkInstructionsToolbar, startButton, taskIntroBottomPurpleBackground,
          taskIntroContainer, taskIntroVerticalGuideline, tvInstructions, tvLevel, tvLevelDropDown,
          tvRepeat, tvRepeatDropDown, tvRepeatTimes);
    }
    // Only a break gets here. The message carries the resource name of the last id tried, e.g. the
    // name of R.id.startButton when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
