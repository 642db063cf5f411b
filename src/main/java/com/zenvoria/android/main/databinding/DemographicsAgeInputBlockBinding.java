/*
 * Binds the demographics age input block, a LinearLayout root holding a label, a CtTextInputLayout
 * and a TextInputEditText. Each inflate overload builds the view tree and then calls bind. Bind
 * finds the three children by id in a fixed order and casts the root only after they are all
 * present. A missing child produces a NullPointerException that names the first absent id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class DemographicsAgeInputBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signupDemographicsAgeLabel;

  @NonNull
  public final CtTextInputLayout signupDemographicsAgeLayout;

  @NonNull
  public final TextInputEditText signupDemographicsBirthYearEdit;

  private DemographicsAgeInputBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signupDemographicsAgeLabel,
      @NonNull CtTextInputLayout signupDemographicsAgeLayout,
      @NonNull TextInputEditText signupDemographicsBirthYearEdit) {
    this.rootView = rootView;
    this.signupDemographicsAgeLabel = signupDemographicsAgeLabel;
    this.signupDemographicsAgeLayout = signupDemographicsAgeLayout;
    this.signupDemographicsBirthYearEdit = signupDemographicsBirthYearEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemographicsAgeInputBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemographicsAgeInputBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is done afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.demographics_age_input_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemographicsAgeInputBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup stores its id before searching, so after a break, id points at the first
      // child that was not found; a missing label leaves it at R.id.signup_demographics_age_label.
      id = R.id.signup_demographics_age_label;
      TextView signupDemographicsAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (signupDemographicsAgeLabel == null) {
        break missingId;
      }

      id = R.id.signup_demographics_age_layout;
      CtTextInputLayout signupDemographicsAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupDemographicsAgeLayout == null) {
        break missingId;
      }

      id = R.id.signup_demographics_birth_year_edit;
      // The edit text is searched among the root's descendants, so it may sit inside the input
      // layout rather than directly under the root.
      TextInputEditText signupDemographicsBirthYearEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupDemographicsBirthYearEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException here, after all id checks have passed.
      return new DemographicsAgeInputBlockBinding((LinearLayout) rootView,
          signupDemographicsAgeLabel, signupDemographicsAgeLayout, signupDemographicsBirthYearEdit);
    }
    // Reports the package:id/entry name of the first missing child; later children are not checked
    // once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
