/*
 * Wires AdvancedModeActivity's views to its handler methods, and later detaches them. The
 * constructor finds ten views under a root view and attaches a listener to each one. The three tab
 * buttons get a checked-change listener and the other seven get a click listener. It keeps every
 * view in a field, and unbind walks those same fields to remove the listeners and drop the
 * references. The target field doubles as the bound flag, so each binding can be unbound at most
 * once.
 */
package com.zenvoria.android.advancedmode;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class AdvancedModeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The listeners capture the constructor parameter, not
   * this field.
   */
  private AdvancedModeActivity target;

  /**
   * Each view field exists only so that unbind can reach the same view again and clear its
   * listener.
   */
  private View tasksButtonView;
  private View reportsButtonView;
  private View settingsButtonView;
  private View exitButtonView;
  private View toolbarHelpButtonView;
  private View settingsToolbarButtonView;
  private View clinicianSettingsButtonView;
  private View reportsToolbarButtonView;
  private View startWorkContainerView;
  private View clientsButtonView;

  @UiThread
  public AdvancedModeActivity_ViewBinding(AdvancedModeActivity target) {
    // Searches the whole window hierarchy from the decor view. It must therefore run after the
    // activity's content view is set; before that, the required ids are absent and
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvancedModeActivity_ViewBinding(final AdvancedModeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field or method. A
    // layout missing any of these views fails here at bind time, not later at first use.
    // These three ids come from the clinician R class rather than the main one. All three route
    // checked changes to the same method.
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.tasksButton, "method 'onTabSelected'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam hands the button over typed as RadioButton, and throws IllegalStateException
        // naming the methods if the view is another CompoundButton type. The boolean is passed
        // through, so onTabSelected runs both when a tab becomes checked and when it loses its
        // check.
        target.onTabSelected(Utils.castParam(button, "onCheckedChanged", 0, "onTabSelected", 0, RadioButton.class), isChecked);
      }
    });
    tasksButtonView = view;
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.reportsButton, "method 'onTabSelected'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTabSelected(Utils.castParam(button, "onCheckedChanged", 0, "onTabSelected", 0, RadioButton.class), isChecked);
      }
    });
    reportsButtonView = view;
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.settingsButton, "method 'onTabSelected'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTabSelected(Utils.castParam(button, "onCheckedChanged", 0, "onTabSelected", 0, RadioButton.class), isChecked);
      }
    });
    settingsButtonView = view;
    // exitButton and start_work_container come from the main R class, unlike the clinician ids
    // around them.
    view = Utils.findRequiredView(source, R.id.exitButton, "method 'switchToSimpleMode'");
    exitButtonView = view;
    // DebouncingOnClickListener forwards a click to doClick only while it is not blocking repeats.
    // A quick double tap therefore reaches switchToSimpleMode once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchToSimpleMode();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.toolbarHelpButton, "method 'onHelpIconClick'");
    toolbarHelpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHelpIconClick();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.settingsToolbarButton, "method 'onPatientSettingsClick'");
    settingsToolbarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPatientSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.clinicianSettingsButton, "method 'onClinicianSettingsClick'");
    clinicianSettingsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClinicianSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.reportsToolbarButton, "method 'onReportsClick'");
    reportsToolbarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReportsClick();
      }
    });
    // Tapping the start-work container calls noPatientsClicked. This is the only handler bound to
    // a container rather than a button.
    view = Utils.findRequiredView(source, R.id.start_work_container, "method 'noPatientsClicked'");
    startWorkContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.noPatientsClicked();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.clientsButton, "method 'patientSelectionButtonClicked'");
    clientsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.patientSelectionButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdvancedModeActivity target = this.target;
    // The first call nulls target, so a second unbind throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    ((CompoundButton) tasksButtonView).setOnCheckedChangeListener(null);
    tasksButtonView = null;
    ((CompoundButton) reportsButtonView).setOnCheckedChangeListener(null);
    reportsButtonView = null;
    ((CompoundButton) settingsButtonView).setOnCheckedChangeListener(null);
    settingsButtonView = null;
    // Click views need no cast, because setOnClickListener is on View. The three tabs above had to
    // be cast back to CompoundButton to clear their checked-change listeners.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    toolbarHelpButtonView.setOnClickListener(null);
    toolbarHelpButtonView = null;
    settingsToolbarButtonView.setOnClickListener(null);
    settingsToolbarButtonView = null;
    clinicianSettingsButtonView.setOnClickListener(null);
    clinicianSettingsButtonView = null;
    reportsToolbarButtonView.setOnClickListener(null);
    reportsToolbarButtonView = null;
    startWorkContainerView.setOnClickListener(null);
    startWorkContainerView = null;
    clientsButtonView.setOnClickListener(null);
    clientsButtonView = null;
  }
}
