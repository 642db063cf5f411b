/*
 * Binds the fragment_transfer_password_setup layout to seventeen required views: app bar, close
 * button, an included button bar with its own nested binding, a guideline, a BetterViewAnimator,
 * and two groups named by prefix. One group sits in a ConstraintLayout container and the other in
 * a LinearLayout container, and each has its own password edit and CtTextInputLayout. Lookups in
 * bind run in a fixed order, and the first absent ID aborts the whole bind with an exception, so a
 * caller never receives a partly filled instance. The inflate overloads only create the view tree
 * and hand it to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentTransferPasswordSetupBinding implements ViewBinding {
  /**
   * Layout root; bind casts the supplied view to RelativeLayout, so the layout must have that root
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding object for the included button bar rather than the view itself.
   */
  @NonNull
  public final CommonBackAndNextButtonsBinding bottomButtons;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout emailPresentContainer;

  @NonNull
  public final TextView emailPresentEmailTextView;

  /**
   * Password edit paired with emailPresentPasswordLayout; the no-email group has its own separate
   * edit and layout pair further down.
   */
  @NonNull
  public final TextInputEditText emailPresentPasswordEdit;

  @NonNull
  public final TextView emailPresentPasswordLabel;

  @NonNull
  public final CtTextInputLayout emailPresentPasswordLayout;

  @NonNull
  public final TextView emailPresentText1;

  @NonNull
  public final TextView emailPresentTitle;

  @NonNull
  public final TextView emailPresentUsernameTextView;

  @NonNull
  public final LinearLayout noEmailContainer;

  /**
   * A distinct view from emailPresentPasswordEdit, so code reading a password must choose which of
   * the two fields to read.
   */
  @NonNull
  public final TextInputEditText noEmailPasswordEdit;

  @NonNull
  public final CtTextInputLayout noEmailPasswordLayout;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Typed as the app's BetterViewAnimator, so the view with this ID must be of that type.
   */
  @NonNull
  public final BetterViewAnimator viewSwitcher;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private FragmentTransferPasswordSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CommonBackAndNextButtonsBinding bottomButtons,
      @NonNull Button closeButton, @NonNull ConstraintLayout emailPresentContainer,
      @NonNull TextView emailPresentEmailTextView,
      @NonNull TextInputEditText emailPresentPasswordEdit,
      @NonNull TextView emailPresentPasswordLabel,
      @NonNull CtTextInputLayout emailPresentPasswordLayout, @NonNull TextView emailPresentText1,
      @NonNull TextView emailPresentTitle, @NonNull TextView emailPresentUsernameTextView,
      @NonNull LinearLayout noEmailContainer, @NonNull TextInputEditText noEmailPasswordEdit,
      @NonNull CtTextInputLayout noEmailPasswordLayout, @NonNull TextView usernameTextView,
      @NonNull Guideline verticalGuideline, @NonNull BetterViewAnimator viewSwitcher) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomButtons = bottomButtons;
    this.closeButton = closeButton;
    this.emailPresentContainer = emailPresentContainer;
    this.emailPresentEmailTextView = emailPresentEmailTextView;
    this.emailPresentPasswordEdit = emailPresentPasswordEdit;
    this.emailPresentPasswordLabel = emailPresentPasswordLabel;
    this.emailPresentPasswordLayout = emailPresentPasswordLayout;
    this.emailPresentText1 = emailPresentText1;
    this.emailPresentTitle = emailPresentTitle;
    this.emailPresentUsernameTextView = emailPresentUsernameTextView;
    this.noEmailContainer = noEmailContainer;
    this.noEmailPasswordEdit = noEmailPasswordEdit;
    this.noEmailPasswordLayout = noEmailPasswordLayout;
    this.usernameTextView = usernameTextView;
    this.verticalGuideline = verticalGuideline;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferPasswordSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferPasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transfer_password_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferPasswordSetupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the ID that was not found;
    // the code after the block turns it into a resource name.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      View bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }
      // Bound right after its lookup and ahead of the remaining checks, so a fault inside the
      // button bar is reported before any later missing ID in this layout.
      CommonBackAndNextButtonsBinding binding_bottomButtons = CommonBackAndNextButtonsBinding.bind(bottomButtons);

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The email-present group starts here and runs through emailPresentUsernameTextView. The
      // order of checks decides which ID an error names when several views are missing.
      id = R.id.emailPresentContainer;
      ConstraintLayout emailPresentContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailPresentContainer == null) {
        break missingId;
      }

      id = R.id.emailPresentEmailTextView;
      TextView emailPresentEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailPresentEmailTextView == null) {
        break missingId;
      }

      id = R.id.emailPresentPasswordEdit;
      TextInputEditText emailPresentPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailPresentPasswordEdit == null) {
        break missingId;
      }

      id = R.id.emailPresentPasswordLabel;
      TextView emailPresentPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailPresentPasswordLabel == null) {
        break missingId;
      }

      id = R.id.emailPresentPasswordLayout;
      CtTextInputLayout emailPresentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailPresentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.emailPresentText1;
      TextView emailPresentText1 = ViewBindings.findChildViewById(rootView, id);
      if (emailPresentText1 == null) {
        break missingId;
      }

      id = R.id.emailPresentTitle;
      TextView emailPresentTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailPresentTitle == null) {
        break missingId;
      }

      id = R.id.emailPresentUsernameTextView;
      TextView emailPresentUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailPresentUsernameTextView == null) {
        break missingId;
      }

      // The no-email group has only a container, an edit and its input layout, with no title or
      // label views of its own.
      id = R.id.noEmailContainer;
      LinearLayout noEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (noEmailContainer == null) {
        break missingId;
      }

      id = R.id.noEmailPasswordEdit;
      TextInputEditText noEmailPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (noEmailPasswordEdit == null) {
        break missingId;
      }

      id = R.id.noEmailPasswordLayout;
      CtTextInputLayout noEmailPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noEmailPasswordLayout == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      BetterViewAnimator viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type, so a
      // swapped pair would still compile.
      return new FragmentTransferPasswordSetupBinding((RelativeLayout) rootView, appBarLayout,
          binding_bottomButtons, closeButton, emailPresentContainer, emailPresentEmailTextView,
          emailPresentPasswordEdit, emailPresentPasswordLabel, emailPresentPasswordLayout,
          emailPresentText1, emailPresentTitle, emailPresentUsernameTextView, noEmailContainer,
          noEmailPasswordEdit, noEmailPasswordLayout, usernameTextView, verticalGuideline,
          viewSwitcher);
    }
    // The numeric ID is resolved to its resource name only on this failure path, giving a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers need no throws clause and a
    // missing view surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
