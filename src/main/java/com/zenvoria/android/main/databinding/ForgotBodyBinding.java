/*
 * Builds a typed holder for forgot_body, a ConstraintLayout whose app bar, close button, title and
 * body text sit beside two included blocks. For each included block, bind finds the block's root
 * view by id and then calls that block's own binding bind. The holder therefore exposes those
 * blocks as ForgotPasswordScreenFooterButtonsLayoutBinding and
 * ForgotPasswordTitlesAndInputFieldLayoutBinding objects with their own fields. Lookups run in a
 * fixed order, and the first failure, here or inside a nested bind, ends binding with an
 * exception.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ForgotBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView forgotPasswordBodyText;

  /**
   * A nested holder rather than a View: callers reach the footer buttons through this field's own
   * fields, and its getRoot is the view found under forgot_password_screen_footer_buttons_block.
   */
  @NonNull
  public final ForgotPasswordScreenFooterButtonsLayoutBinding forgotPasswordScreenFooterButtonsBlock;

  @NonNull
  public final ForgotPasswordTitlesAndInputFieldLayoutBinding forgotPasswordTitlesAndInputFieldBlock;

  @NonNull
  public final TextView titlePage;

  private ForgotBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton,
      @NonNull TextView forgotPasswordBodyText,
      @NonNull ForgotPasswordScreenFooterButtonsLayoutBinding forgotPasswordScreenFooterButtonsBlock,
      @NonNull ForgotPasswordTitlesAndInputFieldLayoutBinding forgotPasswordTitlesAndInputFieldBlock,
      @NonNull TextView titlePage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.forgotPasswordBodyText = forgotPasswordBodyText;
    this.forgotPasswordScreenFooterButtonsBlock = forgotPasswordScreenFooterButtonsBlock;
    this.forgotPasswordTitlesAndInputFieldBlock = forgotPasswordTitlesAndInputFieldBlock;
    this.titlePage = titlePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgot_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotBodyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_body_text;
      TextView forgotPasswordBodyText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBodyText == null) {
        break missingId;
      }

      id = R.id.forgot_password_screen_footer_buttons_block;
      // Looked up as a plain View because the nested bind does its own cast and child lookups on
      // it.
      View forgotPasswordScreenFooterButtonsBlock = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordScreenFooterButtonsBlock == null) {
        break missingId;
      }
      // If this block lacks one of its buttons, the nested bind throws its own
      // NullPointerException naming the inner id, so the lookups after this one never run.
      ForgotPasswordScreenFooterButtonsLayoutBinding binding_forgotPasswordScreenFooterButtonsBlock = ForgotPasswordScreenFooterButtonsLayoutBinding.bind(forgotPasswordScreenFooterButtonsBlock);

      id = R.id.forgot_password_titles_and_input_field_block;
      View forgotPasswordTitlesAndInputFieldBlock = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitlesAndInputFieldBlock == null) {
        break missingId;
      }
      // As with the footer, a view missing inside the titles block surfaces from the nested bind,
      // not from the throw at the end of this method.
      ForgotPasswordTitlesAndInputFieldLayoutBinding binding_forgotPasswordTitlesAndInputFieldBlock = ForgotPasswordTitlesAndInputFieldLayoutBinding.bind(forgotPasswordTitlesAndInputFieldBlock);

      id = R.id.titlePage;
      TextView titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      // All six parts are resolved at this point; the cast requires the root to be a
      // ConstraintLayout.
      return new ForgotBodyBinding((ConstraintLayout) rootView, appBarLayout, closeButton,
          forgotPasswordBodyText, binding_forgotPasswordScreenFooterButtonsBlock,
          binding_forgotPasswordTitlesAndInputFieldBlock, titlePage);
    }
    // Only ids looked up directly in this method reach this message; failures inside the included
    // blocks have already thrown from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
