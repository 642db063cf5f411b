/*
 * Gives typed access to the fragment_detailed_report layout: a FrameLayout root holding a loading
 * ImageView and a WebView. The inflate overloads hand the root to bind. bind finds both children
 * by id and throws, naming the first absent one, so a returned binding has both views set.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class FragmentDetailedReportBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to FrameLayout, and a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loadingIndicator;

  @NonNull
  public final WebView webView;

  private FragmentDetailedReportBinding(FrameLayout rootView, ImageView loadingIndicator,
      WebView webView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root rather than the parent, which only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_detailed_report, parent, false);

    if(attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedReportBinding bind(@NonNull View rootView) {

    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;

    // Lookups run in order, with id holding the current one. If loading_indicator is missing,
    // web_view is never searched and the error names loading_indicator.
    missingId: {
      id = R.id.loading_indicator;
      ImageView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new FragmentDetailedReportBinding((FrameLayout) rootView, loadingIndicator, webView);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
