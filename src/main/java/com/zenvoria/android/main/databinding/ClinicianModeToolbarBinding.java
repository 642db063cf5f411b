/*
 * Binds the clinician mode toolbar: a LinearLayout holding a client name label, two plain buttons
 * and three radio buttons for tasks, reports and settings. Both inflate methods end in bind. bind
 * resolves six children under the root in declaration order. It either returns a binding with
 * every field set or throws, naming the first id it could not find. The binding only holds
 * references and attaches no listeners or selection logic.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ClinicianModeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientNameTextView;

  @NonNull
  public final Button clientsButton;

  @NonNull
  public final Button clinicianSettingsButton;

  /**
   * A RadioButton rather than a Button, so its checked state can be read or set through the
   * CompoundButton API.
   */
  @NonNull
  public final RadioButton reportsButton;

  @NonNull
  public final RadioButton settingsButton;

  @NonNull
  public final RadioButton tasksButton;

  private ClinicianModeToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientNameTextView, @NonNull Button clientsButton,
      @NonNull Button clinicianSettingsButton, @NonNull RadioButton reportsButton,
      @NonNull RadioButton settingsButton, @NonNull RadioButton tasksButton) {
    this.rootView = rootView;
    this.clientNameTextView = clientNameTextView;
    this.clientsButton = clientsButton;
    this.clinicianSettingsButton = clinicianSettingsButton;
    this.reportsButton = reportsButton;
    this.settingsButton = settingsButton;
    this.tasksButton = tasksButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicianModeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianModeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately, so the method always returns the toolbar root. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.clinician_mode_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicianModeToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clientNameTextView;
      TextView clientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTextView == null) {
        break missingId;
      }

      id = R.id.clientsButton;
      Button clientsButton = ViewBindings.findChildViewById(rootView, id);
      if (clientsButton == null) {
        break missingId;
      }

      id = R.id.clinicianSettingsButton;
      Button clinicianSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (clinicianSettingsButton == null) {
        break missingId;
      }

      id = R.id.reportsButton;
      RadioButton reportsButton = ViewBindings.findChildViewById(rootView, id);
      if (reportsButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      RadioButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // This is the last lookup. Only after it succeeds is the root cast to LinearLayout in the
      // constructor call, so a wrong root type is found only after all six children are present.
      id = R.id.tasksButton;
      RadioButton tasksButton = ViewBindings.findChildViewById(rootView, id);
      if (tasksButton == null) {
        break missingId;
      }

      return new ClinicianModeToolbarBinding((LinearLayout) rootView, clientNameTextView,
          clientsButton, clinicianSettingsButton, reportsButton, settingsButton, tasksButton);
    }
    // id holds the value assigned just before the failed lookup. For example, with
    // clientNameTextView present but clientsButton missing, the message names clientsButton and
    // the remaining four views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
