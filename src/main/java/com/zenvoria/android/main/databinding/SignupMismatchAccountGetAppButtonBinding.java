/*
 * Binds the get-app button bar, a RelativeLayout root holding a back button and a get-app button.
 * bind uses the root itself as the container field, then requires both buttons by id and throws on
 * the first one absent. SignupMismatchAccountBodyBinding also calls this bind, so a missing button
 * surfaces from that bind as well.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SignupMismatchAccountGetAppButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root rather than by searching its
   * children.
   */
  @NonNull
  public final RelativeLayout baselineSecondFooterButtonContainer;

  /**
   * Both buttons are typed as plain Button, so a layout that puts another view type under either
   * id fails in bind with ClassCastException at the assignment.
   */
  @NonNull
  public final Button signupClinicEditionBackButton;

  @NonNull
  public final Button signupClinicEditionGetAppButton;

  private SignupMismatchAccountGetAppButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baselineSecondFooterButtonContainer,
      @NonNull Button signupClinicEditionBackButton,
      @NonNull Button signupClinicEditionGetAppButton) {
    this.rootView = rootView;
    this.baselineSecondFooterButtonContainer = baselineSecondFooterButtonContainer;
    this.signupClinicEditionBackButton = signupClinicEditionBackButton;
    this.signupClinicEditionGetAppButton = signupClinicEditionGetAppButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupMismatchAccountGetAppButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupMismatchAccountGetAppButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params depend on parent; attachment is done by addView after inflation, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.signup_mismatch_account_get_app_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupMismatchAccountGetAppButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout baselineSecondFooterButtonContainer = (RelativeLayout) rootView;

    int id;
    // The order is back, then get-app; with neither button present the message names
    // signup_clinic_edition_back_button, since the block exits at the first failed check.
    missingId: {
      id = R.id.signup_clinic_edition_back_button;
      Button signupClinicEditionBackButton = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicEditionBackButton == null) {
        break missingId;
      }

      id = R.id.signup_clinic_edition_get_app_button;
      Button signupClinicEditionGetAppButton = ViewBindings.findChildViewById(rootView, id);
      if (signupClinicEditionGetAppButton == null) {
        break missingId;
      }

      return new SignupMismatchAccountGetAppButtonBinding((RelativeLayout) rootView,
          baselineSecondFooterButtonContainer, signupClinicEditionBackButton,
          signupClinicEditionGetAppButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
