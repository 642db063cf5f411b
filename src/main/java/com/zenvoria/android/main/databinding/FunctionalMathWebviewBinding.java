/*
 * Binds the functional_math_webview layout, a ConstraintLayout root that must hold one WebView
 * with id functionalMathWebView. inflate creates the layout and passes its root to bind. bind
 * finds the WebView and wraps both views in a new instance, or throws a NullPointerException
 * naming the id if it is absent.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

/**
 * A view binding that will bind with {@link com.zenvoria.android.main.R.layout#functional_math_webview com.zenvoria.android.main.R.layout.functional_math_webview}.
 */
public final class FunctionalMathWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView functionalMathWebView;

  private FunctionalMathWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView functionalMathWebView) {
    this.rootView = rootView;
    this.functionalMathWebView = functionalMathWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionalMathWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionalMathWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.functional_math_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionalMathWebviewBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be reported by name.
    int id;
    // The break skips the return and falls through to the exception code below.
    missingId: {
      id = R.id.functionalMathWebView;
      WebView functionalMathWebView = ViewBindings.findChildViewById(rootView, id);
      if (functionalMathWebView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise bind fails with
      // ClassCastException.
      return new FunctionalMathWebviewBinding((ConstraintLayout) rootView, functionalMathWebView);
    }
    // Reached only when the WebView lookup failed; the message ends with the id in the form
    // package:id/functionalMathWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
