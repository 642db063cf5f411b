/*
 * Gives typed access to the views of fragment_clinician_settings_main, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds eight children by id in a fixed order, stops at the first one that is absent, and reports
 * it by resource name. Only when all eight are present does it build the binding, so every field
 * is set once and is non-null afterwards.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.homescreen.patientsettings.widget.SettingItemView;
import com.zenvoria.android.main.R;

public final class FragmentClinicianSettingsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final SettingItemView changePasswordButton;

  @NonNull
  public final Button clearCacheButton;

  @NonNull
  public final SettingItemView editNameOrEmailButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button settingsLogoutButton;

  @NonNull
  public final Button testConnectionButton;

  /**
   * Called only from bind after all lookups succeed. The three Buttons and two SettingItemViews
   * have matching types, so their argument order must follow the field names or views get crossed.
   */
  private FragmentClinicianSettingsMainBinding(ConstraintLayout rootView, TextView appTitle,
      SettingItemView changePasswordButton, Button clearCacheButton,
      SettingItemView editNameOrEmailButton, TextView helpText, ScrollView scrollView,
      Button settingsLogoutButton, Button testConnectionButton) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.changePasswordButton = changePasswordButton;
    this.clearCacheButton = clearCacheButton;
    this.editNameOrEmailButton = editNameOrEmailButton;
    this.helpText = helpText;
    this.scrollView = scrollView;
    this.settingsLogoutButton = settingsLogoutButton;
    this.testConnectionButton = testConnectionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicianSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicianSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so the returned view is the layout root that bind expects, while a given
    // parent still determines the layout params.
    View root = inflater.inflate(R.layout.fragment_clinician_settings_main, parent, false);

    if(attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicianSettingsMainBinding bind(@NonNull View rootView) {

    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;

    // Every failed lookup breaks out with id still set to that view, so only the first missing
    // view is reported. For instance, if clearCacheButton is absent, appTitle and
    // changePasswordButton are found, and the error names clearCacheButton.
    missingId: {
      id = R.id.appTitle;
      // Returns null when no view beneath rootView has the id. A found view of a different class
      // throws ClassCastException on assignment.
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      SettingItemView changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.clearCacheButton;
      Button clearCacheButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheButton == null) {
        break missingId;
      }

      id = R.id.editNameOrEmailButton;
      SettingItemView editNameOrEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (editNameOrEmailButton == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Here the scroll view is an ordinary child found by id, not the root itself, so it can be
      // absent and is checked like the rest.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingsLogoutButton;
      Button settingsLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogoutButton == null) {
        break missingId;
      }

      id = R.id.testConnectionButton;
      Button testConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (testConnectionButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views.
      return new FragmentClinicianSettingsMainBinding((ConstraintLayout) rootView, appTitle,
          changePasswordButton, clearCacheButton, editNameOrEmailButton, helpText, scrollView,
          settingsLogoutButton, testConnectionButton);
    }
    // Converts the id into its package:type/entry name so the exception identifies which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
