/*
 * Binds the landing_screen_content layout, whose root is a ConstraintLayout. bind finds the login
 * and signup buttons, the main text, the video-help frame, the optional vertical guideline and the
 * embedded page-image block by ID, and returns them as public final fields. The image block is
 * wrapped in its own LandingScreenPageImageBinding, so its inner image is reached through
 * landingScreenPageImage. Both inflate overloads inflate the layout and delegate to bind. bind
 * fails with a NullPointerException that names the first required ID it cannot find.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextView;

public final class LandingScreenContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind never checks this lookup. When the layout has no guideline, the field
   * stays null and binding still succeeds.
   */
  @Nullable
  public final Guideline guidelineVerticalInCenter;

  @NonNull
  public final Button landingLogin;

  @NonNull
  public final LandingScreenPageImageBinding landingScreenPageImage;

  @NonNull
  public final CtTextView landingScreenPageMainText;

  @NonNull
  public final Button landingSignup;

  @NonNull
  public final FrameLayout landingVideoHelp;

  private LandingScreenContentBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline guidelineVerticalInCenter, @NonNull Button landingLogin,
      @NonNull LandingScreenPageImageBinding landingScreenPageImage,
      @NonNull CtTextView landingScreenPageMainText, @NonNull Button landingSignup,
      @NonNull FrameLayout landingVideoHelp) {
    this.rootView = rootView;
    this.guidelineVerticalInCenter = guidelineVerticalInCenter;
    this.landingLogin = landingLogin;
    this.landingScreenPageImage = landingScreenPageImage;
    this.landingScreenPageMainText = landingScreenPageMainText;
    this.landingSignup = landingSignup;
    this.landingVideoHelp = landingVideoHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the inflated root comes back and takes the parent's
    // layout params without being attached. addView attaches it only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.landing_screen_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingScreenContentBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID and the block is left.
    int id;
    missingId: {
      // IDs are checked in the order below, and the first missing one names the exception. For
      // example, with both landing_login and landing_signup absent, the message names
      // landing_login.
      id = R.id.guideline_vertical_in_center;
      Guideline guidelineVerticalInCenter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.landing_login;
      Button landingLogin = ViewBindings.findChildViewById(rootView, id);
      if (landingLogin == null) {
        break missingId;
      }

      id = R.id.landing_screen_page_image;
      View landingScreenPageImage = ViewBindings.findChildViewById(rootView, id);
      if (landingScreenPageImage == null) {
        break missingId;
      }
      // The nested bind runs only after the null check. It throws on its own if the found view has
      // no landing_page_image child or is not a CardView.
      LandingScreenPageImageBinding binding_landingScreenPageImage = LandingScreenPageImageBinding.bind(landingScreenPageImage);

      id = R.id.landing_screen_page_main_text;
      CtTextView landingScreenPageMainText = ViewBindings.findChildViewById(rootView, id);
      if (landingScreenPageMainText == null) {
        break missingId;
      }

      id = R.id.landing_signup;
      Button landingSignup = ViewBindings.findChildViewById(rootView, id);
      if (landingSignup == null) {
        break missingId;
      }

      id = R.id.landing_video_help;
      FrameLayout landingVideoHelp = ViewBindings.findChildViewById(rootView, id);
      if (landingVideoHelp == null) {
        break missingId;
      }

      return new LandingScreenContentBinding((ConstraintLayout) rootView, guidelineVerticalInCenter,
          landingLogin, binding_landingScreenPageImage, landingScreenPageMainText, landingSignup,
          landingVideoHelp);
    }
    // After a break, id still holds the ID that failed, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
