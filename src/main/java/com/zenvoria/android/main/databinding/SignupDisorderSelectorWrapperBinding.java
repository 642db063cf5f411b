/*
 * Binds the signup disorder-selector wrapper layout, a ConstraintLayout root, to typed fields:
 * instruction, title, subtitle and error texts, left and right LinearLayout containers, a parent
 * layout, two translation text views and an included back/next buttons block. bind looks up the
 * ten children in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names its resource ID. The included block is wrapped in its own
 * CommonBackAndNextButtonsBinding rather than exposed as a raw view, so callers reach its buttons
 * through that nested binding. inflate inflates the layout and then runs the same bind path.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextView;

public final class SignupDisorderSelectorWrapperBinding implements ViewBinding {
  /**
   * Private, returned by getRoot typed as ConstraintLayout, the class bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CtTextView instructions;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Nested binding, built from the included view found under
   * signup_account_common_back_and_next_buttons rather than the view itself.
   */
  @NonNull
  public final CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons;

  /**
   * The left and right containers are separate required views; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout signupDisorderSelectorContainerLeft;

  @NonNull
  public final LinearLayout signupDisorderSelectorContainerRight;

  @NonNull
  public final CtTextView signupDisorderSelectorError;

  @NonNull
  public final CtTextView signupDisorderSelectorSubTitle;

  @NonNull
  public final CtTextView signupDisorderSelectorTitle;

  /**
   * Typed as plain TextView, unlike the CtTextView text fields above; a view of another class at
   * this ID surfaces as a ClassCastException when assigned in bind.
   */
  @NonNull
  public final TextView trLanguage;

  @NonNull
  public final TextView translateTo;

  private SignupDisorderSelectorWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull CtTextView instructions, @NonNull LinearLayout parentLayout,
      @NonNull CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons,
      @NonNull LinearLayout signupDisorderSelectorContainerLeft,
      @NonNull LinearLayout signupDisorderSelectorContainerRight,
      @NonNull CtTextView signupDisorderSelectorError,
      @NonNull CtTextView signupDisorderSelectorSubTitle,
      @NonNull CtTextView signupDisorderSelectorTitle, @NonNull TextView trLanguage,
      @NonNull TextView translateTo) {
    this.rootView = rootView;
    this.instructions = instructions;
    this.parentLayout = parentLayout;
    this.signupAccountCommonBackAndNextButtons = signupAccountCommonBackAndNextButtons;
    this.signupDisorderSelectorContainerLeft = signupDisorderSelectorContainerLeft;
    this.signupDisorderSelectorContainerRight = signupDisorderSelectorContainerRight;
    this.signupDisorderSelectorError = signupDisorderSelectorError;
    this.signupDisorderSelectorSubTitle = signupDisorderSelectorSubTitle;
    this.signupDisorderSelectorTitle = signupDisorderSelectorTitle;
    this.trLanguage = trLanguage;
    this.translateTo = translateTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupDisorderSelectorWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the resulting root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupDisorderSelectorWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching; the root is added below only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.signup_disorder_selector_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupDisorderSelectorWrapperBinding bind(@NonNull View rootView) {
    // The body of this binding is fully defined in @layout/signup_disorder_selector_wrapper.
    int id;
    // id is overwritten before every lookup, so when a lookup breaks out of this block id names
    // the view that was missing; views checked earlier do not affect the message.
    missingId: {
      id = R.id.instructions;
      CtTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.signup_account_common_back_and_next_buttons;
      // Looked up as a plain View because it is the root of an included layout; the null check
      // must come first, since this view is handed to the nested bind as its root.
      View signupAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      // Any exception from this nested bind is thrown before the views below are looked up.
      CommonBackAndNextButtonsBinding binding_signupAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signupAccountCommonBackAndNextButtons);

      id = R.id.signup_disorder_selector_container_left;
      LinearLayout signupDisorderSelectorContainerLeft = ViewBindings.findChildViewById(rootView, id);
      if (signupDisorderSelectorContainerLeft == null) {
        break missingId;
      }

      id = R.id.signup_disorder_selector_container_right;
      LinearLayout signupDisorderSelectorContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (signupDisorderSelectorContainerRight == null) {
        break missingId;
      }

      id = R.id.signup_disorder_selector_error;
      CtTextView signupDisorderSelectorError = ViewBindings.findChildViewById(rootView, id);
      if (signupDisorderSelectorError == null) {
        break missingId;
      }

      id = R.id.signup_disorder_selector_sub_title;
      CtTextView signupDisorderSelectorSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupDisorderSelectorSubTitle == null) {
        break missingId;
      }

      id = R.id.signup_disorder_selector_title;
      CtTextView signupDisorderSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupDisorderSelectorTitle == null) {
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

      // Only reached when all ten lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new SignupDisorderSelectorWrapperBinding((ConstraintLayout) rootView, instructions,
          parentLayout, binding_signupAccountCommonBackAndNextButtons, signupDisorderSelectorContainerLeft,
          signupDisorderSelectorContainerRight, signupDisorderSelectorError,
          signupDisorderSelectorSubTitle, signupDisorderSelectorTitle, trLanguage, translateTo);
    }
    // Reached only through a break, with id naming the missing view, e.g. a layout without
    // translate_to reports a name ending in translate_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
