/*
 * Binds ProgressNoteFragment's WebView and its loading indicator from the fragment's root view,
 * and nulls both fields on unbind.
 */
package com.zenvoria.android.advancedmode.progressNote;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class ProgressNoteFragment_ViewBinding implements Unbinder {
  private ProgressNoteFragment target;

  @UiThread
  public ProgressNoteFragment_ViewBinding(ProgressNoteFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The indicator is looked up as a plain View, so any widget type with this id is accepted;
    // only its presence is checked.
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
  }

  @Override
  public void unbind() {
    ProgressNoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loadingIndicator = null;
  }
}
