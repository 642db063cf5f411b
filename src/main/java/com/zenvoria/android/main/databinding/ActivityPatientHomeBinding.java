/*
 * Binds the patient home layout, whose root is a DrawerLayout, into typed fields: an app bar,
 * toolbar logo and buttons, subscribe widgets, a progress bar, two fragment containers, a second
 * settings drawer, and an included help section held as a HelpScreenBinding. inflate builds the
 * tree and calls bind. bind resolves each child by id in a fixed order and treats the root itself
 * as the help drawer. Any absent id ends binding with an exception that names it.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A binding class for the layout [R.layout.activity_patient_home].
 */
public final class ActivityPatientHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView commonToolbarLogo;

  @NonNull
  public final TextView daysToSubscribeText;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Refers to the same object as rootView and the value getRoot returns; it is not found by an id
   * lookup.
   */
  @NonNull
  public final DrawerLayout helpDrawer;

  /**
   * A nested binding for the included help section, built in bind from that section's root View.
   */
  @NonNull
  public final HelpScreenBinding includeHelp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reportsToolbarButton;

  @NonNull
  public final DrawerLayout settingsDrawer;

  @NonNull
  public final FrameLayout settingsParentFragmentContainer;

  @NonNull
  public final Button settingsToolbarButton;

  /**
   * Typed as a TextView even though its id is subscribe_button; the field name is the camel-case
   * form of that id.
   */
  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final LinearLayout subscribeToolbarButton;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View subscribeToolbarButtonSeparator;

  @NonNull
  public final Button toolbarHelpButton;

  private ActivityPatientHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ImageView commonToolbarLogo,
      @NonNull TextView daysToSubscribeText, @NonNull FrameLayout fragmentContainer,
      @NonNull DrawerLayout helpDrawer, @NonNull HelpScreenBinding includeHelp,
      @NonNull ProgressBar progressBar, @NonNull Button reportsToolbarButton,
      @NonNull DrawerLayout settingsDrawer, @NonNull FrameLayout settingsParentFragmentContainer,
      @NonNull Button settingsToolbarButton, @NonNull TextView subscribeButton,
      @NonNull LinearLayout subscribeToolbarButton, @NonNull View subscribeToolbarButtonSeparator,
      @NonNull Button toolbarHelpButton) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.commonToolbarLogo = commonToolbarLogo;
    this.daysToSubscribeText = daysToSubscribeText;
    this.fragmentContainer = fragmentContainer;
    this.helpDrawer = helpDrawer;
    this.includeHelp = includeHelp;
    this.progressBar = progressBar;
    this.reportsToolbarButton = reportsToolbarButton;
    this.settingsDrawer = settingsDrawer;
    this.settingsParentFragmentContainer = settingsParentFragmentContainer;
    this.settingsToolbarButton = settingsToolbarButton;
    this.subscribeButton = subscribeButton;
    this.subscribeToolbarButton = subscribeToolbarButton;
    this.subscribeToolbarButtonSeparator = subscribeToolbarButtonSeparator;
    this.toolbarHelpButton = toolbarHelpButton;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static ActivityPatientHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static ActivityPatientHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the DrawerLayout root itself rather than the parent, which bind
    // expects. When attachToParent is true, the root is added afterwards, and that step throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_patient_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view to a new instance of this layout.
   */
  @NonNull
  public static ActivityPatientHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching. A null result breaks out with id naming that view, so
    // later views are never checked and only the first absent id is reported.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.commonToolbarLogo;
      ImageView commonToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarLogo == null) {
        break missingId;
      }

      id = R.id.daysToSubscribeText;
      TextView daysToSubscribeText = ViewBindings.findChildViewById(rootView, id);
      if (daysToSubscribeText == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root view itself is the help drawer
      DrawerLayout helpDrawer = (DrawerLayout) rootView;

      // The help drawer step above neither searches nor changes id, so it can never trigger the
      // labeled break. A root that is not a DrawerLayout fails there with ClassCastException
      // instead.
      id = R.id.includeHelp;
      View includeHelp = ViewBindings.findChildViewById(rootView, id);
      if (includeHelp == null) {
        break missingId;
      }
      // HelpScreenBinding.bind wraps the included root here, before the progress bar and the
      // remaining toolbar views are checked.
      HelpScreenBinding binding_includeHelp = HelpScreenBinding.bind(includeHelp);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reportsToolbarButton;
      Button reportsToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (reportsToolbarButton == null) {
        break missingId;
      }

      id = R.id.settingsDrawer;
      // A second DrawerLayout located below the root, distinct from helpDrawer, which is the root
      // itself.
      DrawerLayout settingsDrawer = ViewBindings.findChildViewById(rootView, id);
      if (settingsDrawer == null) {
        break missingId;
      }

      id = R.id.settingsParentFragmentContainer;
      FrameLayout settingsParentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsParentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.settingsToolbarButton;
      Button settingsToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarButton == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      TextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribeToolbarButton;
      LinearLayout subscribeToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeToolbarButton == null) {
        break missingId;
      }

      id = R.id.subscribeToolbarButtonSeparator;
      View subscribeToolbarButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (subscribeToolbarButtonSeparator == null) {
        break missingId;
      }

      id = R.id.toolbarHelpButton;
      Button toolbarHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelpButton == null) {
        break missingId;
      }

      // rootView and helpDrawer are passed as separate arguments, but both refer to the same
      // DrawerLayout.
      return new ActivityPatientHomeBinding((DrawerLayout) rootView, appBarLayout2, commonToolbarLogo,
          daysToSubscribeText, fragmentContainer, helpDrawer, binding_includeHelp, progressBar,
          reportsToolbarButton, settingsDrawer, settingsParentFragmentContainer,
          settingsToolbarButton, subscribeButton, subscribeToolbarButton,
          subscribeToolbarButtonSeparator, toolbarHelpButton);
    }
    // The unresolved int id is turned into its package:type/entry name and reported through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
