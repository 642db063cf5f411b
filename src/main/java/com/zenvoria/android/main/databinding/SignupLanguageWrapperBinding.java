/*
 * Binds the signup language wrapper layout, a LinearLayout root holding two included sections: the
 * back and next button bar and the language body. Each section is exposed as its own nested
 * binding. inflate builds the tree and calls bind, which finds each section by id and binds it in
 * turn. bind stops with a NullPointerException naming the first id it cannot find.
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

public final class SignupLanguageWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons;

  @NonNull
  public final SignupLanguageBodyBinding signupLanguageBody;

  private SignupLanguageWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackAndNextButtonsBinding signupAccountCommonBackAndNextButtons,
      @NonNull SignupLanguageBodyBinding signupLanguageBody) {
    this.rootView = rootView;
    this.signupAccountCommonBackAndNextButtons = signupAccountCommonBackAndNextButtons;
    this.signupLanguageBody = signupLanguageBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupLanguageWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupLanguageWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens
    // separately, so a null parent is fine with attachToParent false, while true with null fails
    // at addView.
    View root = inflater.inflate(R.layout.signup_language_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLanguageWrapperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, buttons then body, and id is reassigned before each one so
    // the message after the block names the view that was absent.
    missingId: {
      id = R.id.signup_account_common_back_and_next_buttons;
      View signupAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a view missing inside the button bar
      // surfaces from CommonBackAndNextButtonsBinding before signup_language_body is searched.
      CommonBackAndNextButtonsBinding binding_signupAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signupAccountCommonBackAndNextButtons);

      id = R.id.signup_language_body;
      View signupLanguageBody = ViewBindings.findChildViewById(rootView, id);
      if (signupLanguageBody == null) {
        break missingId;
      }
      SignupLanguageBodyBinding binding_signupLanguageBody = SignupLanguageBodyBinding.bind(signupLanguageBody);

      return new SignupLanguageWrapperBinding((LinearLayout) rootView,
          binding_signupAccountCommonBackAndNextButtons, binding_signupLanguageBody);
    }
    // getResourceName turns the numeric id into its readable resource name, ending in an entry
    // such as signup_language_body, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
