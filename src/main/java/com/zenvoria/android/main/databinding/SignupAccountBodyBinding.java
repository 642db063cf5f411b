/*
 * Binds the signup account body layout: a ConstraintLayout root holding a title, three included
 * blocks (caregiver checkbox, email input, password input) and an optional vertical guideline.
 * Either inflate overload builds the view tree and passes it to bind. bind resolves each required
 * child by id and wraps each included block by calling that block's own bind. It then stores
 * everything in final fields. A missing required view stops bind with a NullPointerException that
 * names the resource, so dropping or renaming an id in the layout fails at bind time rather than
 * at first use.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SignupAccountBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SignupAccountCaregiverCheckboxBinding signupAccountCaregiverCheckboxContainer;

  @NonNull
  public final SignupAccountEmailInputBlockBinding signupAccountEmailInputBlock;

  @NonNull
  public final SignupAccountPasswordInputBlockBinding signupAccountPasswordInputBlock;

  @NonNull
  public final TextView signupAccountTitle;

  /**
   * This is the only field that may be null, because bind stores whatever the guideline lookup
   * returns without checking it. Callers must test it before use.
   */
  @Nullable
  public final Guideline signupAccountVerticalGuideline;

  private SignupAccountBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SignupAccountCaregiverCheckboxBinding signupAccountCaregiverCheckboxContainer,
      @NonNull SignupAccountEmailInputBlockBinding signupAccountEmailInputBlock,
      @NonNull SignupAccountPasswordInputBlockBinding signupAccountPasswordInputBlock,
      @NonNull TextView signupAccountTitle, @Nullable Guideline signupAccountVerticalGuideline) {
    this.rootView = rootView;
    this.signupAccountCaregiverCheckboxContainer = signupAccountCaregiverCheckboxContainer;
    this.signupAccountEmailInputBlock = signupAccountEmailInputBlock;
    this.signupAccountPasswordInputBlock = signupAccountPasswordInputBlock;
    this.signupAccountTitle = signupAccountTitle;
    this.signupAccountVerticalGuideline = signupAccountVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAccountBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAccountBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent, while the flag below decides whether it is actually attached.
    View root = inflater.inflate(R.layout.signup_account_body, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAccountBodyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. A break out of this labeled block
    // therefore leaves id holding the first required view that was not found, and the code after
    // the block reports exactly that one.
    missingId: {
      View signupAccountCaregiverCheckboxContainer;
      id = R.id.signup_account_caregiver_checkbox_container;
      signupAccountCaregiverCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCaregiverCheckboxContainer == null) {
        break missingId;
      }
      // The included block's own bind runs here. A view missing inside the caregiver block throws
      // from that binding, naming its own id, before the email, password and title lookups run.
      SignupAccountCaregiverCheckboxBinding binding_signupAccountCaregiverCheckboxContainer = SignupAccountCaregiverCheckboxBinding.bind(signupAccountCaregiverCheckboxContainer);

      View signupAccountEmailInputBlock;
      id = R.id.signup_account_email_input_block;
      signupAccountEmailInputBlock = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountEmailInputBlock == null) {
        break missingId;
      }
      SignupAccountEmailInputBlockBinding binding_signupAccountEmailInputBlock = SignupAccountEmailInputBlockBinding.bind(signupAccountEmailInputBlock);

      View signupAccountPasswordInputBlock;
      id = R.id.signup_account_password_input_block;
      signupAccountPasswordInputBlock = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountPasswordInputBlock == null) {
        break missingId;
      }
      SignupAccountPasswordInputBlockBinding binding_signupAccountPasswordInputBlock = SignupAccountPasswordInputBlockBinding.bind(signupAccountPasswordInputBlock);

      TextView signupAccountTitle;
      id = R.id.signup_account_title;
      signupAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountTitle == null) {
        break missingId;
      }

      // The guideline is optional and may be null.
      Guideline signupAccountVerticalGuideline;
      // id is not updated for this lookup and no break follows it, so a missing guideline never
      // reaches the exception path.
      signupAccountVerticalGuideline = ViewBindings.findChildViewById(rootView,
          R.id.signup_account_vertical_guideline);

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new SignupAccountBodyBinding((ConstraintLayout) rootView,
          binding_signupAccountCaregiverCheckboxContainer, binding_signupAccountEmailInputBlock,
          binding_signupAccountPasswordInputBlock, signupAccountTitle,
          signupAccountVerticalGuideline);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // shows the id as it is written in the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
