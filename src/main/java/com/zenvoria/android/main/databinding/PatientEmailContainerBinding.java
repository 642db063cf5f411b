/*
 * Binds the patient_email_container layout, exposing an image view named couponCode, three text
 * views, an EditText, a ConstraintLayout named normal_container and a Guideline under a
 * FrameLayout root. The inflate overloads create the view tree and pass it to bind. bind checks
 * six required children in a fixed order and throws with the resource name of the first one
 * missing. Only the guideline may be null, because bind does not check it and stores it as found.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class PatientEmailContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView couponCode;

  @NonNull
  public final TextView emailBlockLabel;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailInstructionBlockLabel;

  /**
   * This is the only nullable field: bind stores whatever the guideline lookup returns, including
   * null, and never fails because of it.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout normalContainer;

  @NonNull
  public final TextView patientEmailTitle;

  private PatientEmailContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView couponCode, @NonNull TextView emailBlockLabel,
      @NonNull EditText emailEditText, @NonNull TextView emailInstructionBlockLabel,
      @Nullable Guideline guideline, @NonNull ConstraintLayout normalContainer,
      @NonNull TextView patientEmailTitle) {
    this.rootView = rootView;
    this.couponCode = couponCode;
    this.emailBlockLabel = emailBlockLabel;
    this.emailEditText = emailEditText;
    this.emailInstructionBlockLabel = emailInstructionBlockLabel;
    this.guideline = guideline;
    this.normalContainer = normalContainer;
    this.patientEmailTitle = patientEmailTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientEmailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientEmailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent controls the later addView, and a
    // true value with a null parent fails there.
    View root = inflater.inflate(R.layout.patient_email_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientEmailContainerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names it.
    int id;
    missingId: {
      // Required lookups run from couponCode to patientEmailTitle. The first one missing decides
      // the error message, and later views are not checked.
      id = R.id.couponCode;
      ImageView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.email_block_label;
      TextView emailBlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailBlockLabel == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInstructionBlockLabel;
      TextView emailInstructionBlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailInstructionBlockLabel == null) {
        break missingId;
      }

      // The guideline is optional and may be absent from some layout variants.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      // The guideline lookup above does not assign id, so id is set afresh here. A missing
      // normal_container is reported under its own name.
      id = R.id.normal_container;
      ConstraintLayout normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }

      id = R.id.patientEmailTitle;
      TextView patientEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientEmailTitle == null) {
        break missingId;
      }

      // The root cast requires patient_email_container's top element to be a FrameLayout, the type
      // getRoot returns.
      return new PatientEmailContainerBinding((FrameLayout) rootView, couponCode, emailBlockLabel,
          emailEditText, emailInstructionBlockLabel, guideline, normalContainer, patientEmailTitle);
    }
    // For example, if every view up to emailEditText is found but emailInstructionBlockLabel is
    // not, id holds R.id.emailInstructionBlockLabel. The message then names that entry, even if
    // the guideline is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
