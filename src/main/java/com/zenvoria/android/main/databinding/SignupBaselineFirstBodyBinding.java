/*
 * Binds the signup_baseline_first_body layout, a ConstraintLayout, to five required sections, each
 * wrapped in its own binding class, and to two optional Space views. bind walks the five sections
 * in a fixed order: it finds the view, stops with its id if the view is absent, and otherwise
 * delegates to the section's bind. The two spaces are then looked up without any check. The result
 * therefore holds all five section bindings and zero, one or two spaces.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SignupBaselineFirstBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaselineFirstScreenBgBinding baselineFirstScreenBg;

  @NonNull
  public final BaselineFirstScreenImageBinding baselineFirstScreenImage;

  @NonNull
  public final BaselineFirstTextBodyBinding baselineFirstTextBody;

  @NonNull
  public final BaselineFirstTextTitleBinding baselineFirstTextTitle;

  @NonNull
  public final BottomRightSkipButtonBinding bottomRightSkipButton;

  /**
   * Null when the bound layout has no space3 view; callers must check it before use, unlike the
   * five section fields.
   */
  @Nullable
  public final Space space3;

  /**
   * Same rule as space3: it may be null, and its absence never makes bind throw.
   */
  @Nullable
  public final Space space4;

  private SignupBaselineFirstBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineFirstScreenBgBinding baselineFirstScreenBg,
      @NonNull BaselineFirstScreenImageBinding baselineFirstScreenImage,
      @NonNull BaselineFirstTextBodyBinding baselineFirstTextBody,
      @NonNull BaselineFirstTextTitleBinding baselineFirstTextTitle,
      @NonNull BottomRightSkipButtonBinding bottomRightSkipButton, @Nullable Space space3,
      @Nullable Space space4) {
    this.rootView = rootView;
    this.baselineFirstScreenBg = baselineFirstScreenBg;
    this.baselineFirstScreenImage = baselineFirstScreenImage;
    this.baselineFirstTextBody = baselineFirstTextBody;
    this.baselineFirstTextTitle = baselineFirstTextTitle;
    this.bottomRightSkipButton = bottomRightSkipButton;
    this.space3 = space3;
    this.space4 = space4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBaselineFirstBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaselineFirstBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_baseline_first_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaselineFirstBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order: background, image, body text, title, skip button. The first
    // absent one decides which id the exception names; for example, with both title and skip
    // button missing, the error reports baseline_first_text_title.
    missingId: {
      id = R.id.baseline_first_screen_bg;
      View baselineFirstScreenBg = ViewBindings.findChildViewById(rootView, id);
      if (baselineFirstScreenBg == null) {
        break missingId;
      }
      // Each section's bind runs right after its lookup, so a failure inside a section's subtree
      // throws from that nested call before later sections are even searched.
      BaselineFirstScreenBgBinding binding_baselineFirstScreenBg = BaselineFirstScreenBgBinding.bind(baselineFirstScreenBg);

      id = R.id.baseline_first_screen_image;
      View baselineFirstScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (baselineFirstScreenImage == null) {
        break missingId;
      }
      BaselineFirstScreenImageBinding binding_baselineFirstScreenImage = BaselineFirstScreenImageBinding.bind(baselineFirstScreenImage);

      id = R.id.baseline_first_text_body;
      View baselineFirstTextBody = ViewBindings.findChildViewById(rootView, id);
      if (baselineFirstTextBody == null) {
        break missingId;
      }
      BaselineFirstTextBodyBinding binding_baselineFirstTextBody = BaselineFirstTextBodyBinding.bind(baselineFirstTextBody);

      id = R.id.baseline_first_text_title;
      View baselineFirstTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (baselineFirstTextTitle == null) {
        break missingId;
      }
      BaselineFirstTextTitleBinding binding_baselineFirstTextTitle = BaselineFirstTextTitleBinding.bind(baselineFirstTextTitle);

      id = R.id.bottom_right_skip_button;
      View bottomRightSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightSkipButton == null) {
        break missingId;
      }
      BottomRightSkipButtonBinding binding_bottomRightSkipButton = BottomRightSkipButtonBinding.bind(bottomRightSkipButton);

      // The spaces are optional in the layout.
      Space space3 = ViewBindings.findChildViewById(rootView, R.id.space3);

      Space space4 = ViewBindings.findChildViewById(rootView, R.id.space4);

      // Only reached when all five sections were found; space3 and space4 are passed on as found,
      // possibly null.
      return new SignupBaselineFirstBodyBinding((ConstraintLayout) rootView,
          binding_baselineFirstScreenBg, binding_baselineFirstScreenImage,
          binding_baselineFirstTextBody, binding_baselineFirstTextTitle,
          binding_bottomRightSkipButton, space3, space4);
    }
    // id here is always the last required id assigned before the break, since the optional space
    // lookups never touch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
