/*
 * Binds the signup_contacts_and_therapist_screen layout, whose root is a ContactsScreen view, to
 * an app bar block, a NestedScrollView and the contacts-and-therapist body block. The app bar is
 * checked and bound first and throws at once if absent. The scroll view and body go through a
 * labeled block that records the first missing id for one shared throw. Binding the body also
 * binds all its nested blocks through SignupContactsAndTherapistBodyBinding.bind, so a failure
 * deep inside the body surfaces from this call.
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

public final class SignupContactsAndTherapistScreenBinding implements ViewBinding {
  /**
   * Held as ContactsScreen so getRoot returns that type and call sites need no cast.
   */
  @NonNull
  private final ContactsScreen rootView;

  @NonNull
  public final SignupAppbarBinding signupAppbar;

  @NonNull
  public final NestedScrollView signupBody;

  @NonNull
  public final SignupContactsAndTherapistBodyBinding signupContactsAndTherapistBody;

  private SignupContactsAndTherapistScreenBinding(@NonNull ContactsScreen rootView,
      @NonNull SignupAppbarBinding signupAppbar, @NonNull NestedScrollView signupBody,
      @NonNull SignupContactsAndTherapistBodyBinding signupContactsAndTherapistBody) {
    this.rootView = rootView;
    this.signupAppbar = signupAppbar;
    this.signupBody = signupBody;
    this.signupContactsAndTherapistBody = signupContactsAndTherapistBody;
  }

  @Override
  @NonNull
  public ContactsScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupContactsAndTherapistScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupContactsAndTherapistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_contacts_and_therapist_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupContactsAndTherapistScreenBinding bind(@NonNull View rootView) {
    // The body of this binding is another binding instance.
    View signupAppbar = ViewBindings.findChildViewById(rootView, R.id.signup_appbar);
    if (signupAppbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.signup_appbar)));
    }
    // The app bar binding is built before the scroll view is checked, so its own lookups run even
    // when a later child turns out to be missing.
    SignupAppbarBinding binding_signupAppbar = SignupAppbarBinding.bind(signupAppbar);

    int id;
    missingId: {
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, R.id.signup_body);
      if (signupBody == null) {
        id = R.id.signup_body;
        break missingId;
      }

      // Found as a plain View because it is handed to the nested bind, which does the typed
      // lookups itself.
      View signupContactsAndTherapistBody = ViewBindings.findChildViewById(rootView, R.id.signup_contacts_and_therapist_body);
      if (signupContactsAndTherapistBody == null) {
        id = R.id.signup_contacts_and_therapist_body;
        break missingId;
      }
      SignupContactsAndTherapistBodyBinding binding_signupContactsAndTherapistBody = SignupContactsAndTherapistBodyBinding.bind(signupContactsAndTherapistBody);

      // The cast needs the inflated root to be a ContactsScreen; any other root class throws
      // ClassCastException.
      return new SignupContactsAndTherapistScreenBinding((ContactsScreen) rootView, binding_signupAppbar,
          signupBody, binding_signupContactsAndTherapistBody);
    }
    // Reached only through a break, with id naming whichever of signup_body or the body block was
    // absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
