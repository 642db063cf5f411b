/*
 * Binds the initial_toolbar layout, whose root is an AppBarLayout holding help and home Buttons
 * and a title TextView. inflate builds the layout and passes its root to bind. bind finds the
 * three views by ID and throws naming the first missing one; otherwise it casts the root to
 * AppBarLayout and builds the binding.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class InitialToolbarBinding implements ViewBinding {
  /**
   * Held as an AppBarLayout so getRoot returns the app bar with its own type.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Button toolbarHelpButton;

  @NonNull
  public final Button toolbarHomeButton;

  @NonNull
  public final TextView toolbarTitleText;

  private InitialToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull Button toolbarHelpButton, @NonNull Button toolbarHomeButton,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.toolbarHelpButton = toolbarHelpButton;
    this.toolbarHomeButton = toolbarHomeButton;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitialToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the app bar gets no layout params from its XML attributes and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitialToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the AppBarLayout root comes back rather than parent. attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.initial_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run help button, home button, title, and id tracks the current one. If both buttons
    // are found but the title is not, the exception names toolbarTitleText.
    missingId: {
      id = R.id.toolbarHelpButton;
      Button toolbarHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelpButton == null) {
        break missingId;
      }

      id = R.id.toolbarHomeButton;
      Button toolbarHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AppBarLayout; any other root raises
      // ClassCastException.
      return new InitialToolbarBinding((AppBarLayout) rootView, toolbarHelpButton,
          toolbarHomeButton, toolbarTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
