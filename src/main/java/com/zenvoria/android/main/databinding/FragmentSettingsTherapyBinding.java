/*
 * Binds the therapy settings layout to typed fields for two SettingItemView rows, a ScrollView and
 * one SettingSwitchView. inflate loads R.layout.fragment_settings_therapy and calls bind. bind
 * looks up each view by ID in a fixed order and constructs the binding only when all four are
 * found. Otherwise it throws a NullPointerException naming the first absent ID. The root is cast
 * to ConstraintLayout, so the layout's top element must be one.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.homescreen.patientsettings.widget.SettingItemView;
import com.zenvoria.android.homescreen.patientsettings.widget.SettingSwitchView;
import com.zenvoria.android.main.R;

public final class FragmentSettingsTherapyBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the public fields are all descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemView addTherapistButton;

  @NonNull
  public final SettingItemView removeTherapistButton;

  /**
   * Field name mirrors the scrollView2 ID exactly, so renaming the ID in the layout changes this
   * field name and the lookup in bind.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final SettingSwitchView useLeftHandedLayoutSwitch;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private FragmentSettingsTherapyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView addTherapistButton,
      @NonNull SettingItemView removeTherapistButton, @NonNull ScrollView scrollView2,
      @NonNull SettingSwitchView useLeftHandedLayoutSwitch) {
    this.rootView = rootView;
    this.addTherapistButton = addTherapistButton;
    this.removeTherapistButton = removeTherapistButton;
    this.scrollView2 = scrollView2;
    this.useLeftHandedLayoutSwitch = useLeftHandedLayoutSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the root themselves; no parent means no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches explicitly. A null parent combined with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings_therapy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsTherapyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and falls
    // through to the throw, with id still set to the view that was not found.
    missingId: {
      id = R.id.addTherapistButton;
      SettingItemView addTherapistButton = ViewBindings.findChildViewById(rootView, id);
      if (addTherapistButton == null) {
        break missingId;
      }

      id = R.id.removeTherapistButton;
      SettingItemView removeTherapistButton = ViewBindings.findChildViewById(rootView, id);
      if (removeTherapistButton == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Checked last, so if this switch and addTherapistButton are both missing, the error names
      // addTherapistButton.
      id = R.id.useLeftHandedLayoutSwitch;
      SettingSwitchView useLeftHandedLayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useLeftHandedLayoutSwitch == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind received a root of another
      // type.
      return new FragmentSettingsTherapyBinding((ConstraintLayout) rootView, addTherapistButton,
          removeTherapistButton, scrollView2, useLeftHandedLayoutSwitch);
    }
    // Produces a name such as package:id/scrollView2 for the message, so a maintainer can tell
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
