/*
 * Exposes the resizable_web_view layout's WebView together with its fullscreen and zoom icons and
 * the RelativeLayout holding the zoom controls. inflate builds the tree and hands its root to
 * bind. bind finds all five children by id and returns a binding, or throws naming the first id
 * that was absent.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ResizableWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout zoomControls;

  @NonNull
  public final ImageView zoomInIcon;

  @NonNull
  public final ImageView zoomOutIcon;

  private ResizableWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullscreenIcon, @NonNull WebView webView,
      @NonNull RelativeLayout zoomControls, @NonNull ImageView zoomInIcon,
      @NonNull ImageView zoomOutIcon) {
    this.rootView = rootView;
    this.fullscreenIcon = fullscreenIcon;
    this.webView = webView;
    this.zoomControls = zoomControls;
    this.zoomInIcon = zoomInIcon;
    this.zoomOutIcon = zoomOutIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResizableWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResizableWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; addView below attaches the root when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.resizable_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResizableWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both zoom icons are missing the error names
      // zoom_in_icon.
      id = R.id.fullscreen_icon;
      ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIcon == null) {
        break missingId;
      }

      id = R.id.web_view;
      // webView is required: a tree without it fails here before the zoom controls are checked.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.zoom_controls;
      RelativeLayout zoomControls = ViewBindings.findChildViewById(rootView, id);
      if (zoomControls == null) {
        break missingId;
      }

      id = R.id.zoom_in_icon;
      ImageView zoomInIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomInIcon == null) {
        break missingId;
      }

      id = R.id.zoom_out_icon;
      ImageView zoomOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ResizableWebViewBinding((RelativeLayout) rootView, fullscreenIcon, webView,
          zoomControls, zoomInIcon, zoomOutIcon);
    }
    // Converts the failing id to its package:id/entry name so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
