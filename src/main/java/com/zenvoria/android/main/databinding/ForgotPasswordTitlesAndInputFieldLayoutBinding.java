/*
 * Typed holder for forgot_password_titles_and_input_field_layout, under a LinearLayout: a title,
 * body text, and an email input built from a TextInputLayout wrapping a TextInputEditText. bind
 * resolves the four views in order and constructs the holder only when all are present.
 * ForgotBodyBinding calls this bind on the view it finds for its titles block. Callers read
 * entered text through forgotEmailEdit, while forgotEmailLayout is the Material wrapper that shows
 * hint and error state.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ForgotPasswordTitlesAndInputFieldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgotBodyText;

  /**
   * Declared as TextInputEditText, so if the view with this id is another EditText type, the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText forgotEmailEdit;

  @NonNull
  public final TextInputLayout forgotEmailLayout;

  @NonNull
  public final TextView forgotTitleText;

  private ForgotPasswordTitlesAndInputFieldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgotBodyText, @NonNull TextInputEditText forgotEmailEdit,
      @NonNull TextInputLayout forgotEmailLayout, @NonNull TextView forgotTitleText) {
    this.rootView = rootView;
    this.forgotBodyText = forgotBodyText;
    this.forgotEmailEdit = forgotEmailEdit;
    this.forgotEmailLayout = forgotEmailLayout;
    this.forgotTitleText = forgotTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordTitlesAndInputFieldLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordTitlesAndInputFieldLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgot_password_titles_and_input_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordTitlesAndInputFieldLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each id is stored before its lookup and a null breaks straight to the throw, so the message
    // names the first missing view, for example forgot_email_layout if the edit text exists but
    // its wrapper does not.
    missingId: {
      id = R.id.forgotBodyText;
      TextView forgotBodyText = ViewBindings.findChildViewById(rootView, id);
      if (forgotBodyText == null) {
        break missingId;
      }

      id = R.id.forgot_email_edit;
      TextInputEditText forgotEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailEdit == null) {
        break missingId;
      }

      id = R.id.forgot_email_layout;
      TextInputLayout forgotEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailLayout == null) {
        break missingId;
      }

      id = R.id.forgotTitleText;
      TextView forgotTitleText = ViewBindings.findChildViewById(rootView, id);
      if (forgotTitleText == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root must be a LinearLayout for the cast to
      // pass.
      return new ForgotPasswordTitlesAndInputFieldLayoutBinding((LinearLayout) rootView,
          forgotBodyText, forgotEmailEdit, forgotEmailLayout, forgotTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
