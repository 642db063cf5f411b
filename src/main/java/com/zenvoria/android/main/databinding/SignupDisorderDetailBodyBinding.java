/*
 * Binds the signup disorder-detail body layout to typed fields: a LinearLayout root holding an
 * instructions text, a container, an error text, a next button and a title. Callers either inflate
 * the layout, which then hands its root to bind, or call bind on an existing view. bind looks up
 * each child by ID and either returns a binding holding all five views or throws a
 * NullPointerException naming the first ID it could not find. The fields are final and set once in
 * the private constructor, so a binding never changes the views it points to.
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

public final class SignupDisorderDetailBodyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CtTextView instructions;

  @NonNull
  public final LinearLayout signupDisorderDetailContainer;

  @NonNull
  public final CtTextView signupDisorderDetailError;

  @NonNull
  public final CtButton signupDisorderDetailNext;

  @NonNull
  public final CtTextView signupDisorderDetailTitle;

  private SignupDisorderDetailBodyBinding(@NonNull LinearLayout rootView,
      @NonNull CtTextView instructions, @NonNull LinearLayout signupDisorderDetailContainer,
      @NonNull CtTextView signupDisorderDetailError, @NonNull CtButton signupDisorderDetailNext,
      @NonNull CtTextView signupDisorderDetailTitle) {
    this.rootView = rootView;
    this.instructions = instructions;
    this.signupDisorderDetailContainer = signupDisorderDetailContainer;
    this.signupDisorderDetailError = signupDisorderDetailError;
    this.signupDisorderDetailNext = signupDisorderDetailNext;
    this.signupDisorderDetailTitle = signupDisorderDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupDisorderDetailBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupDisorderDetailBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so parent only supplies layout params; attaching happens
    // separately below, and parent must be non-null when attachToParent is true because addView is
    // called on it.
    View root = inflater.inflate(R.layout.signup_disorder_detail_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupDisorderDetailBodyBinding bind(@NonNull View rootView) {
    // The body of this binding is fully defined in @layout/signup_disorder_detail_body.
    int id;
    // Each lookup stores its ID in id before searching, so on any break id holds the ID not found;
    // the order of the checks decides which ID is reported when several are missing.
    missingId: {
      id = R.id.instructions;
      CtTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.signup_disorder_detail_container;
      LinearLayout signupDisorderDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (signupDisorderDetailContainer == null) {
        break missingId;
      }

      id = R.id.signup_disorder_detail_error;
      CtTextView signupDisorderDetailError = ViewBindings.findChildViewById(rootView, id);
      if (signupDisorderDetailError == null) {
        break missingId;
      }

      id = R.id.signup_disorder_detail_next;
      CtButton signupDisorderDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (signupDisorderDetailNext == null) {
        break missingId;
      }

      id = R.id.signup_disorder_detail_title;
      CtTextView signupDisorderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupDisorderDetailTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new SignupDisorderDetailBodyBinding((LinearLayout) rootView, instructions,
          signupDisorderDetailContainer, signupDisorderDetailError, signupDisorderDetailNext,
          signupDisorderDetailTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, e.g.
    // an absent title yields a name ending in signup_disorder_detail_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
