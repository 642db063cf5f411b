/*
 * Binds the dialog_change_password layout, rooted in a FrameLayout, to seven typed child views.
 * These are a BetterViewAnimator, a ScrollView, a RelativeLayout, and two TextInputEditText
 * fields, each with its TextInputLayout wrapper. Both inflate overloads end in bind, which
 * resolves the snake_case layout ids in a fixed order. It constructs the binding only when all
 * seven are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.change_password_animator. Each field here maps from a snake_case id, so
   * searching R for the field name finds nothing.
   */
  @NonNull
  public final BetterViewAnimator changePasswordAnimator;

  @NonNull
  public final ScrollView changePasswordContainer;

  @NonNull
  public final RelativeLayout changePasswordLoading;

  /**
   * The editable field and its wrapper are separate lookups by separate ids (current_password and
   * current_password_wrapper). bind does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final TextInputLayout currentPasswordWrapper;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordWrapper;

  /**
   * Only bind calls this constructor, once all seven lookups have succeeded, so every field it
   * sets is non-null.
   */
  private DialogChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull BetterViewAnimator changePasswordAnimator,
      @NonNull ScrollView changePasswordContainer, @NonNull RelativeLayout changePasswordLoading,
      @NonNull TextInputEditText currentPassword,
      @NonNull TextInputLayout currentPasswordWrapper, @NonNull TextInputEditText newPassword,
      @NonNull TextInputLayout newPasswordWrapper) {
    this.rootView = rootView;
    this.changePasswordAnimator = changePasswordAnimator;
    this.changePasswordContainer = changePasswordContainer;
    this.changePasswordLoading = changePasswordLoading;
    this.currentPassword = currentPassword;
    this.currentPasswordWrapper = currentPasswordWrapper;
    this.newPassword = newPassword;
    this.newPasswordWrapper = newPasswordWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's LayoutParams. Attaching is done by hand below so that
    // bind receives the inflated FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups share one labeled block. For example, if new_password_wrapper alone is
    // missing, the first six succeed, id ends as R.id.new_password_wrapper, and the break skips
    // the constructor.
    missingId: {
      id = R.id.change_password_animator;
      BetterViewAnimator changePasswordAnimator = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordAnimator == null) {
        break missingId;
      }

      id = R.id.change_password_container;
      ScrollView changePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordContainer == null) {
        break missingId;
      }

      id = R.id.change_password_loading;
      RelativeLayout changePasswordLoading = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLoading == null) {
        break missingId;
      }

      id = R.id.current_password;
      // The result is assigned straight to TextInputEditText, so a view with this id but another
      // class throws ClassCastException rather than returning null.
      TextInputEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.current_password_wrapper;
      TextInputLayout currentPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_wrapper;
      TextInputLayout newPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordWrapper == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, and that is the type getRoot later returns.
      return new DialogChangePasswordBinding((FrameLayout) rootView, changePasswordAnimator,
          changePasswordContainer, changePasswordLoading, currentPassword, currentPasswordWrapper,
          newPassword, newPasswordWrapper);
    }
    // The label and this local both use the name missingId, which Java allows because labels and
    // variables live in separate namespaces. A missing new_password_wrapper gives a name ending in
    // ":id/new_password_wrapper".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates from bind and from both inflate overloads
    // without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
