/*
 * Gives typed access to the views of fragment_clinician_client_settings. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also be called directly. bind
 * looks up each required child by id in a fixed order, stopping at the first one that is absent,
 * and only builds the binding when all of them are found. The root must be a ScrollView, and that
 * same object also fills scrollView. The result is an immutable holder whose fields are set once
 * in the private constructor.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.homescreen.patientsettings.widget.SettingSwitchView;
import com.zenvoria.android.main.R;

public final class FragmentClinicianClientSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SettingSwitchView audioAlertsSwitch;

  @NonNull
  public final ConstraintLayout audioInstructionParentLayout;

  @NonNull
  public final TextView audioInstructions;

  @NonNull
  public final LinearLayout audioInstructionsLayout;

  @NonNull
  public final TextView audioSpeed;

  @NonNull
  public final LinearLayout audioSpeedLayout;

  @NonNull
  public final ConstraintLayout audioSpeedParentLayout;

  @NonNull
  public final SettingSwitchView automaticallyUpdateHomeExercisesSwitch;

  @NonNull
  public final Button fast;

  @NonNull
  public final Button faster;

  @NonNull
  public final TextView instructionHeader;

  @NonNull
  public final ImageView instructionHeaderImg;

  @NonNull
  public final Button normal;

  @NonNull
  public final Button off;

  @NonNull
  public final Button playAlways;

  @NonNull
  public final Button playTwice;

  /**
   * Not found by id: bind sets it to the root view itself, so it can never be reported as missing.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button slow;

  @NonNull
  public final Button slower;

  @NonNull
  public final TextView speedHeader;

  @NonNull
  public final ImageView speedHeaderImg;

  @NonNull
  public final SettingSwitchView useLeftHandedLayoutSwitch;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field ends up null. Eight
   * parameters are Buttons and several are TextViews or SettingSwitchViews, so swapping two
   * arguments of the same type would compile and silently bind the wrong view.
   */
  private FragmentClinicianClientSettingsBinding(ScrollView rootView,
      SettingSwitchView audioAlertsSwitch, ConstraintLayout audioInstructionParentLayout,
      TextView audioInstructions, LinearLayout audioInstructionsLayout, TextView audioSpeed,
      LinearLayout audioSpeedLayout, ConstraintLayout audioSpeedParentLayout,
      SettingSwitchView automaticallyUpdateHomeExercisesSwitch, Button fast, Button faster,
      TextView instructionHeader, ImageView instructionHeaderImg, Button normal, Button off,
      Button playAlways, Button playTwice, ScrollView scrollView, Button slow, Button slower,
      TextView speedHeader, ImageView speedHeaderImg, SettingSwitchView useLeftHandedLayoutSwitch) {
    this.rootView = rootView;
    this.audioAlertsSwitch = audioAlertsSwitch;
    this.audioInstructionParentLayout = audioInstructionParentLayout;
    this.audioInstructions = audioInstructions;
    this.audioInstructionsLayout = audioInstructionsLayout;
    this.audioSpeed = audioSpeed;
    this.audioSpeedLayout = audioSpeedLayout;
    this.audioSpeedParentLayout = audioSpeedParentLayout;
    this.automaticallyUpdateHomeExercisesSwitch = automaticallyUpdateHomeExercisesSwitch;
    this.fast = fast;
    this.faster = faster;
    this.instructionHeader = instructionHeader;
    this.instructionHeaderImg = instructionHeaderImg;
    this.normal = normal;
    this.off = off;
    this.playAlways = playAlways;
    this.playTwice = playTwice;
    this.scrollView = scrollView;
    this.slow = slow;
    this.slower = slower;
    this.speedHeader = speedHeader;
    this.speedHeaderImg = speedHeaderImg;
    this.useLeftHandedLayoutSwitch = useLeftHandedLayoutSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root that was cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentClinicianClientSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicianClientSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root that bind needs rather
    // than the parent. The parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_clinician_client_settings, parent, false);

    if(attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicianClientSettingsBinding bind(@NonNull View rootView) {

    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;

    // Each step stores its id before searching. On the first null, the break jumps past the block
    // with id still naming that view, and later views are never looked up. For example, if
    // audio_speed is absent, the four lookups before it succeed, id holds R.id.audio_speed, and
    // the error names that resource.
    missingId: {
      id = R.id.audioAlertsSwitch;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // typed local assumes the found view has the declared class, and a view of another class
      // throws ClassCastException.
      SettingSwitchView audioAlertsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (audioAlertsSwitch == null) {
        break missingId;
      }

      id = R.id.audio_instruction_parent_layout;
      ConstraintLayout audioInstructionParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioInstructionParentLayout == null) {
        break missingId;
      }

      id = R.id.audio_instructions;
      TextView audioInstructions = ViewBindings.findChildViewById(rootView, id);
      if (audioInstructions == null) {
        break missingId;
      }

      id = R.id.audio_instructions_layout;
      LinearLayout audioInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioInstructionsLayout == null) {
        break missingId;
      }

      id = R.id.audio_speed;
      TextView audioSpeed = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeed == null) {
        break missingId;
      }

      id = R.id.audio_speed_layout;
      LinearLayout audioSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeedLayout == null) {
        break missingId;
      }

      id = R.id.audio_speed_parent_layout;
      ConstraintLayout audioSpeedParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeedParentLayout == null) {
        break missingId;
      }

      id = R.id.automaticallyUpdateHomeExercisesSwitch;
      // Looked up even if the earlier switch is present, because every required view must exist
      // before the binding is built.
      SettingSwitchView automaticallyUpdateHomeExercisesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (automaticallyUpdateHomeExercisesSwitch == null) {
        break missingId;
      }

      id = R.id.fast;
      Button fast = ViewBindings.findChildViewById(rootView, id);
      if (fast == null) {
        break missingId;
      }

      id = R.id.faster;
      Button faster = ViewBindings.findChildViewById(rootView, id);
      if (faster == null) {
        break missingId;
      }

      id = R.id.instruction_header;
      TextView instructionHeader = ViewBindings.findChildViewById(rootView, id);
      if (instructionHeader == null) {
        break missingId;
      }

      id = R.id.instruction_header_img;
      ImageView instructionHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (instructionHeaderImg == null) {
        break missingId;
      }

      id = R.id.normal;
      Button normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.off;
      Button off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.play_always;
      Button playAlways = ViewBindings.findChildViewById(rootView, id);
      if (playAlways == null) {
        break missingId;
      }

      id = R.id.play_twice;
      Button playTwice = ViewBindings.findChildViewById(rootView, id);
      if (playTwice == null) {
        break missingId;
      }

      // Unlike the other fields, this comes from casting the root, so it cannot be missing. A root
      // that is not a ScrollView throws ClassCastException here, before slow and the later views
      // are looked up.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.slow;
      Button slow = ViewBindings.findChildViewById(rootView, id);
      if (slow == null) {
        break missingId;
      }

      id = R.id.slower;
      Button slower = ViewBindings.findChildViewById(rootView, id);
      if (slower == null) {
        break missingId;
      }

      id = R.id.speed_header;
      TextView speedHeader = ViewBindings.findChildViewById(rootView, id);
      if (speedHeader == null) {
        break missingId;
      }

      id = R.id.speed_header_img;
      ImageView speedHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (speedHeaderImg == null) {
        break missingId;
      }

      id = R.id.useLeftHandedLayoutSwitch;
      SettingSwitchView useLeftHandedLayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useLeftHandedLayoutSwitch == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentClinicianClientSettingsBinding((ScrollView) rootView, audioAlertsSwitch,
          audioInstructionParentLayout, audioInstructions, audioInstructionsLayout, audioSpeed,
          audioSpeedLayout, audioSpeedParentLayout, automaticallyUpdateHomeExercisesSwitch, fast,
          faster, instructionHeader, instructionHeaderImg, normal, off, playAlways, playTwice,
          scrollView, slow, slower, speedHeader, speedHeaderImg, useLeftHandedLayoutSwitch);
    }
    // Turns the numeric id of the first missing view into its full package:type/entry resource
    // name, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required id fails here rather than yielding a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
