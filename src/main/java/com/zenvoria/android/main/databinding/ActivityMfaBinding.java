/*
 * Holds typed references into the MFA screen layout: an app bar, a close button, a
 * BetterViewAnimator, a loading container, a toolbar title, and an included section exposed as its
 * own MfaScreenContentBinding. inflate builds the view tree and passes its root to bind. bind
 * looks up each view by id in a fixed order and stops at the first one it cannot find, reporting
 * that id by its resource name.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A binding class for the layout [R.layout.activity_mfa].
 */
public final class ActivityMfaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final BetterViewAnimator contentAnimator;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView mfaToolbarTitle;

  /**
   * Exposes the included section as a nested binding rather than as a raw View. The nested binding
   * is built inside bind from the included root found under this layout.
   */
  @NonNull
  public final MfaScreenContentBinding normalContainer;

  private ActivityMfaBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton,
      @NonNull BetterViewAnimator contentAnimator, @NonNull RelativeLayout loadingContainer,
      @NonNull TextView mfaToolbarTitle, @NonNull MfaScreenContentBinding normalContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.contentAnimator = contentAnimator;
    this.loadingContainer = loadingContainer;
    this.mfaToolbarTitle = mfaToolbarTitle;
    this.normalContainer = normalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static ActivityMfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static ActivityMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout's own root, not the parent, so bind receives the
    // right view. The parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view to a new instance of this layout.
   */
  @NonNull
  public static ActivityMfaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. A null result breaks out of the block, so the id left
    // behind is the first one that could not be resolved, and later views are never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentAnimator;
      BetterViewAnimator contentAnimator = ViewBindings.findChildViewById(rootView, id);
      if (contentAnimator == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.mfaToolbarTitle;
      TextView mfaToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mfaToolbarTitle == null) {
        break missingId;
      }

      id = R.id.normalContainer;
      // The included layout's root is fetched as a plain View and then wrapped by
      // MfaScreenContentBinding.bind. That wrapping runs only after the five earlier ids have all
      // resolved.
      View normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }
      MfaScreenContentBinding binding_normalContainer = MfaScreenContentBinding.bind(normalContainer);

      return new ActivityMfaBinding((LinearLayout) rootView, appBarLayout, closeButton,
          contentAnimator, loadingContainer, mfaToolbarTitle, binding_normalContainer);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable. The thrown type is NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
