/*
 * Holds typed references to the views of the fragment_pbc_language layout: a language selector and
 * title, a dropdown wrapper card, a list, a warning text, a wrapper layout, a guideline and a main
 * title. Callers either inflate through one of the overloads or wrap an existing root with bind.
 * bind checks eight child IDs in a fixed order before calling the private constructor. A missing
 * ID stops binding with an exception that names it, and the root must be a ScrollView.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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

/**
 * A view binding class for the layout fragment_pbc_language.
 */
@SuppressWarnings("unused")
public final class FragmentPbcLanguageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView dropdownLanguageWrapper;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView languageList;

  /**
   * Typed as CtTextView, so the view with ID language_selector must be that class or a subclass.
   * The generic result of findChildViewById is assigned without an explicit check, so a type
   * mismatch shows up as ClassCastException inside bind.
   */
  @NonNull
  public final CtTextView languageSelector;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final ConstraintLayout languageWrapper;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView warningLanguageSelector;

  private FragmentPbcLanguageBinding(@NonNull ScrollView rootView,
      @NonNull CardView dropdownLanguageWrapper, @NonNull Guideline guideline,
      @NonNull RecyclerView languageList, @NonNull CtTextView languageSelector,
      @NonNull TextView languageTitle, @NonNull ConstraintLayout languageWrapper,
      @NonNull TextView mainTitle, @NonNull TextView warningLanguageSelector) {
    this.rootView = rootView;
    this.dropdownLanguageWrapper = dropdownLanguageWrapper;
    this.guideline = guideline;
    this.languageList = languageList;
    this.languageSelector = languageSelector;
    this.languageTitle = languageTitle;
    this.languageWrapper = languageWrapper;
    this.mainTitle = mainTitle;
    this.warningLanguageSelector = warningLanguageSelector;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPbcLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbcLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned View is the layout root; if inflate did the attaching,
    // it would return the parent and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_pbc_language, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbcLanguageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can name it after a break.
    int id;
    missingId: {
      // Every view follows the same steps: set id, search, check for null. Assigning id before
      // each search is what keeps the error message accurate.
      id = R.id.dropdown_language_wrapper;
      CardView dropdownLanguageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLanguageWrapper == null) {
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

      id = R.id.language_wrapper;
      ConstraintLayout languageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (languageWrapper == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.warning_language_selector;
      TextView warningLanguageSelector = ViewBindings.findChildViewById(rootView, id);
      if (warningLanguageSelector == null) {
        break missingId;
      }

      // All eight lookups passed. rootView is cast to ScrollView, which throws ClassCastException
      // for any other root type.
      return new FragmentPbcLanguageBinding((ScrollView) rootView, dropdownLanguageWrapper, guideline,
          languageList, languageSelector, languageTitle, languageWrapper, mainTitle,
          warningLanguageSelector);
    }
    // For example, when language_list is absent, dropdown_language_wrapper and guideline are
    // found, the break leaves id at R.id.language_list, and the message ends in
    // ":id/language_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
