/*
 * Binds a TherapySettingsDialog to its layout. The constructor looks up four switches, checks each
 * one is a Switch, stores it on the dialog and gives it a debounced click listener that calls the
 * matching dialog method. It then stores a TextView and a container view that have no listeners.
 * unbind may run once: it clears the dialog's view fields, removes the four listeners and drops
 * its own references.
 */
package com.zenvoria.android.main.features.settings.therapysettings;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class TherapySettingsDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is detected.
   */
  private TherapySettingsDialog target;

  /**
   * Kept only so unbind can remove the listener from this view; the same holds for the three view
   * fields below.
   */
  private View switchAudioInstructionsView;

  private View switchBotView;

  private View switchIsRightHandedView;

  private View switchReceiveSelfAssessmentsView;

  @UiThread
  public TherapySettingsDialog_ViewBinding(final TherapySettingsDialog target, View source) {
    this.target = target;

    View view;
    // Each switch is both a field and a click target; the click handlers read the switch state.
    view = Utils.findRequiredView(source, R.id.switch_audio_instructions, "field 'switchAudioInstructions' and method 'onAudioInstructionSettingClicked'");
    // castView checks that the found view is a Switch and fails with the field description if not.
    target.switchAudioInstructions = Utils.castView(view, R.id.switch_audio_instructions, "field 'switchAudioInstructions'", Switch.class);
    switchAudioInstructionsView = view;
    // The debouncing listener ignores further clicks until a task it posts to the view has run, so
    // two quick taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioInstructionSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_bot, "field 'switchBot' and method 'onBotClicked'");
    target.switchBot = Utils.castView(view, R.id.switch_bot, "field 'switchBot'", Switch.class);
    switchBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBotClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_is_right_handed, "field 'switchIsRightHanded' and method 'onIsRightHandedCLicked'");
    target.switchIsRightHanded = Utils.castView(view, R.id.switch_is_right_handed, "field 'switchIsRightHanded'", Switch.class);
    switchIsRightHandedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIsRightHandedCLicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_receive_self_assessments, "field 'switchReceiveSelfAssessments' and method 'onReceiveSelfAssessmentsSettingClicked'");
    target.switchReceiveSelfAssessments = Utils.castView(view, R.id.switch_receive_self_assessments, "field 'switchReceiveSelfAssessments'", Switch.class);
    switchReceiveSelfAssessmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReceiveSelfAssessmentsSettingClicked();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; no view reference is kept
    // because no listener is set.
    target.isRightHandedTextView = Utils.findRequiredViewAsType(source, R.id.is_right_handed_text_view, "field 'isRightHandedTextView'", TextView.class);
    // botContainer is stored as a plain View, so no type check is made.
    target.botContainer = Utils.findRequiredView(source, R.id.bot_container, "field 'botContainer'");
  }

  @Override
  public void unbind() {
    TherapySettingsDialog target = this.target;
    // A second call throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so even if a later step throws, a further unbind still reports the
    // bindings as cleared.
    this.target = null;

    target.switchAudioInstructions = null;
    target.switchBot = null;
    target.switchIsRightHanded = null;
    target.switchReceiveSelfAssessments = null;
    target.isRightHandedTextView = null;
    target.botContainer = null;

    // Removing the listeners releases the dialog captured by each anonymous listener.
    switchAudioInstructionsView.setOnClickListener(null);
    // Dropping the held views leaves the binding with no reference to the layout.
    switchAudioInstructionsView = null;
    switchBotView.setOnClickListener(null);
    switchBotView = null;
    switchIsRightHandedView.setOnClickListener(null);
    switchIsRightHandedView = null;
    switchReceiveSelfAssessmentsView.setOnClickListener(null);
    switchReceiveSelfAssessmentsView = null;
  }
}
