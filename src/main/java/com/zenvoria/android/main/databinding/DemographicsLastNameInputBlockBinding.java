/*
 * Binds the demographics last-name input block: a label, a TextInputEditText and a
 * CtTextInputLayout under a LinearLayout root. Both inflate overloads hand the freshly built root
 * to bind. Bind looks up the children in a fixed order and casts the root last. It either returns
 * a binding with every field set or throws a NullPointerException naming the first missing id.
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

public final class DemographicsLastNameInputBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final TextInputEditText signupDemographicsLastNameEdit;

  @NonNull
  public final CtTextInputLayout signupDemographicsLastNameLayout;

  private DemographicsLastNameInputBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastNameLabel, @NonNull TextInputEditText signupDemographicsLastNameEdit,
      @NonNull CtTextInputLayout signupDemographicsLastNameLayout) {
    this.rootView = rootView;
    this.lastNameLabel = lastNameLabel;
    this.signupDemographicsLastNameEdit = signupDemographicsLastNameEdit;
    this.signupDemographicsLastNameLayout = signupDemographicsLastNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemographicsLastNameInputBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemographicsLastNameInputBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails in addView; the parent is otherwise used only
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.demographics_last_name_input_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemographicsLastNameInputBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If lastNameLabel is absent, id stays at R.id.lastNameLabel after the break, and the two
      // remaining lookups are skipped.
      id = R.id.lastNameLabel;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.signup_demographics_last_name_edit;
      // The search covers all descendants of the root, not just its direct children.
      TextInputEditText signupDemographicsLastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupDemographicsLastNameEdit == null) {
        break missingId;
      }

      id = R.id.signup_demographics_last_name_layout;
      CtTextInputLayout signupDemographicsLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupDemographicsLastNameLayout == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so a root of another type is
      // reported as ClassCastException rather than as a missing view.
      return new DemographicsLastNameInputBlockBinding((LinearLayout) rootView, lastNameLabel,
          signupDemographicsLastNameEdit, signupDemographicsLastNameLayout);
    }
    // Builds the message from the resource name of the id that failed, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
