/*
 * Binds the demographics first-name input block, a LinearLayout root holding a label, a
 * TextInputEditText and a CtTextInputLayout. Callers reach bind either through inflate or directly
 * with an existing root. Bind finds the three children by id in a fixed order before casting the
 * root, so a missing child is reported as a NullPointerException ahead of any root type error.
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

public final class DemographicsFirstNameInputBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final TextInputEditText signupDemographicsFirstNameEdit;

  @NonNull
  public final CtTextInputLayout signupDemographicsFirstNameLayout;

  private DemographicsFirstNameInputBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstNameLabel, @NonNull TextInputEditText signupDemographicsFirstNameEdit,
      @NonNull CtTextInputLayout signupDemographicsFirstNameLayout) {
    this.rootView = rootView;
    this.firstNameLabel = firstNameLabel;
    this.signupDemographicsFirstNameEdit = signupDemographicsFirstNameEdit;
    this.signupDemographicsFirstNameLayout = signupDemographicsFirstNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemographicsFirstNameInputBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemographicsFirstNameInputBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the manual addView that follows needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.demographics_first_name_input_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemographicsFirstNameInputBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is camelCase, unlike its siblings, and the field name firstNameLabel follows it
      // unchanged; the order of these three lookups decides which id is reported when several are
      // missing.
      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.signup_demographics_first_name_edit;
      // The lookup searches the root's descendants, so this edit text may be nested inside the
      // input layout found next.
      TextInputEditText signupDemographicsFirstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupDemographicsFirstNameEdit == null) {
        break missingId;
      }

      id = R.id.signup_demographics_first_name_layout;
      CtTextInputLayout signupDemographicsFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupDemographicsFirstNameLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type throws ClassCastException only
      // after all three lookups succeed.
      return new DemographicsFirstNameInputBlockBinding((LinearLayout) rootView, firstNameLabel,
          signupDemographicsFirstNameEdit, signupDemographicsFirstNameLayout);
    }
    // id still holds the value stored just before the failed lookup, and getResourceName renders
    // it as a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
