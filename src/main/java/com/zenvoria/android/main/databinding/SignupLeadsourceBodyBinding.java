/*
 * Binds the lead source signup body, a LinearLayout holding a title, a spinner, a details field, a
 * phone field, an error label and a next button. Each field is an edit text inside its own
 * CtTextInputLayout. inflate creates the tree and passes it to bind, which looks up the eight
 * children in a fixed order. Seven are required and abort the bind with a NullPointerException
 * naming the first absent id. The next button is stored as found, so the binding can hold null
 * there.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.zenvoria.android.main.ui.CtTextView;
import com.google.android.material.textfield.TextInputEditText;

public final class SignupLeadsourceBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CtTextView leadsourceTitle;

  /**
   * The edit text and its CtTextInputLayout are bound as two separate required views, so removing
   * either id from the layout makes bind throw.
   */
  @NonNull
  public final TextInputEditText signupAdditionalInfoPhoneEdit;

  @NonNull
  public final CtTextInputLayout signupAdditionalInfoPhoneLayout;

  @NonNull
  public final TextInputEditText signupLeadsourceDetailsEdit;

  @NonNull
  public final CtTextInputLayout signupLeadsourceDetailsLayout;

  @NonNull
  public final CtTextView signupLeadsourceError;

  /**
   * Null whenever the inflated layout has no signup_leadsource_next, so callers must check it
   * before use; every other view field here is guaranteed non-null by bind.
   */
  @Nullable
  public final CtButton signupLeadsourceNext;

  @NonNull
  public final Spinner signupLeadsourceSpinner;

  private SignupLeadsourceBodyBinding(@NonNull LinearLayout rootView,
      @NonNull CtTextView leadsourceTitle,
      @NonNull TextInputEditText signupAdditionalInfoPhoneEdit,
      @NonNull CtTextInputLayout signupAdditionalInfoPhoneLayout,
      @NonNull TextInputEditText signupLeadsourceDetailsEdit,
      @NonNull CtTextInputLayout signupLeadsourceDetailsLayout,
      @NonNull CtTextView signupLeadsourceError, @Nullable CtButton signupLeadsourceNext,
      @NonNull Spinner signupLeadsourceSpinner) {
    this.rootView = rootView;
    this.leadsourceTitle = leadsourceTitle;
    this.signupAdditionalInfoPhoneEdit = signupAdditionalInfoPhoneEdit;
    this.signupAdditionalInfoPhoneLayout = signupAdditionalInfoPhoneLayout;
    this.signupLeadsourceDetailsEdit = signupLeadsourceDetailsEdit;
    this.signupLeadsourceDetailsLayout = signupLeadsourceDetailsLayout;
    this.signupLeadsourceError = signupLeadsourceError;
    this.signupLeadsourceNext = signupLeadsourceNext;
    this.signupLeadsourceSpinner = signupLeadsourceSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupLeadsourceBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupLeadsourceBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment is done by addView below, and the returned
    // binding is the same whether or not it was attached.
    View root = inflater.inflate(R.layout.signup_leadsource_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLeadsourceBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to a single throw point, and because id is
    // written before every lookup, its value at the jump identifies the failing view. For example,
    // a layout that has the first four views but lacks signup_leadsource_details_layout ends with
    // that id.
    missingId: {
      id = R.id.leadsource_title;
      CtTextView leadsourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (leadsourceTitle == null) {
        break missingId;
      }

      id = R.id.signup_additional_info_phone_edit;
      TextInputEditText signupAdditionalInfoPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoPhoneEdit == null) {
        break missingId;
      }

      id = R.id.signup_additional_info_phone_layout;
      CtTextInputLayout signupAdditionalInfoPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoPhoneLayout == null) {
        break missingId;
      }

      id = R.id.signup_leadsource_details_edit;
      TextInputEditText signupLeadsourceDetailsEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupLeadsourceDetailsEdit == null) {
        break missingId;
      }

      id = R.id.signup_leadsource_details_layout;
      CtTextInputLayout signupLeadsourceDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupLeadsourceDetailsLayout == null) {
        break missingId;
      }

      id = R.id.signup_leadsource_error;
      CtTextView signupLeadsourceError = ViewBindings.findChildViewById(rootView, id);
      if (signupLeadsourceError == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      id = R.id.signup_leadsource_next;
      // No null check follows, so a missing button never reaches the break and the bind goes on to
      // the spinner; id is then overwritten by the spinner lookup, so this view's id is never
      // reported.
      CtButton signupLeadsourceNext = ViewBindings.findChildViewById(rootView, id);

      id = R.id.signup_leadsource_spinner;
      Spinner signupLeadsourceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (signupLeadsourceSpinner == null) {
        break missingId;
      }

      // Every argument except the next button is non-null here because each passed its check; the
      // cast to LinearLayout throws ClassCastException if the layout's root is another type.
      return new SignupLeadsourceBodyBinding((LinearLayout) rootView, leadsourceTitle,
          signupAdditionalInfoPhoneEdit, signupAdditionalInfoPhoneLayout,
          signupLeadsourceDetailsEdit, signupLeadsourceDetailsLayout, signupLeadsourceError,
          signupLeadsourceNext, signupLeadsourceSpinner);
    }
    // Reached only through a break, never after the return above; getResourceName converts id to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
