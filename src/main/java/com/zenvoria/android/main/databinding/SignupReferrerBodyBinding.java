/*
 * Wraps the views of the signup_referrer_body layout in one object with final, typed fields: a
 * LinearLayout root, four TextInputEditText fields each paired with a CtTextInputLayout, and a
 * CtButton. Both inflate overloads end in bind, which looks up every child by id. bind either
 * returns a binding with all fields non-null or throws, so a caller never holds a partly filled
 * binding.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class SignupReferrerBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText signupReferrerFirstNameEdit;

  @NonNull
  public final CtTextInputLayout signupReferrerFirstNameLayout;

  @NonNull
  public final TextInputEditText signupReferrerLastNameEdit;

  @NonNull
  public final CtTextInputLayout signupReferrerLastNameLayout;

  @NonNull
  public final CtButton signupReferrerNext;

  @NonNull
  public final TextInputEditText signupReferrerSettingLocationEdit;

  @NonNull
  public final CtTextInputLayout signupReferrerSettingLocationLayout;

  @NonNull
  public final TextInputEditText signupReferrerSettingNameEdit;

  @NonNull
  public final CtTextInputLayout signupReferrerSettingNameLayout;

  /**
   * Private, so instances come only from bind after every view has been found non-null; the
   * arguments are stored as given, with no further check.
   */
  private SignupReferrerBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText signupReferrerFirstNameEdit,
      @NonNull CtTextInputLayout signupReferrerFirstNameLayout,
      @NonNull TextInputEditText signupReferrerLastNameEdit,
      @NonNull CtTextInputLayout signupReferrerLastNameLayout, @NonNull CtButton signupReferrerNext,
      @NonNull TextInputEditText signupReferrerSettingLocationEdit,
      @NonNull CtTextInputLayout signupReferrerSettingLocationLayout,
      @NonNull TextInputEditText signupReferrerSettingNameEdit,
      @NonNull CtTextInputLayout signupReferrerSettingNameLayout) {
    this.rootView = rootView;
    this.signupReferrerFirstNameEdit = signupReferrerFirstNameEdit;
    this.signupReferrerFirstNameLayout = signupReferrerFirstNameLayout;
    this.signupReferrerLastNameEdit = signupReferrerLastNameEdit;
    this.signupReferrerLastNameLayout = signupReferrerLastNameLayout;
    this.signupReferrerNext = signupReferrerNext;
    this.signupReferrerSettingLocationEdit = signupReferrerSettingLocationEdit;
    this.signupReferrerSettingLocationLayout = signupReferrerSettingLocationLayout;
    this.signupReferrerSettingNameEdit = signupReferrerSettingNameEdit;
    this.signupReferrerSettingNameLayout = signupReferrerSettingNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupReferrerBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupReferrerBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent is used only to
    // build the root's layout params, and the view is added below, so the inflater returns the
    // inflated root rather than the parent. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.signup_referrer_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupReferrerBodyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target. Each step stores the id it is about to look up in id
    // before searching, so on any break id names the missing view; lookups run in a fixed order
    // and stop at the first miss.
    missingId: {
      id = R.id.signup_referrer_first_name_edit;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; its generic result is cast to the declared type at assignment.
      TextInputEditText signupReferrerFirstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupReferrerFirstNameEdit == null) {
        break missingId;
      }

      id = R.id.signup_referrer_first_name_layout;
      CtTextInputLayout signupReferrerFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupReferrerFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.signup_referrer_last_name_edit;
      TextInputEditText signupReferrerLastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupReferrerLastNameEdit == null) {
        break missingId;
      }

      id = R.id.signup_referrer_last_name_layout;
      CtTextInputLayout signupReferrerLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupReferrerLastNameLayout == null) {
        break missingId;
      }

      id = R.id.signup_referrer_next;
      CtButton signupReferrerNext = ViewBindings.findChildViewById(rootView, id);
      if (signupReferrerNext == null) {
        break missingId;
      }

      id = R.id.signup_referrer_setting_location_edit;
      TextInputEditText signupReferrerSettingLocationEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupReferrerSettingLocationEdit == null) {
        break missingId;
      }

      id = R.id.signup_referrer_setting_location_layout;
      CtTextInputLayout signupReferrerSettingLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupReferrerSettingLocationLayout == null) {
        break missingId;
      }

      id = R.id.signup_referrer_setting_name_edit;
      TextInputEditText signupReferrerSettingNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupReferrerSettingNameEdit == null) {
        break missingId;
      }

      id = R.id.signup_referrer_setting_name_layout;
      CtTextInputLayout signupReferrerSettingNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupReferrerSettingNameLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new SignupReferrerBodyBinding((LinearLayout) rootView, signupReferrerFirstNameEdit,
          signupReferrerFirstNameLayout, signupReferrerLastNameEdit, signupReferrerLastNameLayout,
          signupReferrerNext, signupReferrerSettingLocationEdit,
          signupReferrerSettingLocationLayout, signupReferrerSettingNameEdit,
          signupReferrerSettingNameLayout);
    }
    // Builds the error text from the last id stored. Example: if the four name views are found but
    // signup_referrer_next is not, id holds R.id.signup_referrer_next, and the message is the
    // prefix followed by its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
