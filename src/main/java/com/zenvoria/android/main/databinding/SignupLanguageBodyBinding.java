/*
 * Binds the signup language body layout, a ConstraintLayout root with a card wrapping a language
 * dropdown, a guideline, a RecyclerView of languages, a selector text and three plain text views
 * for titles and a warning. bind looks up all seven views in a fixed order and returns a binding
 * only if each is found; the first absent one stops the lookup and is named in a
 * NullPointerException. The Guideline is held as a field alongside the visible views, and it too
 * must exist for bind to succeed. inflate inflates the layout and runs the same bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextView;

public final class SignupLanguageBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout missing it reports this ID even if others are also
   * missing.
   */
  @NonNull
  public final CardView dropwdownLanguageWrapper;

  /**
   * A Guideline is a constraint helper rather than visible content, but bind still requires it by
   * ID.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Returned as found; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final CtTextView languageSelector;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final TextView signupLanguageTitle;

  @NonNull
  public final TextView warningLanguageSelector;

  private SignupLanguageBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dropwdownLanguageWrapper, @NonNull Guideline guideline,
      @NonNull RecyclerView languageList, @NonNull CtTextView languageSelector,
      @NonNull TextView languageTitle, @NonNull TextView signupLanguageTitle,
      @NonNull TextView warningLanguageSelector) {
    this.rootView = rootView;
    this.dropwdownLanguageWrapper = dropwdownLanguageWrapper;
    this.guideline = guideline;
    this.languageList = languageList;
    this.languageSelector = languageSelector;
    this.languageTitle = languageTitle;
    this.signupLanguageTitle = signupLanguageTitle;
    this.warningLanguageSelector = warningLanguageSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupLanguageBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupLanguageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching; the root is added below only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.signup_language_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLanguageBodyBinding bind(@NonNull View rootView) {
    // The body of this binding is fully defined in @layout/signup_language_body.
    int id;
    // Each step sets id and then searches; checks run in the same order as the fields, from the
    // dropdown card to the warning text.
    missingId: {
      id = R.id.dropwdown_language_wrapper;
      CardView dropwdownLanguageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dropwdownLanguageWrapper == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.language_list;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.language_selector;
      CtTextView languageSelector = ViewBindings.findChildViewById(rootView, id);
      if (languageSelector == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.signup_language_title;
      TextView signupLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupLanguageTitle == null) {
        break missingId;
      }

      id = R.id.warning_language_selector;
      TextView warningLanguageSelector = ViewBindings.findChildViewById(rootView, id);
      if (warningLanguageSelector == null) {
        break missingId;
      }

      // Reached only once all seven views are found; the root must be a ConstraintLayout for the
      // cast.
      return new SignupLanguageBodyBinding((ConstraintLayout) rootView, dropwdownLanguageWrapper,
          guideline, languageList, languageSelector, languageTitle, signupLanguageTitle,
          warningLanguageSelector);
    }
    // For example, a layout with every view but warning_language_selector gets here with id set to
    // that ID and reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
