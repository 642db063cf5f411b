/*
 * Binds the screen_forgot layout, whose LinearLayout root contains a forgot_body view. That view
 * is passed to ForgotBodyBinding.bind, so callers reach it through a nested binding rather than a
 * plain view. Both inflate overloads end in bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ScreenForgotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View; it is built from the forgot_body view during bind.
   */
  @NonNull
  public final ForgotBodyBinding forgotBody;

  private ScreenForgotBinding(@NonNull LinearLayout rootView, @NonNull ForgotBodyBinding forgotBody) {
    this.rootView = rootView;
    this.forgotBody = forgotBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches afterwards when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.screen_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenForgotBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.forgot_body;
      // Looked up as a plain View because only its presence is checked here; binding its own
      // children is left to ForgotBodyBinding.bind.
      View forgotBody = ViewBindings.findChildViewById(rootView, id);
      if (forgotBody == null) {
        break missingId;
      }
      // Runs only after forgot_body was found, so this method never hands ForgotBodyBinding.bind a
      // null view.
      ForgotBodyBinding binding_forgotBody = ForgotBodyBinding.bind(forgotBody);

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new ScreenForgotBinding((LinearLayout) rootView, binding_forgotBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
