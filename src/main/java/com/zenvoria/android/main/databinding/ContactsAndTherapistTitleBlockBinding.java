/*
 * Binds the title block, whose layout root is itself the title TextView, so no child lookup is
 * needed. inflate creates that TextView and passes it to bind, which wraps it and exposes it both
 * as the root and as contactsAndTherapistTitle.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class ContactsAndTherapistTitleBlockBinding implements ViewBinding {
  /**
   * Same object as contactsAndTherapistTitle; both fields point at the root view.
   */
  @NonNull
  private final TextView rootView;

  /**
   * The contactsAndTherapistTitle of contacts_and_therapist_title_block.xml.
   */
  @NonNull
  public final TextView contactsAndTherapistTitle;

  private ContactsAndTherapistTitleBlockBinding(@NonNull TextView rootView,
      @NonNull TextView contactsAndTherapistTitle) {
    this.rootView = rootView;
    this.contactsAndTherapistTitle = contactsAndTherapistTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsAndTherapistTitleBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsAndTherapistTitleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contacts_and_therapist_title_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsAndTherapistTitleBlockBinding bind(@NonNull View rootView) {
    // With no child lookup to trip over a null root, the argument is checked here and rejected
    // with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView contactsAndTherapistTitle = (TextView) rootView;

    return new ContactsAndTherapistTitleBlockBinding((TextView) rootView, contactsAndTherapistTitle
        );
  }
}
