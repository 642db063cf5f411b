/*
 * Binds the fragment_transfer_success layout, whose root must be a ScrollView, to four required
 * children: the app's CtButton close button and three text views. The inflate overloads create the
 * tree and pass it to bind, which looks each child up in a fixed order and throws naming the first
 * ID it cannot find.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;

public final class FragmentTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as CtButton and found under close_button. The transfer main and password layouts use a
   * plain Button with the ID closeButton instead, so the two are not interchangeable.
   */
  @NonNull
  public final CtButton closeButton;

  @NonNull
  public final TextView supportEmail;

  @NonNull
  public final TextView transferSuccess1TextView;

  @NonNull
  public final TextView transferSuccess2TextView;

  private FragmentTransferSuccessBinding(@NonNull ScrollView rootView,
      @NonNull CtButton closeButton, @NonNull TextView supportEmail,
      @NonNull TextView transferSuccess1TextView, @NonNull TextView transferSuccess2TextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.supportEmail = supportEmail;
    this.transferSuccess1TextView = transferSuccess1TextView;
    this.transferSuccess2TextView = transferSuccess2TextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_transfer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.close_button;
      CtButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.support_email;
      TextView supportEmail = ViewBindings.findChildViewById(rootView, id);
      if (supportEmail == null) {
        break missingId;
      }

      id = R.id.transfer_success_1_text_view;
      TextView transferSuccess1TextView = ViewBindings.findChildViewById(rootView, id);
      if (transferSuccess1TextView == null) {
        break missingId;
      }

      id = R.id.transfer_success_2_text_view;
      TextView transferSuccess2TextView = ViewBindings.findChildViewById(rootView, id);
      if (transferSuccess2TextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fixes the root type to ScrollView.
      return new FragmentTransferSuccessBinding((ScrollView) rootView, closeButton, supportEmail,
          transferSuccess1TextView, transferSuccess2TextView);
    }
    // The ID is resolved to its resource name only when a view is missing, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
