/*
 * Binds the signup_clinician_info_body layout, a LinearLayout, to a CtTextView for help text and a
 * CtButton named next. bind looks up the text first and then the button. It either returns a
 * binding holding both or throws, naming the first one missing.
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
import com.zenvoria.android.main.ui.CtTextView;

public final class SignupClinicianInfoBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CtTextView helpText;

  @NonNull
  public final CtButton next;

  private SignupClinicianInfoBodyBinding(@NonNull LinearLayout rootView,
      @NonNull CtTextView helpText, @NonNull CtButton next) {
    this.rootView = rootView;
    this.helpText = helpText;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupClinicianInfoBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupClinicianInfoBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_clinician_info_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupClinicianInfoBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If both views are absent, the error names helpText, because the block exits on the first
    // failed lookup before next is tried.
    missingId: {
      id = R.id.helpText;
      CtTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.next;
      CtButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Reaching here means both fields are non-null; only the root cast can still fail.
      return new SignupClinicianInfoBodyBinding((LinearLayout) rootView, helpText, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
