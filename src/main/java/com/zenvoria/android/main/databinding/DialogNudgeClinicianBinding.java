/*
 * Gives typed access to the views of the nudge-clinician dialog layout: the root LinearLayout,
 * title and body TextViews, and yes and no Buttons. The inflate overloads create the views from
 * the layout and pass the root to bind. bind resolves each child by id and returns a binding only
 * when all four exist; otherwise it throws and names the first id not found.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

/**
 * A binding class for the layout [R.layout.dialog_nudge_clinician].
 */
public final class DialogNudgeClinicianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesButton;

  private DialogNudgeClinicianBinding(@NonNull LinearLayout rootView, @NonNull TextView body, @NonNull Button noButton, @NonNull TextView title, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.body = body;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNudgeClinicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNudgeClinicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root parent's layout params; the root is
    // added separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_nudge_clinician, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNudgeClinicianBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run body, noButton, title, yesButton; the first one that returns null breaks out of
    // this block with id still set to it.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new DialogNudgeClinicianBinding((LinearLayout) rootView, body, noButton, title, yesButton);
    }
    // For example, if only yesButton is absent, id is R.id.yesButton and the message ends in
    // :id/yesButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
