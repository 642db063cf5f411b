/*
 * Binds the views of the screen_welcome layout to typed fields: the login and signup buttons,
 * their container, the title, its container and the main text. The inflate methods inflate the
 * layout and pass the root to bind, which requires all six ids and a root of type WelcomeScreen;
 * otherwise no binding is returned.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.welcome.WelcomeScreen;
import com.zenvoria.android.main.ui.CtButton;
import com.zenvoria.android.widget.CTTextView;

public final class ScreenWelcomeBinding implements ViewBinding {
  /**
   * Typed as WelcomeScreen rather than a plain ViewGroup, so getRoot gives callers the custom
   * screen view without a cast.
   */
  @NonNull
  private final WelcomeScreen rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final CTTextView mainTextView;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final CtButton welcomeLogin;

  @NonNull
  public final CtButton welcomeSignup;

  @NonNull
  public final TextView welcomeTitle;

  private ScreenWelcomeBinding(@NonNull WelcomeScreen rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull CTTextView mainTextView,
      @NonNull FrameLayout titleContainer, @NonNull CtButton welcomeLogin,
      @NonNull CtButton welcomeSignup, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.mainTextView = mainTextView;
    this.titleContainer = titleContainer;
    this.welcomeLogin = welcomeLogin;
    this.welcomeSignup = welcomeSignup;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public WelcomeScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; it is added to parent only
    // afterwards, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, leaving id set to that view's id for
    // the message after the block.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.main_text_view;
      CTTextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.welcome_login;
      CtButton welcomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogin == null) {
        break missingId;
      }

      id = R.id.welcome_signup;
      CtButton welcomeSignup = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSignup == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The layout root must be a WelcomeScreen; otherwise this cast throws ClassCastException,
      // but only after all six children were found.
      return new ScreenWelcomeBinding((WelcomeScreen) rootView, buttonsContainer, mainTextView,
          titleContainer, welcomeLogin, welcomeSignup, welcomeTitle);
    }
    // Only reached after a break; for example, a tree without welcome_signup gives a message
    // ending in a name of the form package:id/welcome_signup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
