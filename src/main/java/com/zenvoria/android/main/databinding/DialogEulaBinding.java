/*
 * Binds the end-user licence dialog layout R.layout.dialog_eula, exposing its app bar, web view,
 * close and done buttons, done-button container and instructions text as typed fields. Either
 * inflate overload inflates the layout and delegates to bind, which searches for the six children
 * in declaration order. A missing child aborts with a NullPointerException naming it; otherwise
 * the root, cast to RelativeLayout, and the six views go to the private constructor.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DialogEulaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Also a RelativeLayout, but a child found by id, distinct from the root.
   */
  @NonNull
  public final RelativeLayout doneButtonContainer;

  @NonNull
  public final WebView fullscreenWebView;

  @NonNull
  public final Button fullscreenWebViewCloseButton;

  @NonNull
  public final Button fullscreenWebViewDoneButton;

  @NonNull
  public final TextView fullscreenWebViewInstructions;

  private DialogEulaBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout doneButtonContainer, @NonNull WebView fullscreenWebView,
      @NonNull Button fullscreenWebViewCloseButton, @NonNull Button fullscreenWebViewDoneButton,
      @NonNull TextView fullscreenWebViewInstructions) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.doneButtonContainer = doneButtonContainer;
    this.fullscreenWebView = fullscreenWebView;
    this.fullscreenWebViewCloseButton = fullscreenWebViewCloseButton;
    this.fullscreenWebViewDoneButton = fullscreenWebViewDoneButton;
    this.fullscreenWebViewInstructions = fullscreenWebViewInstructions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEulaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent.addView below does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_eula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEulaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are searched in the order appBarLayout, doneButtonContainer, web view, close
      // button, done button, instructions; id always holds the one just searched, so the first
      // null leaves the failing id behind for the error below.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.doneButtonContainer;
      RelativeLayout doneButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (doneButtonContainer == null) {
        break missingId;
      }

      // Snake-case ids such as fullscreen_web_view map to camel-case fields such as
      // fullscreenWebView.
      id = R.id.fullscreen_web_view;
      WebView fullscreenWebView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenWebView == null) {
        break missingId;
      }

      id = R.id.fullscreen_web_view_close_button;
      Button fullscreenWebViewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenWebViewCloseButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_web_view_done_button;
      Button fullscreenWebViewDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenWebViewDoneButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_web_view_instructions;
      TextView fullscreenWebViewInstructions = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenWebViewInstructions == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new DialogEulaBinding((RelativeLayout) rootView, appBarLayout, doneButtonContainer,
          fullscreenWebView, fullscreenWebViewCloseButton, fullscreenWebViewDoneButton,
          fullscreenWebViewInstructions);
    }
    // Turns the remembered id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
