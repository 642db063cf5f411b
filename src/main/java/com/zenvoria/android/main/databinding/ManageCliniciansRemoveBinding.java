/*
 * Gives typed access to the views of the manage_clinicians_remove layout, whose root is an
 * McRemoveScreen. inflate creates the layout and passes its root to bind. bind looks up ten
 * children by id, casts the root, and builds the holder only when every lookup succeeded. When a
 * lookup fails, the first missing id ends in a NullPointerException that names it. The root is
 * reachable both through getRoot and through the public manageCliniciansRemove field, which hold
 * the same object.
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
import com.zenvoria.android.main.features.settings.manage.clinicians.remove.McRemoveScreen;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.zenvoria.android.main.ui.CtButton;

public final class ManageCliniciansRemoveBinding implements ViewBinding {
  /**
   * This is the same instance as manageCliniciansRemove. It is kept private and returned by
   * getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final McRemoveScreen rootView;

  @NonNull
  public final CtButton manageCliniciansChooseRemoveSuccessButton;

  /**
   * This field is not looked up by id but taken from the root itself, because findChildViewById
   * does not match the view it starts from.
   */
  @NonNull
  public final McRemoveScreen manageCliniciansRemove;

  /**
   * The animator and the normal, loading and success layouts are all required. bind does not check
   * how they are nested, only that each id exists somewhere below the root.
   */
  @NonNull
  public final BetterViewAnimator manageCliniciansRemoveAnimator;

  @NonNull
  public final CtButton manageCliniciansRemoveBack;

  @NonNull
  public final TextView manageCliniciansRemoveDescription;

  @NonNull
  public final CtButton manageCliniciansRemoveFinish;

  @NonNull
  public final RelativeLayout manageCliniciansRemoveLoading;

  @NonNull
  public final LinearLayout manageCliniciansRemoveNormal;

  @NonNull
  public final EditText manageCliniciansRemovePassword;

  @NonNull
  public final RelativeLayout manageCliniciansRemoveSuccess;

  @NonNull
  public final Toolbar manageCliniciansRemoveToolbar;

  /**
   * The constructor takes all twelve references in the order bind passes them. Two of them,
   * rootView and manageCliniciansRemove, are the same object.
   */
  private ManageCliniciansRemoveBinding(@NonNull McRemoveScreen rootView,
      @NonNull CtButton manageCliniciansChooseRemoveSuccessButton,
      @NonNull McRemoveScreen manageCliniciansRemove,
      @NonNull BetterViewAnimator manageCliniciansRemoveAnimator,
      @NonNull CtButton manageCliniciansRemoveBack,
      @NonNull TextView manageCliniciansRemoveDescription,
      @NonNull CtButton manageCliniciansRemoveFinish,
      @NonNull RelativeLayout manageCliniciansRemoveLoading,
      @NonNull LinearLayout manageCliniciansRemoveNormal,
      @NonNull EditText manageCliniciansRemovePassword,
      @NonNull RelativeLayout manageCliniciansRemoveSuccess,
      @NonNull Toolbar manageCliniciansRemoveToolbar) {
    this.rootView = rootView;
    this.manageCliniciansChooseRemoveSuccessButton = manageCliniciansChooseRemoveSuccessButton;
    this.manageCliniciansRemove = manageCliniciansRemove;
    this.manageCliniciansRemoveAnimator = manageCliniciansRemoveAnimator;
    this.manageCliniciansRemoveBack = manageCliniciansRemoveBack;
    this.manageCliniciansRemoveDescription = manageCliniciansRemoveDescription;
    this.manageCliniciansRemoveFinish = manageCliniciansRemoveFinish;
    this.manageCliniciansRemoveLoading = manageCliniciansRemoveLoading;
    this.manageCliniciansRemoveNormal = manageCliniciansRemoveNormal;
    this.manageCliniciansRemovePassword = manageCliniciansRemovePassword;
    this.manageCliniciansRemoveSuccess = manageCliniciansRemoveSuccess;
    this.manageCliniciansRemoveToolbar = manageCliniciansRemoveToolbar;
  }

  @Override
  @NonNull
  public McRemoveScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageCliniciansRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageCliniciansRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind can cast that root to McRemoveScreen. The parent is passed only so the
    // inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.manage_clinicians_remove, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException, because
    // addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups run in a fixed order, starting with the success button and ending with the
   * toolbar. The first null leaves the labelled block with id pointing at that view. For example,
   * if the animator is present but the back button is not, id is manage_clinicians_remove_back
   * when the message is built.
   */
  @NonNull
  public static ManageCliniciansRemoveBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.manage_clinicians_choose_remove_success_button;
      // The variable's type fixes the expected class. A view with this id that is not a CtButton
      // throws ClassCastException here rather than being reported as missing.
      CtButton manageCliniciansChooseRemoveSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansChooseRemoveSuccessButton == null) {
        break missingId;
      }

      // The root cast sits between the first and second lookups. A root of another class therefore
      // throws ClassCastException only after the success button was found, while a missing success
      // button is reported first.
      McRemoveScreen manageCliniciansRemove = (McRemoveScreen) rootView;

      id = R.id.manage_clinicians_remove_animator;
      BetterViewAnimator manageCliniciansRemoveAnimator = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansRemoveAnimator == null) {
        break missingId;
      }

      id = R.id.manage_clinicians_remove_back;
      CtButton manageCliniciansRemoveBack = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansRemoveBack == null) {
        break missingId;
      }

      id = R.id.manage_clinicians_remove_description;
      TextView manageCliniciansRemoveDescription = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansRemoveDescription == null) {
        break missingId;
      }

      id = R.id.manage_clinicians_remove_finish;
      CtButton manageCliniciansRemoveFinish = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansRemoveFinish == null) {
        break missingId;
      }

      id = R.id.manage_clinicians_remove_loading;
      RelativeLayout manageCliniciansRemoveLoading = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansRemoveLoading == null) {
        break missingId;
      }

      id = R.id.manage_clinicians_remove_normal;
      LinearLayout manageCliniciansRemoveNormal = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansRemoveNormal == null) {
        break missingId;
      }

      id = R.id.manage_clinicians_remove_password;
      EditText manageCliniciansRemovePassword = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansRemovePassword == null) {
        break missingId;
      }

      id = R.id.manage_clinicians_remove_success;
      RelativeLayout manageCliniciansRemoveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansRemoveSuccess == null) {
        break missingId;
      }

      id = R.id.manage_clinicians_remove_toolbar;
      Toolbar manageCliniciansRemoveToolbar = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansRemoveToolbar == null) {
        break missingId;
      }

      // rootView is cast a second time here. The result is the same object already held in
      // manageCliniciansRemove.
      return new ManageCliniciansRemoveBinding((McRemoveScreen) rootView,
          manageCliniciansChooseRemoveSuccessButton, manageCliniciansRemove,
          manageCliniciansRemoveAnimator, manageCliniciansRemoveBack,
          manageCliniciansRemoveDescription, manageCliniciansRemoveFinish,
          manageCliniciansRemoveLoading, manageCliniciansRemoveNormal, manageCliniciansRemovePassword,
          manageCliniciansRemoveSuccess, manageCliniciansRemoveToolbar);
    }
    // This is reached only by a break, so id holds the last id tried, which is the missing one.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
