/*
 * Holds direct references to the views of the patient instruction layout, so callers read fields
 * instead of repeating view lookups. Both inflate overloads inflate
 * R.layout.patient_instruction_container, attach it to a parent only if asked, and pass the root
 * to bind. bind can also be called on a view that is already inflated. It resolves each child by
 * ID in a fixed order and builds the instance only when every required view is found. Otherwise it
 * throws NullPointerException naming the first missing ID. Fields are final and set once in the
 * private constructor.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PatientInstructionContainerBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts the view it receives to
   * FrameLayout, so a root of any other type fails with ClassCastException before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView changePasswordLabel;

  @NonNull
  public final TextView clientInstructionsTitle;

  /**
   * The only optional view here. bind stores null when R.id.guideline is absent, so callers must
   * null-check it before use.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout normalContainer;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView patientInstructionsWrite;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step1Instruction;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step2Instruction;

  @NonNull
  public final TextView step2aInstruction;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView step3Instruction;

  @NonNull
  public final ImageView therapyImage;

  @NonNull
  public final TextView therapyText;

  private PatientInstructionContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView changePasswordLabel, @NonNull TextView clientInstructionsTitle,
      @Nullable Guideline guideline, @NonNull ConstraintLayout normalContainer,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView patientInstructionsWrite, @NonNull TextView step1,
      @NonNull TextView step1Instruction, @NonNull TextView step2,
      @NonNull TextView step2Instruction, @NonNull TextView step2aInstruction,
      @NonNull TextView step3, @NonNull TextView step3Instruction,
      @NonNull ImageView therapyImage, @NonNull TextView therapyText) {
    this.rootView = rootView;
    this.changePasswordLabel = changePasswordLabel;
    this.clientInstructionsTitle = clientInstructionsTitle;
    this.guideline = guideline;
    this.normalContainer = normalContainer;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.patientInstructionsWrite = patientInstructionsWrite;
    this.step1 = step1;
    this.step1Instruction = step1Instruction;
    this.step2 = step2;
    this.step2Instruction = step2Instruction;
    this.step2aInstruction = step2aInstruction;
    this.step3 = step3;
    this.step3Instruction = step3Instruction;
    this.therapyImage = therapyImage;
    this.therapyText = therapyText;
  }

  /**
   * Returns the same FrameLayout given to the constructor, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PatientInstructionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientInstructionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it. attachToRoot is always
    // false so the returned view is the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.patient_instruction_container, parent, false);
    // Attaching is done here by hand. With attachToParent true, parent must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientInstructionContainerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing required view.
    int id;
    missingId: {
      // id is reassigned before each required lookup, so after a break it still holds the ID that
      // failed. For example, if passwordLayout is missing, id equals R.id.passwordLayout and the
      // message names that resource.
      id = R.id.change_password_label;
      TextView changePasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLabel == null) {
        break missingId;
      }

      id = R.id.clientInstructionsTitle;
      TextView clientInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clientInstructionsTitle == null) {
        break missingId;
      }

      // Looked up without assigning id and without a null check, so a missing guideline never
      // aborts binding and can never be the ID reported.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.normal_container;
      ConstraintLayout normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.patientInstructionsWrite;
      TextView patientInstructionsWrite = ViewBindings.findChildViewById(rootView, id);
      if (patientInstructionsWrite == null) {
        break missingId;
      }

      id = R.id.step_1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_1_instruction;
      TextView step1Instruction = ViewBindings.findChildViewById(rootView, id);
      if (step1Instruction == null) {
        break missingId;
      }

      id = R.id.step_2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step2Instruction;
      TextView step2Instruction = ViewBindings.findChildViewById(rootView, id);
      if (step2Instruction == null) {
        break missingId;
      }

      id = R.id.step2aInstruction;
      TextView step2aInstruction = ViewBindings.findChildViewById(rootView, id);
      if (step2aInstruction == null) {
        break missingId;
      }

      id = R.id.step_3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_3_instruction;
      TextView step3Instruction = ViewBindings.findChildViewById(rootView, id);
      if (step3Instruction == null) {
        break missingId;
      }

      id = R.id.therapyImage;
      ImageView therapyImage = ViewBindings.findChildViewById(rootView, id);
      if (therapyImage == null) {
        break missingId;
      }

      id = R.id.therapyText;
      TextView therapyText = ViewBindings.findChildViewById(rootView, id);
      if (therapyText == null) {
        break missingId;
      }

      // Reached only after all fifteen required lookups succeeded.
      return new PatientInstructionContainerBinding((FrameLayout) rootView, changePasswordLabel,
          clientInstructionsTitle, guideline, normalContainer, passwordEditText, passwordLayout,
          patientInstructionsWrite, step1, step1Instruction, step2, step2Instruction,
          step2aInstruction, step3, step3Instruction, therapyImage, therapyText);
    }
    // Turns the numeric ID into its full resource name (package:type/entry) so the exception text
    // is readable. This is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
