/*
 * Binds the main settings screen layout to typed fields. Both inflate overloads load
 * R.layout.fragment_settings_main and pass the root to bind. bind looks up six required child
 * views by ID and builds the instance through the private constructor. The instance holds only
 * final view references, so callers read the public fields and getRoot after either path. A
 * missing view stops binding with a NullPointerException naming the ID, and the root must be a
 * ConstraintLayout or the final cast fails.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.homescreen.patientsettings.widget.SettingItemView;
import com.zenvoria.android.homescreen.patientsettings.widget.SettingSwitchView;
import com.zenvoria.android.main.R;

public final class FragmentSettingsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView accountSettingsButton;

  @NonNull
  public final SettingItemView changePasswordButton;

  @NonNull
  public final SettingItemView editAccountInfoButton;

  @NonNull
  public final Button settingsLogoutButton;

  @NonNull
  public final SettingItemView therapySettingsButton;

  @NonNull
  public final SettingSwitchView useSelfGuidedModeSwitch;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * that is what makes the NonNull field annotations hold.
   */
  private FragmentSettingsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView accountSettingsButton,
      @NonNull SettingItemView changePasswordButton,
      @NonNull SettingItemView editAccountInfoButton, @NonNull Button settingsLogoutButton,
      @NonNull SettingItemView therapySettingsButton,
      @NonNull SettingSwitchView useSelfGuidedModeSwitch) {
    this.rootView = rootView;
    this.accountSettingsButton = accountSettingsButton;
    this.changePasswordButton = changePasswordButton;
    this.editAccountInfoButton = editAccountInfoButton;
    this.settingsLogoutButton = settingsLogoutButton;
    this.therapySettingsButton = therapySettingsButton;
    this.useSelfGuidedModeSwitch = useSelfGuidedModeSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-derived LayoutParams, so its XML layout_
    // attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams
    // and addView does the attaching. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_settings_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's ID in
    // check order. If both changePasswordButton and therapySettingsButton are absent, only
    // changePasswordButton is reported. A full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.accountSettingsButton;
      SettingItemView accountSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsButton == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      SettingItemView changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.editAccountInfoButton;
      SettingItemView editAccountInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (editAccountInfoButton == null) {
        break missingId;
      }

      id = R.id.settingsLogoutButton;
      Button settingsLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogoutButton == null) {
        break missingId;
      }

      id = R.id.therapySettingsButton;
      SettingItemView therapySettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (therapySettingsButton == null) {
        break missingId;
      }

      id = R.id.useSelfGuidedModeSwitch;
      SettingSwitchView useSelfGuidedModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useSelfGuidedModeSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // handed the root of a different layout.
      return new FragmentSettingsMainBinding((ConstraintLayout) rootView, accountSettingsButton,
          changePasswordButton, editAccountInfoButton, settingsLogoutButton, therapySettingsButton,
          useSelfGuidedModeSwitch);
    }
    // getResourceName gives the full package:id/entry name, so the message ends in
    // id/settingsLogoutButton when that button is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
