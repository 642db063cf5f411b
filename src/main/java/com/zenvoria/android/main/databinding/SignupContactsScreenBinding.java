/*
 * Binds the signup_contacts_screen layout: a ContactsScreen root with one required
 * NestedScrollView. bind throws a NullPointerException naming signup_body when that view is
 * absent. The inflate overloads inflate the layout and delegate to bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.contacts.ContactsScreen;

public final class SignupContactsScreenBinding implements ViewBinding {
  @NonNull
  private final ContactsScreen rootView;

  @NonNull
  public final NestedScrollView signupBody;

  private SignupContactsScreenBinding(@NonNull ContactsScreen rootView,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public ContactsScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupContactsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupContactsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.signup_contacts_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupContactsScreenBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; a failed lookup throws directly.
    NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, R.id.signup_body);
    if (signupBody == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.signup_body)));
    }

    // The cast requires the inflated root to be a ContactsScreen.
    return new SignupContactsScreenBinding((ContactsScreen) rootView, signupBody);
  }
}
