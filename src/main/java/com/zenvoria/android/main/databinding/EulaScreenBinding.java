/*
 * Gives typed access to the eula_screen layout, rooted in an EulaScreen view: an animator, loading
 * and error panels with a title, description and reload button, and a WebView inside its
 * container. inflate builds the tree and hands it to bind, which resolves all eight children by id
 * in a fixed order and builds the holder only when each is found. Fields are final and set once,
 * so a holder always reflects the tree it was bound to, and binding another tree needs a new
 * holder.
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
import com.zenvoria.android.main.features.settings.eula.EulaScreen;
import com.zenvoria.android.main.ui.BetterViewAnimator;

public final class EulaScreenBinding implements ViewBinding {
  @NonNull
  private final EulaScreen rootView;

  /**
   * Typed as BetterViewAnimator, so callers need no cast; if the view under eula_animator is of
   * another type, the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final BetterViewAnimator eulaAnimator;

  @NonNull
  public final RelativeLayout eulaError;

  @NonNull
  public final TextView eulaErrorDescription;

  @NonNull
  public final TextView eulaErrorTitle;

  @NonNull
  public final RelativeLayout eulaLoading;

  @NonNull
  public final Button eulaReloadButton;

  @NonNull
  public final WebView eulaWebView;

  @NonNull
  public final RelativeLayout eulaWebViewContainer;

  private EulaScreenBinding(@NonNull EulaScreen rootView,
      @NonNull BetterViewAnimator eulaAnimator, @NonNull RelativeLayout eulaError,
      @NonNull TextView eulaErrorDescription, @NonNull TextView eulaErrorTitle,
      @NonNull RelativeLayout eulaLoading, @NonNull Button eulaReloadButton,
      @NonNull WebView eulaWebView, @NonNull RelativeLayout eulaWebViewContainer) {
    this.rootView = rootView;
    this.eulaAnimator = eulaAnimator;
    this.eulaError = eulaError;
    this.eulaErrorDescription = eulaErrorDescription;
    this.eulaErrorTitle = eulaErrorTitle;
    this.eulaLoading = eulaLoading;
    this.eulaReloadButton = eulaReloadButton;
    this.eulaWebView = eulaWebView;
    this.eulaWebViewContainer = eulaWebViewContainer;
  }

  @Override
  @NonNull
  public EulaScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static EulaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EulaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent, while
    // attaching is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.eula_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EulaScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each lookup stores its id first and breaks on null, so the first missing view ends the
    // chain: with both eula_error and eula_web_view absent, the message names only eula_error.
    missingId: {
      id = R.id.eula_animator;
      BetterViewAnimator eulaAnimator = ViewBindings.findChildViewById(rootView, id);
      if (eulaAnimator == null) {
        break missingId;
      }

      id = R.id.eula_error;
      RelativeLayout eulaError = ViewBindings.findChildViewById(rootView, id);
      if (eulaError == null) {
        break missingId;
      }

      id = R.id.eula_error_description;
      TextView eulaErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (eulaErrorDescription == null) {
        break missingId;
      }

      id = R.id.eula_error_title;
      TextView eulaErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (eulaErrorTitle == null) {
        break missingId;
      }

      id = R.id.eula_loading;
      RelativeLayout eulaLoading = ViewBindings.findChildViewById(rootView, id);
      if (eulaLoading == null) {
        break missingId;
      }

      id = R.id.eula_reload_button;
      Button eulaReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (eulaReloadButton == null) {
        break missingId;
      }

      id = R.id.eula_web_view;
      WebView eulaWebView = ViewBindings.findChildViewById(rootView, id);
      if (eulaWebView == null) {
        break missingId;
      }

      id = R.id.eula_web_view_container;
      RelativeLayout eulaWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (eulaWebViewContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be an
      // EulaScreen.
      return new EulaScreenBinding((EulaScreen) rootView, eulaAnimator, eulaError,
          eulaErrorDescription, eulaErrorTitle, eulaLoading, eulaReloadButton, eulaWebView,
          eulaWebViewContainer);
    }
    // getResourceName turns the numeric id into its full resource name, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
