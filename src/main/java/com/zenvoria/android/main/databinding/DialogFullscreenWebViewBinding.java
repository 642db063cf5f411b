/*
 * Binds the fullscreen web view dialog layout R.layout.dialog_fullscreen_web_view, exposing its
 * app bar, resizable web view, close button, instructions text and progress bar as typed fields.
 * Both inflate overloads inflate the layout and pass it to bind. bind finds the five children in
 * declaration order, throws a NullPointerException naming the first one absent, and otherwise
 * constructs the binding with the root cast to ConstraintLayout.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.ResizableWebView;
import com.google.android.material.appbar.AppBarLayout;

public final class DialogFullscreenWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared with the ResizableWebView class, so the view under fullscreen_web_view must be that
   * class or a subclass.
   */
  @NonNull
  public final ResizableWebView fullscreenWebView;

  @NonNull
  public final Button fullscreenWebViewCloseButton;

  @NonNull
  public final TextView fullscreenWebViewInstructions;

  @NonNull
  public final ProgressBar imageProgress;

  private DialogFullscreenWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ResizableWebView fullscreenWebView,
      @NonNull Button fullscreenWebViewCloseButton,
      @NonNull TextView fullscreenWebViewInstructions, @NonNull ProgressBar imageProgress) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fullscreenWebView = fullscreenWebView;
    this.fullscreenWebViewCloseButton = fullscreenWebViewCloseButton;
    this.fullscreenWebViewInstructions = fullscreenWebViewInstructions;
    this.imageProgress = imageProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach; when attachToParent is true, parent.addView
    // attaches it, so parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_fullscreen_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the first view not found;
      // with imageProgress absent, four checks pass and id ends as R.id.imageProgress.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fullscreen_web_view;
      ResizableWebView fullscreenWebView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenWebView == null) {
        break missingId;
      }

      id = R.id.fullscreen_web_view_close_button;
      Button fullscreenWebViewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenWebViewCloseButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_web_view_instructions;
      TextView fullscreenWebViewInstructions = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenWebViewInstructions == null) {
        break missingId;
      }

      // This ProgressBar id, imageProgress, is also used by the zoom image dialog's binding.
      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogFullscreenWebViewBinding((ConstraintLayout) rootView, appBarLayout,
          fullscreenWebView, fullscreenWebViewCloseButton, fullscreenWebViewInstructions,
          imageProgress);
    }
    // Resolves the remembered id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
