/*
 * Wraps the dialog_therapy_settings layout in typed references to a LinearLayout container, a text
 * view and four switches under a FrameLayout root. inflate builds the tree and passes it to bind,
 * which can also take a tree made elsewhere. bind looks up the six IDs in a fixed order, throws
 * NullPointerException naming the first missing one, and otherwise creates the holder with final
 * fields.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class DialogTherapySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a LinearLayout, so the view under bot_container must be a LinearLayout or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout botContainer;

  @NonNull
  public final TextView isRightHandedTextView;

  /**
   * These fields use the platform android.widget.Switch. A layout that puts a switch class not
   * derived from it under these IDs makes bind fail with ClassCastException.
   */
  @NonNull
  public final Switch switchAudioInstructions;

  @NonNull
  public final Switch switchBot;

  @NonNull
  public final Switch switchIsRightHanded;

  @NonNull
  public final Switch switchReceiveSelfAssessments;

  private DialogTherapySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout botContainer, @NonNull TextView isRightHandedTextView,
      @NonNull Switch switchAudioInstructions, @NonNull Switch switchBot,
      @NonNull Switch switchIsRightHanded, @NonNull Switch switchReceiveSelfAssessments) {
    this.rootView = rootView;
    this.botContainer = botContainer;
    this.isRightHandedTextView = isRightHandedTextView;
    this.switchAudioInstructions = switchAudioInstructions;
    this.switchBot = switchBot;
    this.switchIsRightHanded = switchIsRightHanded;
    this.switchReceiveSelfAssessments = switchReceiveSelfAssessments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTherapySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params. The caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTherapySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off during inflation. The parent, if any, only supplies layout params,
    // and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_therapy_settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTherapySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.bot_container;
      LinearLayout botContainer = ViewBindings.findChildViewById(rootView, id);
      if (botContainer == null) {
        break missingId;
      }

      id = R.id.is_right_handed_text_view;
      TextView isRightHandedTextView = ViewBindings.findChildViewById(rootView, id);
      if (isRightHandedTextView == null) {
        break missingId;
      }

      id = R.id.switch_audio_instructions;
      Switch switchAudioInstructions = ViewBindings.findChildViewById(rootView, id);
      if (switchAudioInstructions == null) {
        break missingId;
      }

      id = R.id.switch_bot;
      Switch switchBot = ViewBindings.findChildViewById(rootView, id);
      if (switchBot == null) {
        break missingId;
      }

      id = R.id.switch_is_right_handed;
      Switch switchIsRightHanded = ViewBindings.findChildViewById(rootView, id);
      if (switchIsRightHanded == null) {
        break missingId;
      }

      id = R.id.switch_receive_self_assessments;
      Switch switchReceiveSelfAssessments = ViewBindings.findChildViewById(rootView, id);
      if (switchReceiveSelfAssessments == null) {
        break missingId;
      }

      // The root must be a FrameLayout, unlike the ConstraintLayout roots of the other dialogs, or
      // this cast throws ClassCastException.
      return new DialogTherapySettingsBinding((FrameLayout) rootView, botContainer,
          isRightHandedTextView, switchAudioInstructions, switchBot, switchIsRightHanded,
          switchReceiveSelfAssessments);
    }
    // id is the ID of the lookup that failed. If only switch_bot is absent, the lookups for
    // bot_container, is_right_handed_text_view and switch_audio_instructions succeed first, and
    // the message names switch_bot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
