/*
 * Binds the signup_skill_body layout: a ConstraintLayout root holding three CtTextViews, a
 * ScalableGridLayout and two plain TextViews. The inflate overloads pass the new root to bind.
 * bind resolves the six ids in field order and either builds a binding with every field non-null
 * or throws for the first id that is absent.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextView;
import com.zenvoria.android.widget.ScalableGridLayout;

public final class SignupSkillBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CtTextView instructionsTextView;

  @NonNull
  public final CtTextView signupSkillError;

  @NonNull
  public final CtTextView signupSkillTitle;

  /**
   * Typed as ScalableGridLayout, so the view under the id skillsContainer must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScalableGridLayout skillsContainer;

  @NonNull
  public final TextView trLanguage;

  @NonNull
  public final TextView translateTo;

  private SignupSkillBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CtTextView instructionsTextView, @NonNull CtTextView signupSkillError,
      @NonNull CtTextView signupSkillTitle, @NonNull ScalableGridLayout skillsContainer,
      @NonNull TextView trLanguage, @NonNull TextView translateTo) {
    this.rootView = rootView;
    this.instructionsTextView = instructionsTextView;
    this.signupSkillError = signupSkillError;
    this.signupSkillTitle = signupSkillTitle;
    this.skillsContainer = skillsContainer;
    this.trLanguage = trLanguage;
    this.translateTo = translateTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupSkillBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupSkillBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_skill_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSkillBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup, so if this view is absent the break leaves id pointing
      // at it for the error message.
      id = R.id.instructions_text_view;
      CtTextView instructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextView == null) {
        break missingId;
      }

      id = R.id.signup_skill_error;
      CtTextView signupSkillError = ViewBindings.findChildViewById(rootView, id);
      if (signupSkillError == null) {
        break missingId;
      }

      id = R.id.signup_skill_title;
      CtTextView signupSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupSkillTitle == null) {
        break missingId;
      }

      id = R.id.skillsContainer;
      ScalableGridLayout skillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (skillsContainer == null) {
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

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here even though all six children were found.
      return new SignupSkillBodyBinding((ConstraintLayout) rootView, instructionsTextView,
          signupSkillError, signupSkillTitle, skillsContainer, trLanguage, translateTo);
    }
    // Example: with the three CtTextViews present but skillsContainer absent, id holds
    // R.id.skillsContainer, and the message ends in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
