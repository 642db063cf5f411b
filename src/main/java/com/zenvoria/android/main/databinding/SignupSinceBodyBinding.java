/*
 * Binds the signup_since_body layout: under a ConstraintLayout root it finds a LinearLayout, two
 * RadioGroups, two CtTextViews and two plain TextViews by id. Both inflate overloads call bind on
 * the new root. bind checks the seven ids in field order, stops at the first one absent and throws
 * with its resource name. The fields are final and set only by the private constructor, so a
 * binding is either complete or never created.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextView;

public final class SignupSinceBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioGroup signupSinceContainerFirst;

  @NonNull
  public final RadioGroup signupSinceContainerSecond;

  @NonNull
  public final CtTextView signupSinceError;

  @NonNull
  public final CtTextView signupSinceTitle;

  /**
   * Found by the ids tr_language and translate_to, the same id names that SignupSkillBodyBinding
   * looks up in its own layout.
   */
  @NonNull
  public final TextView trLanguage;

  @NonNull
  public final TextView translateTo;

  private SignupSinceBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull RadioGroup signupSinceContainerFirst,
      @NonNull RadioGroup signupSinceContainerSecond, @NonNull CtTextView signupSinceError,
      @NonNull CtTextView signupSinceTitle, @NonNull TextView trLanguage,
      @NonNull TextView translateTo) {
    this.rootView = rootView;
    this.container = container;
    this.signupSinceContainerFirst = signupSinceContainerFirst;
    this.signupSinceContainerSecond = signupSinceContainerSecond;
    this.signupSinceError = signupSinceError;
    this.signupSinceTitle = signupSinceTitle;
    this.trLanguage = trLanguage;
    this.translateTo = translateTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupSinceBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupSinceBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_since_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSinceBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic id container is resolved only among this root's descendants, so a view with
      // the same id elsewhere on screen does not affect the result.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.signup_since_container_first;
      RadioGroup signupSinceContainerFirst = ViewBindings.findChildViewById(rootView, id);
      if (signupSinceContainerFirst == null) {
        break missingId;
      }

      id = R.id.signup_since_container_second;
      RadioGroup signupSinceContainerSecond = ViewBindings.findChildViewById(rootView, id);
      if (signupSinceContainerSecond == null) {
        break missingId;
      }

      id = R.id.signup_since_error;
      CtTextView signupSinceError = ViewBindings.findChildViewById(rootView, id);
      if (signupSinceError == null) {
        break missingId;
      }

      id = R.id.signup_since_title;
      CtTextView signupSinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupSinceTitle == null) {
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

      // All seven lookups succeeded; the root itself is cast, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new SignupSinceBodyBinding((ConstraintLayout) rootView, container,
          signupSinceContainerFirst, signupSinceContainerSecond, signupSinceError, signupSinceTitle,
          trLanguage, translateTo);
    }
    // Example: if both RadioGroups exist but signup_since_error is absent, the block exits with id
    // = R.id.signup_since_error, and that resource's full name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
