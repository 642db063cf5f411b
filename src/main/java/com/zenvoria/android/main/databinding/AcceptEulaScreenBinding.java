/*
 * Gives typed access to the views of the accept_eula_screen layout, whose root is an
 * AcceptEulaScreen: a web view, a scrolling body, a floating action button and an included
 * back/next button block. Both inflate overloads end in bind, which resolves every child by
 * resource ID before calling the private constructor, so a built instance never holds a null
 * field. A missing child makes bind throw a NullPointerException naming that ID.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.acceptEula.AcceptEulaScreen;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AcceptEulaScreenBinding implements ViewBinding {
  @NonNull
  private final AcceptEulaScreen rootView;

  @NonNull
  public final CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons;

  @NonNull
  public final NestedScrollView signupBody;

  @NonNull
  public final FloatingActionButton signupScrollButton;

  @NonNull
  public final WebView webView;

  private AcceptEulaScreenBinding(@NonNull AcceptEulaScreen rootView,
      @NonNull CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons,
      @NonNull NestedScrollView signupBody, @NonNull FloatingActionButton signupScrollButton,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.signupAccountCommonBackAndNextButtons = signupAccountCommonBackAndNextButtons;
    this.signupBody = signupBody;
    this.signupScrollButton = signupScrollButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public AcceptEulaScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptEulaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptEulaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attachToRoot is
    // false and attaching is done once by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.accept_eula_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptEulaScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.signup_account_common_back_and_next_buttons;
      View signupAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      CommonBackAndNextButtonsBinding binding_signupAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signupAccountCommonBackAndNextButtons);

      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      id = R.id.signup_scroll_button;
      FloatingActionButton signupScrollButton = ViewBindings.findChildViewById(rootView, id);
      if (signupScrollButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AcceptEulaScreen, for example a view
      // inflated from another layout.
      return new AcceptEulaScreenBinding((AcceptEulaScreen) rootView,
          binding_signupAccountCommonBackAndNextButtons, signupBody, signupScrollButton, webView);
    }
    // Reached only by a break, with id holding the failed lookup's ID since each step sets id
    // first; if signup_body is absent the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
