/*
 * Holds typed references to the views of the fragment_pbc_demographics layout: an age text field
 * with its layout and title, gender and education spinners with their titles, a guideline and a
 * main title. The inflate overloads create the root view and pass it to bind. bind resolves all
 * nine child IDs in order, then either returns a binding rooted at a ScrollView or throws, naming
 * the first ID it could not find.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * A view binding class for the layout fragment_pbc_demographics.
 */
@SuppressWarnings("unused")
public final class FragmentPbcDemographicsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are final and set once by the private constructor, so a binding never points at a
   * different view after creation; a new layout needs a new binding.
   */
  @NonNull
  public final TextInputEditText ageEdit;

  @NonNull
  public final CtTextInputLayout ageLayout;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final Spinner educationSpinner;

  @NonNull
  public final TextView educationTitle;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView mainTitle;

  private FragmentPbcDemographicsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText ageEdit, @NonNull CtTextInputLayout ageLayout,
      @NonNull TextView ageTitle, @NonNull Spinner educationSpinner,
      @NonNull TextView educationTitle, @NonNull Spinner genderSpinner,
      @NonNull TextView genderTitle, @NonNull Guideline guideline, @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.ageEdit = ageEdit;
    this.ageLayout = ageLayout;
    this.ageTitle = ageTitle;
    this.educationSpinner = educationSpinner;
    this.educationTitle = educationTitle;
    this.genderSpinner = genderSpinner;
    this.genderTitle = genderTitle;
    this.guideline = guideline;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPbcDemographicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbcDemographicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout root rather than the parent
    // that inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.fragment_pbc_demographics, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbcDemographicsBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failing ID survives the break and reaches the error path.
    int id;
    missingId: {
      id = R.id.ageEdit;
      TextInputEditText ageEdit = ViewBindings.findChildViewById(rootView, id);
      if (ageEdit == null) {
        break missingId;
      }

      // The layout's IDs mix naming styles, such as age_layout next to ageEdit, while the fields
      // are camelCase either way, so searching the layout for a field name may not find its ID.
      id = R.id.age_layout;
      CtTextInputLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.age_title;
      TextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.educationSpinner;
      Spinner educationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (educationSpinner == null) {
        break missingId;
      }

      id = R.id.education_title;
      TextView educationTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationTitle == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.gender_title;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new FragmentPbcDemographicsBinding((ScrollView) rootView, ageEdit, ageLayout, ageTitle,
          educationSpinner, educationTitle, genderSpinner, genderTitle, guideline, mainTitle);
    }
    // Say only genderTitle is missing. The six earlier lookups succeed, id is R.id.gender_title at
    // the break, guideline and main_title are never searched, and the message ends in
    // ":id/gender_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
