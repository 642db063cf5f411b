/*
 * Gives typed access to the views of the activity_advancedmode layout, whose root is a
 * DrawerLayout: an included toolbar, several frame and constraint containers, a patient icon, a
 * loading layout and a nested leftDrawer. Both inflate overloads end in bind, which resolves ten
 * children by ID in a fixed order and takes rightDrawer straight from the root, so rightDrawer and
 * getRoot() return the same object. Every field of a built instance is non-null; the first missing
 * child makes bind throw a NullPointerException naming its ID.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ActivityAdvancedmodeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AdvancedModeToolbarBinding advancedModeToolbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Unlike rightDrawer, this DrawerLayout is a separate view found by ID inside the root.
   */
  @NonNull
  public final DrawerLayout leftDrawer;

  @NonNull
  public final FrameLayout leftDrawerContainer;

  @NonNull
  public final LinearLayout noPatientsContainer;

  @NonNull
  public final ImageView patientIcon;

  @NonNull
  public final ConstraintLayout patientLoadingLayout;

  /**
   * Same instance as rootView; bind assigns it by casting the root, not by lookup.
   */
  @NonNull
  public final DrawerLayout rightDrawer;

  @NonNull
  public final FrameLayout rightDrawerContainer;

  @NonNull
  public final RelativeLayout startWorkContainer;

  private ActivityAdvancedmodeBinding(@NonNull DrawerLayout rootView,
      @NonNull AdvancedModeToolbarBinding advancedModeToolbar,
      @NonNull ConstraintLayout container, @NonNull FrameLayout frameContainer,
      @NonNull DrawerLayout leftDrawer, @NonNull FrameLayout leftDrawerContainer,
      @NonNull LinearLayout noPatientsContainer, @NonNull ImageView patientIcon,
      @NonNull ConstraintLayout patientLoadingLayout, @NonNull DrawerLayout rightDrawer,
      @NonNull FrameLayout rightDrawerContainer, @NonNull RelativeLayout startWorkContainer) {
    this.rootView = rootView;
    this.advancedModeToolbar = advancedModeToolbar;
    this.container = container;
    this.frameContainer = frameContainer;
    this.leftDrawer = leftDrawer;
    this.leftDrawerContainer = leftDrawerContainer;
    this.noPatientsContainer = noPatientsContainer;
    this.patientIcon = patientIcon;
    this.patientLoadingLayout = patientLoadingLayout;
    this.rightDrawer = rightDrawer;
    this.rightDrawerContainer = rightDrawerContainer;
    this.startWorkContainer = startWorkContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the view once and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advancedmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedmodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.advancedModeToolbar;
      View advancedModeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (advancedModeToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding as soon as it is found, before the later
      // lookups.
      AdvancedModeToolbarBinding binding_advancedModeToolbar = AdvancedModeToolbarBinding.bind(advancedModeToolbar);

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.leftDrawer;
      DrawerLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.leftDrawerContainer;
      FrameLayout leftDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerContainer == null) {
        break missingId;
      }

      id = R.id.no_patients_container;
      LinearLayout noPatientsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noPatientsContainer == null) {
        break missingId;
      }

      id = R.id.patient_icon;
      ImageView patientIcon = ViewBindings.findChildViewById(rootView, id);
      if (patientIcon == null) {
        break missingId;
      }

      id = R.id.patient_loading_layout;
      ConstraintLayout patientLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientLoadingLayout == null) {
        break missingId;
      }

      // No lookup and no id update here, so this step never takes the missing-ID path; a
      // non-DrawerLayout root throws ClassCastException instead, after the eight earlier lookups
      // have succeeded.
      DrawerLayout rightDrawer = (DrawerLayout) rootView;

      id = R.id.rightDrawerContainer;
      FrameLayout rightDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawerContainer == null) {
        break missingId;
      }

      id = R.id.start_work_container;
      RelativeLayout startWorkContainer = ViewBindings.findChildViewById(rootView, id);
      if (startWorkContainer == null) {
        break missingId;
      }

      // The root is cast to DrawerLayout a second time for the constructor; both casts yield the
      // same reference.
      return new ActivityAdvancedmodeBinding((DrawerLayout) rootView,
          binding_advancedModeToolbar, container, frameContainer, leftDrawer,
          leftDrawerContainer, noPatientsContainer, patientIcon, patientLoadingLayout, rightDrawer,
          rightDrawerContainer, startWorkContainer);
    }
    // id is reassigned before every search and the root cast leaves it alone, so if
    // rightDrawerContainer is missing the message names rightDrawerContainer, not
    // patient_loading_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
