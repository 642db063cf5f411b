/*
 * Gives typed access to the views of fragment_clinician_settings_parent: a material AppBarLayout,
 * a close Button, a FrameLayout container and a title TextView under a ConstraintLayout root.
 * Inflating goes through bind, which looks up the four children in order. bind stops at the first
 * missing one and throws with its resource name, so a returned binding always holds all four
 * views.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentClinicianSettingsParentBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to ConstraintLayout, and a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button settingsCloseButton;

  @NonNull
  public final FrameLayout settingsFragmentContainer;

  @NonNull
  public final TextView settingsTitle;

  /**
   * Invoked only by bind once every lookup has found its view, so no field is null.
   */
  private FragmentClinicianSettingsParentBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, Button settingsCloseButton, FrameLayout settingsFragmentContainer,
      TextView settingsTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.settingsCloseButton = settingsCloseButton;
    this.settingsFragmentContainer = settingsFragmentContainer;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicianSettingsParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicianSettingsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind; attaching, when
    // requested, happens on the next step.
    View root = inflater.inflate(R.layout.fragment_clinician_settings_parent, parent, false);

    if(attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicianSettingsParentBinding bind(@NonNull View rootView) {

    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;

    // The id is set before each lookup. A null result breaks out with id naming that view; for
    // example, a missing settingsFragmentContainer leaves its id for the error after the first two
    // lookups succeed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.settingsCloseButton;
      Button settingsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseButton == null) {
        break missingId;
      }

      id = R.id.settingsFragmentContainer;
      FrameLayout settingsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentClinicianSettingsParentBinding((ConstraintLayout) rootView, appBarLayout,
          settingsCloseButton, settingsFragmentContainer, settingsTitle);
    }
    // Reports the missing view by its full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
