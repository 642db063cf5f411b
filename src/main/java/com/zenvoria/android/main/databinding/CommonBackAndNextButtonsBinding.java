/*
 * Binds a LinearLayout row holding back, logout and next buttons and exposes each button as a
 * field, with the root itself also exposed as loginScreenButtonsContainer. Inflation leads into
 * bind, which looks up the three buttons by id in order and throws on the first one missing.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class CommonBackAndNextButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  /**
   * Unlike the buttons, this is not found by id: bind assigns the root itself here, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout loginScreenButtonsContainer;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Button nextButton;

  private CommonBackAndNextButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton, @NonNull LinearLayout loginScreenButtonsContainer,
      @NonNull Button logoutButton, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loginScreenButtonsContainer = loginScreenButtonsContainer;
    this.logoutButton = logoutButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBackAndNextButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBackAndNextButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens below, so bind always gets
    // the layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_back_and_next_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBackAndNextButtonsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No id is set for this step because it cannot be missing; a bound view that is not a
      // LinearLayout throws a ClassCastException here, before logout_button is checked.
      LinearLayout loginScreenButtonsContainer = (LinearLayout) rootView;

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new CommonBackAndNextButtonsBinding((LinearLayout) rootView, backButton,
          loginScreenButtonsContainer, logoutButton, nextButton);
    }
    // id still holds the id of whichever button lookup failed, so the message names that button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
