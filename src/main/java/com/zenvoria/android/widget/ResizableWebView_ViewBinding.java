/*
 * Binds a ResizableWebView: it finds the required views under a source view, assigns the webView,
 * zoomControls and fullscreenIcon fields, and routes touches on the web view and clicks on the
 * three icons to target methods. It keeps its own reference to each view it gave a listener so
 * that unbind can detach them. unbind works once: it nulls the target's fields and listeners, and
 * a second call throws.
 */
package com.zenvoria.android.widget;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class ResizableWebView_ViewBinding implements Unbinder {
  private ResizableWebView target;

  private View webViewView;
  public ResizableWebView_ViewBinding(ResizableWebView target) {
    // Uses the target itself as the root for view lookups.
    this(target, target);
  }

  private View fullscreenIconView;

  private View zoomInIconView;

  private View zoomOutIconView;

  public ResizableWebView_ViewBinding(ResizableWebView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.web_view, "field 'webView' and method 'handleWebViewClick'");
    target.webView = Utils.castView(view, R.id.web_view, "field 'webView'", WebView.class);
    webViewView = view;
    // Returns the handler's result, so handleWebViewClick decides whether the touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.handleWebViewClick(event);
      }
    });
    target.zoomControls = Utils.findRequiredView(source, R.id.zoom_controls, "field 'zoomControls'");
    view = Utils.findRequiredView(source, R.id.fullscreen_icon, "field 'fullscreenIcon' and method 'onFullscreenClicked'");
    target.fullscreenIcon = view;
    fullscreenIconView = view;
    // The debouncing listener drops a repeat click that arrives in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFullscreenClicked();
      }
    });
    // The zoom icons only get click listeners; the target has no field for them.
    view = Utils.findRequiredView(source, R.id.zoom_in_icon, "method 'onZoomIn'");
    zoomInIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_out_icon, "method 'onZoomOut'");
    zoomOutIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZoomOut();
      }
    });
  }

  @Override
  public void unbind() {
    ResizableWebView target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.zoomControls = null;
    target.fullscreenIcon = null;

    // Removing the listeners stops the views from calling back into the released target.
    webViewView.setOnTouchListener(null);
    webViewView = null;
    fullscreenIconView.setOnClickListener(null);
    fullscreenIconView = null;
    zoomInIconView.setOnClickListener(null);
    zoomInIconView = null;
    zoomOutIconView.setOnClickListener(null);
    zoomOutIconView = null;
  }
}
