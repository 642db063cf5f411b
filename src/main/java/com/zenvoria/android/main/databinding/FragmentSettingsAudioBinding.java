/*
 * Inflates fragment_settings_audio and exposes its ConstraintLayout root with twenty-one views:
 * two SettingSwitchView toggles, two ConstraintLayout and two LinearLayout containers, header
 * texts and images, a ScrollView and eight Buttons. Both inflate overloads end in bind, which
 * searches under the root for each ID in a fixed order and builds the binding only when all are
 * found. The first absent ID becomes a NullPointerException. No listeners are attached in this
 * class; it only hands the view references to whoever inflates or binds the layout.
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

public final class FragmentSettingsAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found at R.id.audioAlertsSwitch must actually be a SettingSwitchView; if it is
   * another type, the implicit cast at the lookup's assignment throws ClassCastException, and the
   * same holds for every typed lookup here.
   */
  @NonNull
  public final SettingSwitchView audioAlertsSwitch;

  @NonNull
  public final SettingSwitchView audioGreetingFeedbackSwitch;

  /**
   * Each of the instruction and speed IDs has both a ConstraintLayout and a LinearLayout bound, so
   * callers can reach the outer container and the inner row separately.
   */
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

  /**
   * The eight Button fields are independent references; nothing in this class groups them, ties
   * them to the SettingSwitchView toggles or keeps exactly one of them selected.
   */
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
   * The ScrollView is bound like any other child; views placed inside it are still found by their
   * own lookups, because the search covers the whole subtree.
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

  /**
   * Private, so only bind creates instances, and bind calls it only after all twenty-one lookups
   * returned non-null views.
   */
  private FragmentSettingsAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingSwitchView audioAlertsSwitch,
      @NonNull SettingSwitchView audioGreetingFeedbackSwitch,
      @NonNull ConstraintLayout audioInstructionParentLayout, @NonNull TextView audioInstructions,
      @NonNull LinearLayout audioInstructionsLayout, @NonNull TextView audioSpeed,
      @NonNull LinearLayout audioSpeedLayout, @NonNull ConstraintLayout audioSpeedParentLayout,
      @NonNull Button fast, @NonNull Button faster, @NonNull TextView instructionHeader,
      @NonNull ImageView instructionHeaderImg, @NonNull Button normal, @NonNull Button off,
      @NonNull Button playAlways, @NonNull Button playTwice, @NonNull ScrollView scrollView,
      @NonNull Button slow, @NonNull Button slower, @NonNull TextView speedHeader,
      @NonNull ImageView speedHeaderImg) {
    this.rootView = rootView;
    this.audioAlertsSwitch = audioAlertsSwitch;
    this.audioGreetingFeedbackSwitch = audioGreetingFeedbackSwitch;
    this.audioInstructionParentLayout = audioInstructionParentLayout;
    this.audioInstructions = audioInstructions;
    this.audioInstructionsLayout = audioInstructionsLayout;
    this.audioSpeed = audioSpeed;
    this.audioSpeedLayout = audioSpeedLayout;
    this.audioSpeedParentLayout = audioSpeedParentLayout;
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
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed concretely so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams; the container it is
    // later added to determines its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, because with true the inflater would return
    // the parent instead of the layout root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_settings_audio, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // findChildViewById calls findViewById on each direct child of the root, so a matching view
      // anywhere below the root is found, but the root itself never matches even if it carries the
      // ID.
      SettingSwitchView audioAlertsSwitch = ViewBindings.findChildViewById(rootView, R.id.audioAlertsSwitch);
      if (audioAlertsSwitch == null) {
        id = R.id.audioAlertsSwitch;
        break missingId;
      }

      SettingSwitchView audioGreetingFeedbackSwitch = ViewBindings.findChildViewById(rootView, R.id.audioGreetingFeedbackSwitch);
      if (audioGreetingFeedbackSwitch == null) {
        id = R.id.audioGreetingFeedbackSwitch;
        break missingId;
      }

      ConstraintLayout audioInstructionParentLayout = ViewBindings.findChildViewById(rootView, R.id.audio_instruction_parent_layout);
      if (audioInstructionParentLayout == null) {
        id = R.id.audio_instruction_parent_layout;
        break missingId;
      }

      TextView audioInstructions = ViewBindings.findChildViewById(rootView, R.id.audio_instructions);
      if (audioInstructions == null) {
        id = R.id.audio_instructions;
        break missingId;
      }

      LinearLayout audioInstructionsLayout = ViewBindings.findChildViewById(rootView, R.id.audio_instructions_layout);
      if (audioInstructionsLayout == null) {
        id = R.id.audio_instructions_layout;
        break missingId;
      }

      TextView audioSpeed = ViewBindings.findChildViewById(rootView, R.id.audio_speed);
      if (audioSpeed == null) {
        id = R.id.audio_speed;
        break missingId;
      }

      LinearLayout audioSpeedLayout = ViewBindings.findChildViewById(rootView, R.id.audio_speed_layout);
      if (audioSpeedLayout == null) {
        id = R.id.audio_speed_layout;
        break missingId;
      }

      ConstraintLayout audioSpeedParentLayout = ViewBindings.findChildViewById(rootView, R.id.audio_speed_parent_layout);
      if (audioSpeedParentLayout == null) {
        id = R.id.audio_speed_parent_layout;
        break missingId;
      }

      // Short IDs like fast, off and normal are resolved only inside this root, so views with the
      // same ID in other inflated layouts cannot be returned here.
      Button fast = ViewBindings.findChildViewById(rootView, R.id.fast);
      if (fast == null) {
        id = R.id.fast;
        break missingId;
      }

      Button faster = ViewBindings.findChildViewById(rootView, R.id.faster);
      if (faster == null) {
        id = R.id.faster;
        break missingId;
      }

      TextView instructionHeader = ViewBindings.findChildViewById(rootView, R.id.instruction_header);
      if (instructionHeader == null) {
        id = R.id.instruction_header;
        break missingId;
      }

      ImageView instructionHeaderImg = ViewBindings.findChildViewById(rootView, R.id.instruction_header_img);
      if (instructionHeaderImg == null) {
        id = R.id.instruction_header_img;
        break missingId;
      }

      Button normal = ViewBindings.findChildViewById(rootView, R.id.normal);
      if (normal == null) {
        id = R.id.normal;
        break missingId;
      }

      Button off = ViewBindings.findChildViewById(rootView, R.id.off);
      if (off == null) {
        id = R.id.off;
        break missingId;
      }

      Button playAlways = ViewBindings.findChildViewById(rootView, R.id.play_always);
      if (playAlways == null) {
        id = R.id.play_always;
        break missingId;
      }

      Button playTwice = ViewBindings.findChildViewById(rootView, R.id.play_twice);
      if (playTwice == null) {
        id = R.id.play_twice;
        break missingId;
      }

      // Checks continue in field-name order; for example, if both scrollView and slow are absent,
      // only scrollView is reported, and slow's absence surfaces only after scrollView is
      // restored.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        id = R.id.scrollView;
        break missingId;
      }

      Button slow = ViewBindings.findChildViewById(rootView, R.id.slow);
      if (slow == null) {
        id = R.id.slow;
        break missingId;
      }

      Button slower = ViewBindings.findChildViewById(rootView, R.id.slower);
      if (slower == null) {
        id = R.id.slower;
        break missingId;
      }

      TextView speedHeader = ViewBindings.findChildViewById(rootView, R.id.speed_header);
      if (speedHeader == null) {
        id = R.id.speed_header;
        break missingId;
      }

      ImageView speedHeaderImg = ViewBindings.findChildViewById(rootView, R.id.speed_header_img);
      if (speedHeaderImg == null) {
        id = R.id.speed_header_img;
        break missingId;
      }

      // All lookups have succeeded by this point; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentSettingsAudioBinding((ConstraintLayout) rootView, audioAlertsSwitch,
          audioGreetingFeedbackSwitch, audioInstructionParentLayout, audioInstructions,
          audioInstructionsLayout, audioSpeed, audioSpeedLayout, audioSpeedParentLayout, fast,
          faster, instructionHeader, instructionHeaderImg, normal, off, playAlways, playTwice,
          scrollView, slow, slower, speedHeader, speedHeaderImg);
    }
    // getResourceName turns the integer ID into text such as
    // com.zenvoria.android.main:id/speed_header_img for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is never returned with a null field; a layout missing any bound ID fails here
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
