/*
 * Binds the view_setting_switch layout, giving typed access to a platform Switch and a subtitle
 * TextView under a ConstraintLayout root. Inflation through either overload ends in bind. bind
 * resolves settingSwitch and then settingSwitchSubtitle, and builds the object only if both exist.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ViewSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Switch, so the layout's element with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final Switch settingSwitch;

  @NonNull
  public final TextView settingSwitchSubtitle;

  private ViewSettingSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch settingSwitch, @NonNull TextView settingSwitchSubtitle) {
    this.rootView = rootView;
    this.settingSwitch = settingSwitch;
    this.settingSwitchSubtitle = settingSwitchSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; addView below
    // attaches it when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the switch is found but the subtitle is not, id is left at R.id.settingSwitchSubtitle and
   * the message names that resource.
   */
  @NonNull
  public static ViewSettingSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.settingSwitch;
      Switch settingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.settingSwitchSubtitle;
      TextView settingSwitchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitchSubtitle == null) {
        break missingId;
      }

      return new ViewSettingSwitchBinding((ConstraintLayout) rootView, settingSwitch,
          settingSwitchSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
