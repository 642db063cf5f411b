/*
 * Typed holder for the two buttons of forgot_password_screen_footer_buttons_layout, back and send,
 * under a LinearLayout root. It can be inflated on its own or bound to a tree already inflated
 * inside another layout, which is how ForgotBodyBinding reaches it. bind looks up both buttons and
 * throws, naming the first absent id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ForgotPasswordScreenFooterButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forgotPasswordBackButton;

  @NonNull
  public final Button forgotPasswordSendButton;

  private ForgotPasswordScreenFooterButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button forgotPasswordBackButton, @NonNull Button forgotPasswordSendButton) {
    this.rootView = rootView;
    this.forgotPasswordBackButton = forgotPasswordBackButton;
    this.forgotPasswordSendButton = forgotPasswordSendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordScreenFooterButtonsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordScreenFooterButtonsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.forgot_password_screen_footer_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordScreenFooterButtonsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // id tracks the lookup in progress: if only the send button is missing, id equals
    // forgot_password_send_button when the break reaches the throw.
    missingId: {
      id = R.id.forgot_password_back_button;
      Button forgotPasswordBackButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBackButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_send_button;
      Button forgotPasswordSendButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSendButton == null) {
        break missingId;
      }

      return new ForgotPasswordScreenFooterButtonsLayoutBinding((LinearLayout) rootView,
          forgotPasswordBackButton, forgotPasswordSendButton);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
