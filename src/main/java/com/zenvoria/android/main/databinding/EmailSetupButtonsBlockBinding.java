/*
 * Wraps the email_setup_buttons_block layout, a LinearLayout holding two buttons, in a typed
 * holder so callers reach the buttons as fields instead of looking them up by id. Both inflate
 * overloads end in bind, which finds both buttons once and throws if either is absent.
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

public final class EmailSetupButtonsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clientButton;

  @NonNull
  public final Button familyMemberButton;

  private EmailSetupButtonsBlockBinding(@NonNull LinearLayout rootView,
      @NonNull Button clientButton, @NonNull Button familyMemberButton) {
    this.rootView = rootView;
    this.clientButton = clientButton;
    this.familyMemberButton = familyMemberButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailSetupButtonsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailSetupButtonsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; attaching is done by
    // the explicit addView below, so the one-argument overload with no parent shares this path.
    View root = inflater.inflate(R.layout.email_setup_buttons_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailSetupButtonsBlockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // id always holds the last id tried, so a null lookup breaks to the throw with that id; a
    // missing familyMemberButton, for example, yields a message naming its id and not
    // clientButton's.
    missingId: {
      id = R.id.clientButton;
      Button clientButton = ViewBindings.findChildViewById(rootView, id);
      if (clientButton == null) {
        break missingId;
      }

      id = R.id.familyMemberButton;
      Button familyMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new EmailSetupButtonsBlockBinding((LinearLayout) rootView, clientButton,
          familyMemberButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
