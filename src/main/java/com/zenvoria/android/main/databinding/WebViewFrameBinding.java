/*
 * Binds the web view frame layout. inflate turns the layout resource into a LinearLayout tree, and
 * bind finds a TextView and a ResizableWebView below it by id, throwing if either is absent.
 * Instances are built only by bind, so both fields are always non-null.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.ResizableWebView;

public final class WebViewFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tapToSeeItBigger;

  @NonNull
  public final ResizableWebView webView;

  private WebViewFrameBinding(@NonNull LinearLayout rootView, @NonNull TextView tapToSeeItBigger,
      @NonNull ResizableWebView webView) {
    this.rootView = rootView;
    this.tapToSeeItBigger = tapToSeeItBigger;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.web_view_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewFrameBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The text view is looked up first, so if both views are absent the error names
      // tap_to_see_it_bigger.
      id = R.id.tap_to_see_it_bigger;
      TextView tapToSeeItBigger = ViewBindings.findChildViewById(rootView, id);
      if (tapToSeeItBigger == null) {
        break missingId;
      }

      id = R.id.webView;
      ResizableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of returning.
      return new WebViewFrameBinding((LinearLayout) rootView, tapToSeeItBigger, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
