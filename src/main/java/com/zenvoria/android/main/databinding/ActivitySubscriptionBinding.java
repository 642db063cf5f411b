/*
 * Binds the subscription screen layout to typed fields. inflate loads
 * R.layout.activity_subscription and hands the resulting tree to bind, which looks up each child
 * view by id and builds one immutable holder. Thirteen child views are required, and four (the two
 * button layouts, subscriptionWebView and toolbarTitle) may be absent, so callers must null-check
 * those four before use. If any required lookup fails, binding stops with a NullPointerException
 * naming the missing id, so a partly filled binding is never returned.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final WebView exTrialWebView;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView subscriptionAwesomenessDescription;

  /**
   * Nullable because bind looks it up without a presence check, so it is null whenever the
   * inflated layout has no view with this id. The same holds for subscriptionButtonLayout,
   * subscriptionWebView and toolbarTitle.
   */
  @Nullable
  public final LinearLayout subscriptionButtonLandLayout;

  @Nullable
  public final LinearLayout subscriptionButtonLayout;

  @NonNull
  public final Button subscriptionCloseButton;

  @NonNull
  public final Group subscriptionControls;

  @NonNull
  public final TextView subscriptionDisclaimer;

  @NonNull
  public final ScrollView subscriptionScroll;

  @NonNull
  public final TextView subscriptionTitle;

  @Nullable
  public final WebView subscriptionWebView;

  @NonNull
  public final TextView termsOfUse;

  @Nullable
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind after every required view has been found. It just
   * stores the references it is given.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull WebView exTrialWebView, @NonNull RelativeLayout loadingContainer,
      @NonNull TextView privacyPolicy, @NonNull TextView separator,
      @NonNull TextView subscriptionAwesomenessDescription,
      @Nullable LinearLayout subscriptionButtonLandLayout,
      @Nullable LinearLayout subscriptionButtonLayout, @NonNull Button subscriptionCloseButton,
      @NonNull Group subscriptionControls, @NonNull TextView subscriptionDisclaimer,
      @NonNull ScrollView subscriptionScroll, @NonNull TextView subscriptionTitle,
      @Nullable WebView subscriptionWebView, @NonNull TextView termsOfUse,
      @Nullable TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintLayout2 = constraintLayout2;
    this.exTrialWebView = exTrialWebView;
    this.loadingContainer = loadingContainer;
    this.privacyPolicy = privacyPolicy;
    this.separator = separator;
    this.subscriptionAwesomenessDescription = subscriptionAwesomenessDescription;
    this.subscriptionButtonLandLayout = subscriptionButtonLandLayout;
    this.subscriptionButtonLayout = subscriptionButtonLayout;
    this.subscriptionCloseButton = subscriptionCloseButton;
    this.subscriptionControls = subscriptionControls;
    this.subscriptionDisclaimer = subscriptionDisclaimer;
    this.subscriptionScroll = subscriptionScroll;
    this.subscriptionTitle = subscriptionTitle;
    this.subscriptionWebView = subscriptionWebView;
    this.termsOfUse = termsOfUse;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true. The inflater still uses parent to
    // build layout params but returns this layout's root rather than the parent, and the root is
    // then added by hand below.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read the last id tried.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.exTrialWebView;
      WebView exTrialWebView = ViewBindings.findChildViewById(rootView, id);
      if (exTrialWebView == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subscription_awesomeness_description;
      TextView subscriptionAwesomenessDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAwesomenessDescription == null) {
        break missingId;
      }

      // Optional lookups skip the id variable and the null check, so an absent view just leaves a
      // null field and binding carries on.
      LinearLayout subscriptionButtonLandLayout = ViewBindings.findChildViewById(rootView,
          R.id.subscriptionButtonLandLayout);

      LinearLayout subscriptionButtonLayout = ViewBindings.findChildViewById(rootView,
          R.id.subscriptionButtonLayout);

      id = R.id.subscriptionCloseButton;
      Button subscriptionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCloseButton == null) {
        break missingId;
      }

      id = R.id.subscriptionControls;
      Group subscriptionControls = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionControls == null) {
        break missingId;
      }

      id = R.id.subscriptionDisclaimer;
      TextView subscriptionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDisclaimer == null) {
        break missingId;
      }

      id = R.id.subscriptionScroll;
      ScrollView subscriptionScroll = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionScroll == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      WebView subscriptionWebView = ViewBindings.findChildViewById(rootView,
          R.id.subscriptionWebView);

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);

      // The cast requires rootView to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, after all lookups have already succeeded.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, appBarLayout,
          constraintLayout2, exTrialWebView, loadingContainer, privacyPolicy, separator,
          subscriptionAwesomenessDescription, subscriptionButtonLandLayout, subscriptionButtonLayout,
          subscriptionCloseButton, subscriptionControls, subscriptionDisclaimer, subscriptionScroll,
          subscriptionTitle, subscriptionWebView, termsOfUse, toolbarTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the message, so a missing separator reports the name of R.id.separator rather than
    // its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
