/*
 * Binds the manage_clinicians_choose layout to a holder rooted at the McChooseScreen custom view.
 * The holder exposes sixteen fields, one of which is the root itself, next to a RecyclerView, a
 * SwipeRefreshLayout, a BetterViewAnimator, four CtButtons and several text and container views.
 * Both inflate overloads end in bind. bind looks up fifteen children in a fixed order and casts
 * the root once along the way, building the holder only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.settings.manage.clinicians.choose.McChooseScreen;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.zenvoria.android.main.ui.CtButton;

/**
 * Immutable after construction; each public final field keeps the view found during bind for the
 * life of the holder.
 */
public final class ManageCliniciansChooseBinding implements ViewBinding {
  /**
   * Typed McChooseScreen so getRoot returns the custom screen directly.
   */
  @NonNull
  private final McChooseScreen rootView;

  @NonNull
  public final CtButton manageCliniciansButtonRemove;

  /**
   * Same object as rootView; it exists as a separate field because the root view carries its own
   * id in the layout.
   */
  @NonNull
  public final McChooseScreen manageCliniciansChoose;

  @NonNull
  public final BetterViewAnimator manageCliniciansChooseAnimator;

  @NonNull
  public final CtButton manageCliniciansChooseBack;

  @NonNull
  public final TextView manageCliniciansChooseEmpty;

  @NonNull
  public final CtButton manageCliniciansChooseEmptyButton;

  @NonNull
  public final TextView manageCliniciansChooseError;

  @NonNull
  public final CtButton manageCliniciansChooseErrorButton;

  @NonNull
  public final Toolbar manageCliniciansChooseToolbar;

  @NonNull
  public final TextView manageCliniciansDescription;

  @NonNull
  public final RelativeLayout manageCliniciansEmpty;

  @NonNull
  public final RelativeLayout manageCliniciansError;

  @NonNull
  public final RecyclerView manageCliniciansList;

  @NonNull
  public final RelativeLayout manageCliniciansLoading;

  @NonNull
  public final LinearLayout manageCliniciansNormal;

  @NonNull
  public final SwipeRefreshLayout manageCliniciansSwipeRefresh;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ManageCliniciansChooseBinding(@NonNull McChooseScreen rootView,
      @NonNull CtButton manageCliniciansButtonRemove,
      @NonNull McChooseScreen manageCliniciansChoose,
      @NonNull BetterViewAnimator manageCliniciansChooseAnimator,
      @NonNull CtButton manageCliniciansChooseBack, @NonNull TextView manageCliniciansChooseEmpty,
      @NonNull CtButton manageCliniciansChooseEmptyButton,
      @NonNull TextView manageCliniciansChooseError,
      @NonNull CtButton manageCliniciansChooseErrorButton,
      @NonNull Toolbar manageCliniciansChooseToolbar, @NonNull TextView manageCliniciansDescription,
      @NonNull RelativeLayout manageCliniciansEmpty, @NonNull RelativeLayout manageCliniciansError,
      @NonNull RecyclerView manageCliniciansList, @NonNull RelativeLayout manageCliniciansLoading,
      @NonNull LinearLayout manageCliniciansNormal,
      @NonNull SwipeRefreshLayout manageCliniciansSwipeRefresh) {
    this.rootView = rootView;
    this.manageCliniciansButtonRemove = manageCliniciansButtonRemove;
    this.manageCliniciansChoose = manageCliniciansChoose;
    this.manageCliniciansChooseAnimator = manageCliniciansChooseAnimator;
    this.manageCliniciansChooseBack = manageCliniciansChooseBack;
    this.manageCliniciansChooseEmpty = manageCliniciansChooseEmpty;
    this.manageCliniciansChooseEmptyButton = manageCliniciansChooseEmptyButton;
    this.manageCliniciansChooseError = manageCliniciansChooseError;
    this.manageCliniciansChooseErrorButton = manageCliniciansChooseErrorButton;
    this.manageCliniciansChooseToolbar = manageCliniciansChooseToolbar;
    this.manageCliniciansDescription = manageCliniciansDescription;
    this.manageCliniciansEmpty = manageCliniciansEmpty;
    this.manageCliniciansError = manageCliniciansError;
    this.manageCliniciansList = manageCliniciansList;
    this.manageCliniciansLoading = manageCliniciansLoading;
    this.manageCliniciansNormal = manageCliniciansNormal;
    this.manageCliniciansSwipeRefresh = manageCliniciansSwipeRefresh;
  }

  @Override
  @NonNull
  public McChooseScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageCliniciansChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageCliniciansChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the branch below does so via addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.manage_clinicians_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageCliniciansChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so a layout lacking this button reports manage_clinicians_button_remove
      // even if other children are also absent.
      CtButton manageCliniciansButtonRemove = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_button_remove);
      if (manageCliniciansButtonRemove == null) {
        id = R.id.manage_clinicians_button_remove;
        break missingId;
      }

      // The root is cast without a lookup. Trace: if the remove button is missing, the throw
      // happens before this line; if it exists but the root is not an McChooseScreen, a
      // ClassCastException is raised here instead.
      McChooseScreen manageCliniciansChoose = (McChooseScreen) rootView;

      BetterViewAnimator manageCliniciansChooseAnimator = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_choose_animator);
      if (manageCliniciansChooseAnimator == null) {
        id = R.id.manage_clinicians_choose_animator;
        break missingId;
      }

      CtButton manageCliniciansChooseBack = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_choose_back);
      if (manageCliniciansChooseBack == null) {
        id = R.id.manage_clinicians_choose_back;
        break missingId;
      }

      TextView manageCliniciansChooseEmpty = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_choose_empty);
      if (manageCliniciansChooseEmpty == null) {
        id = R.id.manage_clinicians_choose_empty;
        break missingId;
      }

      // The empty and error states each pair a TextView with a CtButton. Each of the four is
      // checked separately, so a layout missing only a button still fails.
      CtButton manageCliniciansChooseEmptyButton = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_choose_empty_button);
      if (manageCliniciansChooseEmptyButton == null) {
        id = R.id.manage_clinicians_choose_empty_button;
        break missingId;
      }

      TextView manageCliniciansChooseError = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_choose_error);
      if (manageCliniciansChooseError == null) {
        id = R.id.manage_clinicians_choose_error;
        break missingId;
      }

      CtButton manageCliniciansChooseErrorButton = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_choose_error_button);
      if (manageCliniciansChooseErrorButton == null) {
        id = R.id.manage_clinicians_choose_error_button;
        break missingId;
      }

      Toolbar manageCliniciansChooseToolbar = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_choose_toolbar);
      if (manageCliniciansChooseToolbar == null) {
        id = R.id.manage_clinicians_choose_toolbar;
        break missingId;
      }

      TextView manageCliniciansDescription = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_description);
      if (manageCliniciansDescription == null) {
        id = R.id.manage_clinicians_description;
        break missingId;
      }

      // The empty, error and loading containers are RelativeLayouts and the normal one is a
      // LinearLayout. Each cast must match the tag type in the layout.
      RelativeLayout manageCliniciansEmpty = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_empty);
      if (manageCliniciansEmpty == null) {
        id = R.id.manage_clinicians_empty;
        break missingId;
      }

      RelativeLayout manageCliniciansError = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_error);
      if (manageCliniciansError == null) {
        id = R.id.manage_clinicians_error;
        break missingId;
      }

      // Expects androidx RecyclerView; setting up its adapter and layout manager is left to the
      // caller.
      RecyclerView manageCliniciansList = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_list);
      if (manageCliniciansList == null) {
        id = R.id.manage_clinicians_list;
        break missingId;
      }

      RelativeLayout manageCliniciansLoading = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_loading);
      if (manageCliniciansLoading == null) {
        id = R.id.manage_clinicians_loading;
        break missingId;
      }

      LinearLayout manageCliniciansNormal = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_normal);
      if (manageCliniciansNormal == null) {
        id = R.id.manage_clinicians_normal;
        break missingId;
      }

      // Looked up last, so it is named in the message only when every earlier child was found.
      SwipeRefreshLayout manageCliniciansSwipeRefresh = ViewBindings.findChildViewById(rootView, R.id.manage_clinicians_swipe_refresh);
      if (manageCliniciansSwipeRefresh == null) {
        id = R.id.manage_clinicians_swipe_refresh;
        break missingId;
      }

      // The root is cast to McChooseScreen again here for rootView; it is the same object already
      // held in manageCliniciansChoose, so both fields refer to one view.
      return new ManageCliniciansChooseBinding((McChooseScreen) rootView,
          manageCliniciansButtonRemove, manageCliniciansChoose, manageCliniciansChooseAnimator,
          manageCliniciansChooseBack, manageCliniciansChooseEmpty, manageCliniciansChooseEmptyButton,
          manageCliniciansChooseError, manageCliniciansChooseErrorButton, manageCliniciansChooseToolbar,
          manageCliniciansDescription, manageCliniciansEmpty, manageCliniciansError,
          manageCliniciansList, manageCliniciansLoading, manageCliniciansNormal,
          manageCliniciansSwipeRefresh);
    }
    // Reached only by a break; id is the first child not found, and getResourceName formats it as
    // package:id/name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
