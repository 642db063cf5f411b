/*
 * Holds direct references to the views of the signup_subscription_body layout so callers need no
 * repeated lookups. An instance comes from inflate, which inflates the layout and hands its root
 * to bind, or from calling bind on a root that is already inflated. bind finds each required child
 * in a fixed order and stops at the first absent one, throwing with that view's resource name. Two
 * LinearLayout fields are optional and may be null. The back-and-next button row is held as its
 * own CommonBackAndNextButtonsBinding rather than as a raw view.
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

public final class SignupSubscriptionBodyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Holds the binding for the included button row, not its view, so that row's children are
   * reached through this object.
   */
  @NonNull
  public final CommonBackAndNextButtonsBinding subscriptionBackAndNextButtons;

  /**
   * Null when the inflated layout has no view with this id, so callers must check before use;
   * subscriptionButtonLayout below follows the same rule.
   */
  @Nullable
  public final LinearLayout subscriptionButtonLandLayout;

  @Nullable
  public final LinearLayout subscriptionButtonLayout;

  @NonNull
  public final Button subscriptionChooseLater;

  @NonNull
  public final Group subscriptionControls;

  @NonNull
  public final TextView subscriptionDisclaimer;

  @NonNull
  public final ScrollView subscriptionScroll;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView trLanguage;

  @NonNull
  public final TextView translateTo;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument
   * marked non-null was found.
   */
  private SignupSubscriptionBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView exTrialWebView, @NonNull RelativeLayout loadingContainer,
      @NonNull TextView privacyPolicy, @NonNull TextView separator,
      @NonNull TextView subscriptionAwesomenessDescription,
      @NonNull CommonBackAndNextButtonsBinding subscriptionBackAndNextButtons,
      @Nullable LinearLayout subscriptionButtonLandLayout,
      @Nullable LinearLayout subscriptionButtonLayout, @NonNull Button subscriptionChooseLater,
      @NonNull Group subscriptionControls, @NonNull TextView subscriptionDisclaimer,
      @NonNull ScrollView subscriptionScroll, @NonNull TextView subscriptionTitle,
      @NonNull TextView termsOfUse, @NonNull TextView trLanguage, @NonNull TextView translateTo) {
    this.rootView = rootView;
    this.exTrialWebView = exTrialWebView;
    this.loadingContainer = loadingContainer;
    this.privacyPolicy = privacyPolicy;
    this.separator = separator;
    this.subscriptionAwesomenessDescription = subscriptionAwesomenessDescription;
    this.subscriptionBackAndNextButtons = subscriptionBackAndNextButtons;
    this.subscriptionButtonLandLayout = subscriptionButtonLandLayout;
    this.subscriptionButtonLayout = subscriptionButtonLayout;
    this.subscriptionChooseLater = subscriptionChooseLater;
    this.subscriptionControls = subscriptionControls;
    this.subscriptionDisclaimer = subscriptionDisclaimer;
    this.subscriptionScroll = subscriptionScroll;
    this.subscriptionTitle = subscriptionTitle;
    this.termsOfUse = termsOfUse;
    this.trLanguage = trLanguage;
    this.translateTo = translateTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SignupSubscriptionBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. The layout
   * is always inflated with attach set to false and added afterwards, so the inflater returns this
   * layout's root, not parent, and bind receives the right view; passing parent still lets the
   * inflater build layout params for the root.
   */
  @NonNull
  public static SignupSubscriptionBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_subscription_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSubscriptionBodyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it still names the first missing
    // view for the error below.
    int id;
    // Leaving this block by break skips the return and reaches the throw; only a full pass through
    // every required lookup returns a binding.
    missingId: {
      id = R.id.exTrialWebView;
      // findChildViewById searches the children of rootView and does not match rootView itself.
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

      id = R.id.subscription_back_and_next_buttons;
      View subscriptionBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBackAndNextButtons == null) {
        break missingId;
      }
      // The found view is handed to CommonBackAndNextButtonsBinding.bind, and only the resulting
      // binding is kept.
      CommonBackAndNextButtonsBinding binding_subscriptionBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(subscriptionBackAndNextButtons);

      // Optional views; may be absent in some layout variants.
      LinearLayout subscriptionButtonLandLayout = ViewBindings.findChildViewById(rootView, R.id.subscriptionButtonLandLayout);

      // As with the line above, this lookup bypasses id and has no null check, so a missing view
      // is simply stored as null and never becomes the id reported in a later error.
      LinearLayout subscriptionButtonLayout = ViewBindings.findChildViewById(rootView, R.id.subscriptionButtonLayout);

      id = R.id.subscription_choose_later;
      Button subscriptionChooseLater = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionChooseLater == null) {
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

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.tr_language;
      TextView trLanguage = ViewBindings.findChildViewById(rootView, id);
      if (trLanguage == null) {
        break missingId;
      }

      id = R.id.translate_to;
      TextView translateTo = ViewBindings.findChildViewById(rootView, id);
      if (translateTo == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view.
      return new SignupSubscriptionBodyBinding((ConstraintLayout) rootView, exTrialWebView,
          loadingContainer, privacyPolicy, separator, subscriptionAwesomenessDescription,
          binding_subscriptionBackAndNextButtons, subscriptionButtonLandLayout,
          subscriptionButtonLayout, subscriptionChooseLater, subscriptionControls,
          subscriptionDisclaimer, subscriptionScroll, subscriptionTitle, termsOfUse, trLanguage,
          translateTo);
    }
    // getResourceName gives the full package:type/entry form; for example, if privacy_policy is
    // the first view missing, id equals R.id.privacy_policy and the name ends in
    // id/privacy_policy.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so the failing view can be identified from the
    // exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
