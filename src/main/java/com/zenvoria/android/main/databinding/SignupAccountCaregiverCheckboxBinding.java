/*
 * Binds the caregiver checkbox layout: a LinearLayout root whose single required child is a
 * CheckBox. bind looks the checkbox up by id. It then either wraps the root and the checkbox in a
 * holder or throws a NullPointerException naming the missing id. SignupAccountBodyBinding calls
 * this bind for its included caregiver block, so a failure here surfaces while binding the body.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SignupAccountCaregiverCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox signupAccountCaregiverCheckbox;

  private SignupAccountCaregiverCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox signupAccountCaregiverCheckbox) {
    this.rootView = rootView;
    this.signupAccountCaregiverCheckbox = signupAccountCaregiverCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAccountCaregiverCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAccountCaregiverCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only through the addView
    // call below.
    View root = inflater.inflate(R.layout.signup_account_caregiver_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAccountCaregiverCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signup_account_caregiver_checkbox;
      CheckBox signupAccountCaregiverCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountCaregiverCheckbox == null) {
        // Jumping out of the block skips the return, so the only way past it without a binding is
        // the exception below.
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new SignupAccountCaregiverCheckboxBinding((LinearLayout) rootView,
          signupAccountCaregiverCheckbox);
    }
    // This is reached only through the break, with id still holding the checkbox id, the single
    // lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
