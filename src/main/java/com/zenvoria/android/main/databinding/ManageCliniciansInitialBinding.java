/*
 * Holds typed references to the views of the manage_clinicians_initial layout, whose root is an
 * McInitialScreen containing a toolbar, a TextView and three CtButton children. There are two ways
 * to get a holder. Callers can call inflate, which creates the layout and passes the new root to
 * bind. Or they can call bind directly on a root they already have. bind resolves all five
 * children by id and builds the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialScreen;
import com.zenvoria.android.main.ui.CtButton;

public final class ManageCliniciansInitialBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot, typed as McInitialScreen so callers need no cast. bind
   * sets the type with a cast, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final McInitialScreen rootView;

  @NonNull
  public final CtButton manageCliniciansInitialAdd;

  @NonNull
  public final CtButton manageCliniciansInitialCancel;

  @NonNull
  public final TextView manageCliniciansInitialOr;

  @NonNull
  public final CtButton manageCliniciansInitialRemove;

  @NonNull
  public final Toolbar manageCliniciansInitialToolbar;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked are non-null.
   */
  private ManageCliniciansInitialBinding(@NonNull McInitialScreen rootView,
      @NonNull CtButton manageCliniciansInitialAdd, @NonNull CtButton manageCliniciansInitialCancel,
      @NonNull TextView manageCliniciansInitialOr, @NonNull CtButton manageCliniciansInitialRemove,
      @NonNull Toolbar manageCliniciansInitialToolbar) {
    this.rootView = rootView;
    this.manageCliniciansInitialAdd = manageCliniciansInitialAdd;
    this.manageCliniciansInitialCancel = manageCliniciansInitialCancel;
    this.manageCliniciansInitialOr = manageCliniciansInitialOr;
    this.manageCliniciansInitialRemove = manageCliniciansInitialRemove;
    this.manageCliniciansInitialToolbar = manageCliniciansInitialToolbar;
  }

  @Override
  @NonNull
  public McInitialScreen getRoot() {
    return rootView;
  }

  /**
   * This shortcut passes no parent and never attaches, so the inflated root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ManageCliniciansInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageCliniciansInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which bind needs for its cast. The parent is still passed so the inflater can
    // build layout params for that root.
    View root = inflater.inflate(R.layout.manage_clinicians_initial, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order add, cancel, or, remove, toolbar, and the first one that returns null
   * decides the error. For example, if only the cancel button is missing, id still holds
   * manage_clinicians_initial_cancel when the block is left, and the message names that entry.
   */
  @NonNull
  public static ManageCliniciansInitialBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.manage_clinicians_initial_add;
      // findChildViewById infers its return type from the variable. A view with this id but of
      // another class therefore throws ClassCastException instead of yielding null.
      CtButton manageCliniciansInitialAdd = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansInitialAdd == null) {
        break missingId;
      }

      id = R.id.manage_clinicians_initial_cancel;
      CtButton manageCliniciansInitialCancel = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansInitialCancel == null) {
        break missingId;
      }

      id = R.id.manage_clinicians_initial_or;
      TextView manageCliniciansInitialOr = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansInitialOr == null) {
        break missingId;
      }

      id = R.id.manage_clinicians_initial_remove;
      CtButton manageCliniciansInitialRemove = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansInitialRemove == null) {
        break missingId;
      }

      id = R.id.manage_clinicians_initial_toolbar;
      Toolbar manageCliniciansInitialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (manageCliniciansInitialToolbar == null) {
        break missingId;
      }

      // The root is cast only after all five children were found, so a missing child is reported
      // before a root of the wrong class.
      return new ManageCliniciansInitialBinding((McInitialScreen) rootView,
          manageCliniciansInitialAdd, manageCliniciansInitialCancel, manageCliniciansInitialOr,
          manageCliniciansInitialRemove, manageCliniciansInitialToolbar);
    }
    // This is reached only through a break, so id holds the missing one. getResourceName turns
    // that number into a readable full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
