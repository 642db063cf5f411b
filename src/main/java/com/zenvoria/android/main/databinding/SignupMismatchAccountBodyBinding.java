/*
 * Binds the mismatch account body, a LinearLayout that holds a WebView and an included get-app
 * button bar. bind first casts the root to serve as parentContainer. It then looks up the button
 * bar, binds it through its own binding, and looks up the WebView. It throws a
 * NullPointerException naming the first id not found.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SignupMismatchAccountBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView, taken by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final SignupMismatchAccountGetAppButtonBinding signupMismatchAccountGetAppButton;

  @NonNull
  public final WebView webView;

  private SignupMismatchAccountBodyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentContainer,
      @NonNull SignupMismatchAccountGetAppButtonBinding signupMismatchAccountGetAppButton,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.parentContainer = parentContainer;
    this.signupMismatchAccountGetAppButton = signupMismatchAccountGetAppButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupMismatchAccountBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupMismatchAccountBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.signup_mismatch_account_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupMismatchAccountBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout parentContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.signup_mismatch_account_get_app_button;
      View signupMismatchAccountGetAppButton = ViewBindings.findChildViewById(rootView, id);
      if (signupMismatchAccountGetAppButton == null) {
        break missingId;
      }
      // The nested bind checks the bar's own two buttons and may throw before webView is searched.
      SignupMismatchAccountGetAppButtonBinding binding_signupMismatchAccountGetAppButton = SignupMismatchAccountGetAppButtonBinding.bind(signupMismatchAccountGetAppButton);

      // The WebView is required, so a layout without this id makes every bind throw with webView
      // named in the message.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new SignupMismatchAccountBodyBinding((LinearLayout) rootView, parentContainer,
          binding_signupMismatchAccountGetAppButton, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
