/*
 * Binds an AcceptEulaScreen's back button, next button and web view to the views with matching ids
 * in a source view, and nulls those fields again on unbind. The superclass binding runs first on
 * bind and last on unbind.
 */
package com.zenvoria.android.main.features.signup.acceptEula;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupScreen_ViewBinding;

public final class AcceptEulaScreen_ViewBinding extends SignupScreen_ViewBinding {
  private AcceptEulaScreen target;

  public AcceptEulaScreen_ViewBinding(AcceptEulaScreen target) {
    // Uses the screen itself as the root view to search.
    this(target, target);
  }

  public AcceptEulaScreen_ViewBinding(AcceptEulaScreen target, View source) {
    super(target, source);

    this.target = target;

    target.prevButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'prevButton'", Button.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AcceptEulaScreen target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prevButton = null;
    target.nextButton = null;
    target.webView = null;

    super.unbind();
  }
}
