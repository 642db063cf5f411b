/*
 * Binds the manage_clinicians_add layout to a holder whose root is the McAddScreen custom view.
 * The holder exposes eleven children: a BetterViewAnimator, three containers, two EditTexts, three
 * CtButtons, a description TextView and an appcompat Toolbar. Both inflate overloads end in bind,
 * which looks up every child in declaration order and builds the holder only when all are present.
 * The first id found missing is reported in a NullPointerException.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.settings.manage.clinicians.add.McAddScreen;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.zenvoria.android.main.ui.CtButton;

/**
 * Holds references only; callers act on the views through the public final fields, and the holder
 * never changes which views it points at.
 */
public final class ManageCliniciansAddBinding implements ViewBinding {
  /**
   * Typed as McAddScreen, so getRoot hands callers the custom screen class without a cast of their
   * own.
   */
  @NonNull
  private final McAddScreen rootView;

  @NonNull
  public final BetterViewAnimator manageCliniciansAddAnimator;

  @NonNull
  public final CtButton manageCliniciansAddBack;

  @NonNull
  public final TextView manageCliniciansAddDescription;

  @NonNull
  public final CtButton manageCliniciansAddFinish;

  @NonNull
  public final RelativeLayout manageCliniciansAddLoading;

  @NonNull
  public final LinearLayout manageCliniciansAddNormal;

  @NonNull
  public final EditText manageCliniciansAddPassword;

  @NonNull
  public final RelativeLayout manageCliniciansAddSuccess;

  @NonNull
  public final Toolbar manageCliniciansAddToolbar;

  @NonNull
  public final EditText manageCliniciansAddUsername;

  @NonNull
  public final CtButton manageCliniciansChooseAddSuccessButton;

  /**
   * Private, so every instance has passed the null checks in bind and the root cast to
   * McAddScreen.
   */
  private ManageCliniciansAddBinding(@NonNull McAddScreen rootView,
      @NonNull BetterViewAnimator manageCliniciansAddAnimator,
      @NonNull CtButton manageCliniciansAddBack,
      @NonNull TextView manageCliniciansAddDescription, @NonNull CtButton manageCliniciansAddFinish,
      @NonNull RelativeLayout manageCliniciansAddLoading,
      @NonNull LinearLayout manageCliniciansAddNormal, @NonNull EditText manageCliniciansAddPassword,
      @NonNull RelativeLayout manageCliniciansAddSuccess,
      @NonNull Toolbar manageCliniciansAddToolbar, @NonNull EditText manageCliniciansAddUsername,
      @NonNull CtButton manageCliniciansChooseAddSuccessButton) {
    this.rootView = rootView;
    this.manageCliniciansAddAnimator = manageCliniciansAddAnimator;
    this.manageCliniciansAddBack = manageCliniciansAddBack;
    this.manageCliniciansAddDescription = manageCliniciansAddDescription;
    this.manageCliniciansAddFinish = manageCliniciansAddFinish;
    this.manageCliniciansAddLoading = manageCliniciansAddLoading;
    this.manageCliniciansAddNormal = manageCliniciansAddNormal;
    this.manageCliniciansAddPassword = manageCliniciansAddPassword;
    this.manageCliniciansAddSuccess = manageCliniciansAddSuccess;
    this.manageCliniciansAddToolbar = manageCliniciansAddToolbar;
    this.manageCliniciansAddUsername = manageCliniciansAddUsername;
    this.manageCliniciansChooseAddSuccessButton = manageCliniciansChooseAddSuccessButton;
  }

  /**
   * Narrows the ViewBinding return type to McAddScreen through a covariant override.
   */
  @Override
  @NonNull
  public McAddScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageCliniciansAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated screen gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageCliniciansAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true the root is added through addView on the next
    // lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.manage_clinicians_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageCliniciansAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out with its id.
    int id;
    missingId: {
      // The animator is looked up first, so if it and later children are all absent, the message
      // names manage_clinicians_add_animator.
      BetterViewAnimator manageCliniciansAddAnimator = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_add_animator);
      if (manageCliniciansAddAnimator == null) {
        id = R.id.manage_clinicians_add_animator;
        break missingId;
      }

      // CtButton is a project class; a view of any other class under this id throws
      // ClassCastException at this assignment rather than the missing-id message.
      CtButton manageCliniciansAddBack = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_add_back);
      if (manageCliniciansAddBack == null) {
        id = R.id.manage_clinicians_add_back;
        break missingId;
      }

      TextView manageCliniciansAddDescription = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_add_description);
      if (manageCliniciansAddDescription == null) {
        id = R.id.manage_clinicians_add_description;
        break missingId;
      }

      CtButton manageCliniciansAddFinish = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_add_finish);
      if (manageCliniciansAddFinish == null) {
        id = R.id.manage_clinicians_add_finish;
        break missingId;
      }

      RelativeLayout manageCliniciansAddLoading = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_add_loading);
      if (manageCliniciansAddLoading == null) {
        id = R.id.manage_clinicians_add_loading;
        break missingId;
      }

      // Of the three containers checked here, this one is a LinearLayout, while the loading and
      // success ones are RelativeLayouts. Swapping the tag type in the layout breaks the matching
      // cast.
      LinearLayout manageCliniciansAddNormal = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_add_normal);
      if (manageCliniciansAddNormal == null) {
        id = R.id.manage_clinicians_add_normal;
        break missingId;
      }

      // Both credential fields are plain EditText, so any EditText subclass under this id also
      // passes.
      EditText manageCliniciansAddPassword = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_add_password);
      if (manageCliniciansAddPassword == null) {
        id = R.id.manage_clinicians_add_password;
        break missingId;
      }

      RelativeLayout manageCliniciansAddSuccess = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_add_success);
      if (manageCliniciansAddSuccess == null) {
        id = R.id.manage_clinicians_add_success;
        break missingId;
      }

      // Expects androidx.appcompat.widget.Toolbar; a platform android.widget.Toolbar with this id
      // would fail the cast.
      Toolbar manageCliniciansAddToolbar = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_add_toolbar);
      if (manageCliniciansAddToolbar == null) {
        id = R.id.manage_clinicians_add_toolbar;
        break missingId;
      }

      EditText manageCliniciansAddUsername = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_add_username);
      if (manageCliniciansAddUsername == null) {
        id = R.id.manage_clinicians_add_username;
        break missingId;
      }

      CtButton manageCliniciansChooseAddSuccessButton = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_choose_add_success_button);
      if (manageCliniciansChooseAddSuccessButton == null) {
        id = R.id.manage_clinicians_choose_add_success_button;
        break missingId;
      }

      // Built only after all eleven lookups succeed. The root cast to McAddScreen comes last, so a
      // wrong root type surfaces only when every child exists.
      return new ManageCliniciansAddBinding((McAddScreen) rootView, manageCliniciansAddAnimator,
          manageCliniciansAddBack, manageCliniciansAddDescription, manageCliniciansAddFinish,
          manageCliniciansAddLoading, manageCliniciansAddNormal, manageCliniciansAddPassword,
          manageCliniciansAddSuccess, manageCliniciansAddToolbar, manageCliniciansAddUsername,
          manageCliniciansChooseAddSuccessButton);
    }
    // Reached only through a break; id holds the first missing child, and getResourceName turns it
    // into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
