/*
 * Gives typed access to the views of the activity_can_do_homework layout under a LinearLayout
 * root: an app bar, a close button, a BetterViewAnimator, a loading container, a title text view
 * and two included sections wrapped in their own binding classes. Both inflate overloads end in
 * bind, which resolves the seven children in a fixed order and then calls the private constructor,
 * so every public field of a built instance is non-null. The first missing ID stops bind with a
 * NullPointerException naming it.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCanDoHomeworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final BetterViewAnimator contentAnimator;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final CanDoHomeworkContainerBinding normalContainer;

  /**
   * Resolved from R.id.sign_up_account_common_back_and_next_buttons, a different ID from the
   * signup_account_common_back_and_next_buttons used for the same binding type by other bindings
   * in this package.
   */
  @NonNull
  public final CommonBackAndNextButtonsBinding signUpAccountCommonBackAndNextButtons;

  @NonNull
  public final TextView titlePage;

  private ActivityCanDoHomeworkBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton,
      @NonNull BetterViewAnimator contentAnimator, @NonNull RelativeLayout loadingContainer,
      @NonNull CanDoHomeworkContainerBinding normalContainer,
      @NonNull CommonBackAndNextButtonsBinding signUpAccountCommonBackAndNextButtons,
      @NonNull TextView titlePage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.contentAnimator = contentAnimator;
    this.loadingContainer = loadingContainer;
    this.normalContainer = normalContainer;
    this.signUpAccountCommonBackAndNextButtons = signUpAccountCommonBackAndNextButtons;
    this.titlePage = titlePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanDoHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanDoHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches once and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_can_do_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanDoHomeworkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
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

      id = R.id.contentAnimator;
      // The generic lookup casts at this assignment, so a view of another class under this ID
      // throws ClassCastException, not the missing-ID error.
      BetterViewAnimator contentAnimator = ViewBindings.findChildViewById(rootView, id);
      if (contentAnimator == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.normalContainer;
      View normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }
      // Built right after its include root is found, so the nested binding's own children are
      // resolved before the next lookup.
      CanDoHomeworkContainerBinding binding_normalContainer = CanDoHomeworkContainerBinding.bind(normalContainer);

      id = R.id.sign_up_account_common_back_and_next_buttons;
      View signUpAccountCommonBackAndNextButtons = ViewBindings.findChildViewById(rootView, id);
      if (signUpAccountCommonBackAndNextButtons == null) {
        break missingId;
      }
      CommonBackAndNextButtonsBinding binding_signUpAccountCommonBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(signUpAccountCommonBackAndNextButtons);

      id = R.id.titlePage;
      TextView titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; after this cast the constructor only stores references.
      return new ActivityCanDoHomeworkBinding((LinearLayout) rootView, appBarLayout, closeButton,
          contentAnimator, loadingContainer, binding_normalContainer,
          binding_signUpAccountCommonBackAndNextButtons, titlePage);
    }
    // id names the step that failed: if titlePage is missing, both nested bindings were already
    // built and are discarded with the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
