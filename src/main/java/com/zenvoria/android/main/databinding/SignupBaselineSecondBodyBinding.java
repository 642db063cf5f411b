/*
 * Binds the signup_baseline_second_body layout, a ConstraintLayout, to an image section, a title
 * section, a CtLoadingView, a start-button section and two optional guidelines. bind checks the
 * four required views in a fixed order. It delegates the three sections to their own bind methods
 * and takes the loading view directly. The guidelines are fetched last with no check, so their
 * absence leaves nulls instead of failing.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtLoadingView;

public final class SignupBaselineSecondBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaselineSecondImageBinding baselineSecondImage;

  @NonNull
  public final BaselineSecondTextTitleBinding baselineSecondTextTitle;

  /**
   * Found directly by id and typed as CtLoadingView, unlike the neighbouring fields, which hold
   * nested bindings rather than views.
   */
  @NonNull
  public final CtLoadingView loadingView;

  @NonNull
  public final SignupBaselineSecondStartButtonBinding signupBaselineSecondStartButton;

  /**
   * Null if the layout lacks this guideline; bind never fails on it.
   */
  @Nullable
  public final Guideline verticalGuidelineForImageStart;

  /**
   * Same rule as the image guideline: it may be null, and callers must check it before use.
   */
  @Nullable
  public final Guideline verticalGuidelineForText;

  private SignupBaselineSecondBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineSecondImageBinding baselineSecondImage,
      @NonNull BaselineSecondTextTitleBinding baselineSecondTextTitle,
      @NonNull CtLoadingView loadingView,
      @NonNull SignupBaselineSecondStartButtonBinding signupBaselineSecondStartButton,
      @Nullable Guideline verticalGuidelineForImageStart,
      @Nullable Guideline verticalGuidelineForText) {
    this.rootView = rootView;
    this.baselineSecondImage = baselineSecondImage;
    this.baselineSecondTextTitle = baselineSecondTextTitle;
    this.loadingView = loadingView;
    this.signupBaselineSecondStartButton = signupBaselineSecondStartButton;
    this.verticalGuidelineForImageStart = verticalGuidelineForImageStart;
    this.verticalGuidelineForText = verticalGuidelineForText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBaselineSecondBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaselineSecondBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_baseline_second_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaselineSecondBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.baseline_second_image;
      View baselineSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (baselineSecondImage == null) {
        break missingId;
      }
      BaselineSecondImageBinding binding_baselineSecondImage = BaselineSecondImageBinding.bind(baselineSecondImage);

      id = R.id.baseline_second_text_title;
      View baselineSecondTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (baselineSecondTextTitle == null) {
        break missingId;
      }
      BaselineSecondTextTitleBinding binding_baselineSecondTextTitle = BaselineSecondTextTitleBinding.bind(baselineSecondTextTitle);

      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id that is not a CtLoadingView fails with ClassCastException rather than with the
      // missing-view error.
      id = R.id.loadingView;
      CtLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.signup_baseline_second_start_button;
      View signupBaselineSecondStartButton = ViewBindings.findChildViewById(rootView, id);
      if (signupBaselineSecondStartButton == null) {
        break missingId;
      }
      // SignupBaselineSecondStartButtonBinding.bind looks up this same id again beneath the
      // container found here, so the button inside must carry it too or that nested call throws.
      SignupBaselineSecondStartButtonBinding binding_signupBaselineSecondStartButton = SignupBaselineSecondStartButtonBinding.bind(signupBaselineSecondStartButton);

      // The guidelines are optional in the layout.
      Guideline verticalGuidelineForImageStart = ViewBindings.findChildViewById(rootView,
          R.id.vertical_guideline_for_image_start);

      Guideline verticalGuidelineForText = ViewBindings.findChildViewById(rootView,
          R.id.vertical_guideline_for_text);

      // The guidelines passed here may be null; the four required arguments are non-null because
      // each lookup was checked before this point.
      return new SignupBaselineSecondBodyBinding((ConstraintLayout) rootView,
          binding_baselineSecondImage, binding_baselineSecondTextTitle, loadingView,
          binding_signupBaselineSecondStartButton, verticalGuidelineForImageStart,
          verticalGuidelineForText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
