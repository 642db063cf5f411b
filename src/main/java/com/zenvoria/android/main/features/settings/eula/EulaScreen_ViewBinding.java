/*
 * Binds the EULA screen's animator, reload button and web view from a view tree into the screen's
 * fields, and unbind later drops those references.
 */
package com.zenvoria.android.main.features.settings.eula;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;

public final class EulaScreen_ViewBinding implements Unbinder {
  private EulaScreen target;

  public EulaScreen_ViewBinding(EulaScreen target) {
    this(target, target);
  }

  public EulaScreen_ViewBinding(EulaScreen target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so a
    // mismatched layout fails here rather than later.
    target.eulaAnimator = Utils.findRequiredViewAsType(source, R.id.eula_animator, "field 'eulaAnimator'", BetterViewAnimator.class);
    target.eulaReload = Utils.findRequiredViewAsType(source, R.id.eula_reload_button, "field 'eulaReload'", Button.class);
    target.eulaWebView = Utils.findRequiredViewAsType(source, R.id.eula_web_view, "field 'eulaWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    EulaScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eulaAnimator = null;
    target.eulaReload = null;
    target.eulaWebView = null;
  }
}
