/*
 * Maps the fragment_left_drawer_panel layout onto nine typed fields, including an app bar, a
 * RecyclerView list, a BetterViewAnimator, a SwipeRefreshLayout, loading and normal containers, a
 * close button and a title. inflate creates the view tree, optionally adds it to a parent, and
 * delegates to bind. bind searches below the root for each id in turn. It succeeds only if all
 * nine are present and the root is a ConstraintLayout; otherwise it throws.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentLeftDrawerPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field refers to a view found by id under rootView. Fields are final and
   * filled only by bind through the private constructor.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView clientList;

  @NonNull
  public final BetterViewAnimator contentAnimator;

  /**
   * A ConstraintLayout found by id below the root, held separately from rootView, which is
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout leftDrawerParent;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final ConstraintLayout normalContainer;

  @NonNull
  public final SwipeRefreshLayout refreshClients;

  @NonNull
  public final Button settingsCloseButton;

  @NonNull
  public final TextView settingsTitle;

  private FragmentLeftDrawerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView clientList,
      @NonNull BetterViewAnimator contentAnimator, @NonNull ConstraintLayout leftDrawerParent,
      @NonNull RelativeLayout loadingContainer, @NonNull ConstraintLayout normalContainer,
      @NonNull SwipeRefreshLayout refreshClients, @NonNull Button settingsCloseButton,
      @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clientList = clientList;
    this.contentAnimator = contentAnimator;
    this.leftDrawerParent = leftDrawerParent;
    this.loadingContainer = loadingContainer;
    this.normalContainer = normalContainer;
    this.refreshClients = refreshClients;
    this.settingsCloseButton = settingsCloseButton;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftDrawerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftDrawerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be generated. Attaching is deferred so
    // that bind is given the panel's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_left_drawer_panel, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftDrawerPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The nine lookups run in the order of the fields. If, for example, only settingsTitle is
    // absent, eight lookups succeed and the ninth breaks out with id set to R.id.settingsTitle.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById returns null when no view with this id exists under
      // rootView, which triggers the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clientList;
      RecyclerView clientList = ViewBindings.findChildViewById(rootView, id);
      if (clientList == null) {
        break missingId;
      }

      id = R.id.contentAnimator;
      // The local type must match the view class in the layout; a mismatch fails with
      // ClassCastException rather than through the missing-id path.
      BetterViewAnimator contentAnimator = ViewBindings.findChildViewById(rootView, id);
      if (contentAnimator == null) {
        break missingId;
      }

      id = R.id.leftDrawerParent;
      ConstraintLayout leftDrawerParent = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerParent == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.normalContainer;
      ConstraintLayout normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }

      id = R.id.refreshClients;
      SwipeRefreshLayout refreshClients = ViewBindings.findChildViewById(rootView, id);
      if (refreshClients == null) {
        break missingId;
      }

      id = R.id.settingsCloseButton;
      Button settingsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseButton == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentLeftDrawerPanelBinding((ConstraintLayout) rootView, appBarLayout,
          clientList, contentAnimator, leftDrawerParent, loadingContainer, normalContainer,
          refreshClients, settingsCloseButton, settingsTitle);
    }
    // Only reached through a break, so id always holds the failing lookup's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
