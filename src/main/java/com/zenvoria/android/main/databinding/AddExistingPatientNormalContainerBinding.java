/*
 * Binds the add-existing-patient form container into typed fields: three required input pairs
 * (username, password and nickname, each a TextInputEditText plus a CtTextInputLayout), along with
 * optional labels, title, description and a guideline. bind looks up each id under rootView and
 * fails with a NullPointerException naming the first missing required id. Optional views may come
 * back null, so one class serves layouts that omit them. The root is kept as a plain View and
 * never cast.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class AddExistingPatientNormalContainerBinding implements ViewBinding {
  /**
   * Kept as View because bind passes rootView through uncast, so any root type is accepted.
   */
  @NonNull
  private final View rootView;

  /**
   * Null when the inflated layout has no description view. title, the three labels and
   * verticalGuideline follow the same rule and must be null-checked.
   */
  @Nullable
  public final TextView description;

  @NonNull
  public final TextInputEditText nicknameEdit;

  @Nullable
  public final TextView nicknameLabel;

  @NonNull
  public final CtTextInputLayout nicknameLayout;

  @NonNull
  public final TextInputEditText passwordEdit;

  @Nullable
  public final TextView passwordLabel;

  @NonNull
  public final CtTextInputLayout passwordLayout;

  @Nullable
  public final TextView title;

  @Nullable
  public final TextView userIdLabel;

  @NonNull
  public final TextInputEditText usernameEdit;

  @NonNull
  public final CtTextInputLayout usernameLayout;

  @Nullable
  public final Guideline verticalGuideline;

  /**
   * Only bind calls this, after every required view has been found.
   */
  private AddExistingPatientNormalContainerBinding(@NonNull View rootView,
      @Nullable TextView description, @NonNull TextInputEditText nicknameEdit,
      @Nullable TextView nicknameLabel, @NonNull CtTextInputLayout nicknameLayout,
      @NonNull TextInputEditText passwordEdit, @Nullable TextView passwordLabel,
      @NonNull CtTextInputLayout passwordLayout, @Nullable TextView title,
      @Nullable TextView userIdLabel, @NonNull TextInputEditText usernameEdit,
      @NonNull CtTextInputLayout usernameLayout, @Nullable Guideline verticalGuideline) {
    this.rootView = rootView;
    this.description = description;
    this.nicknameEdit = nicknameEdit;
    this.nicknameLabel = nicknameLabel;
    this.nicknameLayout = nicknameLayout;
    this.passwordEdit = passwordEdit;
    this.passwordLabel = passwordLabel;
    this.passwordLayout = passwordLayout;
    this.title = title;
    this.userIdLabel = userIdLabel;
    this.usernameEdit = usernameEdit;
    this.usernameLayout = usernameLayout;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddExistingPatientNormalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddExistingPatientNormalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets parent shape the layout params while this layout's root is returned. The
    // root is added to parent below only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.add_existing_patient_normal_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddExistingPatientNormalContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional: there is no id assignment and no null check, so an absent view leaves id
      // unchanged and binding continues.
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);

      id = R.id.nicknameEdit;
      TextInputEditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      TextView nicknameLabel = ViewBindings.findChildViewById(rootView, R.id.nicknameLabel);

      id = R.id.nicknameLayout;
      CtTextInputLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      TextView passwordLabel = ViewBindings.findChildViewById(rootView, R.id.passwordLabel);

      id = R.id.passwordLayout;
      CtTextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);

      TextView userIdLabel = ViewBindings.findChildViewById(rootView, R.id.userIdLabel);

      id = R.id.usernameEdit;
      TextInputEditText usernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      CtTextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, R.id.verticalGuideline);

      // rootView goes in as is, so no cast can fail at this point.
      return new AddExistingPatientNormalContainerBinding(rootView, description, nicknameEdit,
          nicknameLabel, nicknameLayout, passwordEdit, passwordLabel, passwordLayout, title,
          userIdLabel, usernameEdit, usernameLayout, verticalGuideline);
    }
    // Reached only through a break, with id holding the required id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
