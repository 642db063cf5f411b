/*
 * Gives typed access to a toolbar layout with four buttons and a title under a LinearLayout root.
 * Callers either inflate it or bind an existing view. bind looks up all five children, each one
 * required, and builds the instance only if every one is found. The first missing ID is reported
 * by resource name in a NullPointerException, and the root must be a LinearLayout for the final
 * cast to succeed.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class PatientModeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final Button reportsToolbarButton;

  @NonNull
  public final Button settingsToolbarButton;

  @NonNull
  public final Button toolbarHelpButton;

  @NonNull
  public final TextView toolbarTitle;

  private PatientModeToolbarBinding(@NonNull LinearLayout rootView, @NonNull Button exitButton,
      @NonNull Button reportsToolbarButton, @NonNull Button settingsToolbarButton,
      @NonNull Button toolbarHelpButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.reportsToolbarButton = reportsToolbarButton;
    this.settingsToolbarButton = settingsToolbarButton;
    this.toolbarHelpButton = toolbarHelpButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientModeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root's layout params are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientModeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the toolbar root. The explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.patient_mode_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientModeToolbarBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing required view.
    int id;
    missingId: {
      // Checked in declaration order. If exitButton and toolbarTitle are both missing, only
      // R.id.exitButton is reported, because the first break ends the search.
      id = R.id.exitButton;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.reportsToolbarButton;
      Button reportsToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (reportsToolbarButton == null) {
        break missingId;
      }

      id = R.id.settingsToolbarButton;
      Button settingsToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarButton == null) {
        break missingId;
      }

      id = R.id.toolbarHelpButton;
      Button toolbarHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelpButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new PatientModeToolbarBinding((LinearLayout) rootView, exitButton, reportsToolbarButton,
          settingsToolbarButton, toolbarHelpButton, toolbarTitle);
    }
    // Reached only via a break. The resource name makes the message show the failed ID by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
