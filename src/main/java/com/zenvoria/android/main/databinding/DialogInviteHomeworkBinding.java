/*
 * Ties the invite-homework dialog layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up the five child views by id and calls the private constructor
 * only once all of them are found, so a binding always holds every view. The root must be the
 * layout's LinearLayout, because bind casts it.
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
 * A binding class for the layout [R.layout.dialog_invite_homework].
 */
public final class DialogInviteHomeworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button notApplicableButton;

  @NonNull
  public final Button notNowButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesButton;

  private DialogInviteHomeworkBinding(@NonNull LinearLayout rootView, @NonNull TextView body, @NonNull Button notApplicableButton, @NonNull Button notNowButton, @NonNull TextView title, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.body = body;
    this.notApplicableButton = notApplicableButton;
    this.notNowButton = notNowButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent's layout params apply to root.
    // The view is attached explicitly below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_invite_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteHomeworkBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so a failed lookup breaks out with id
    // naming the missing view for the message below.
    int id;
    missingId: {
      id = R.id.body;
      // findChildViewById searches below rootView but not rootView itself, and returns null when
      // rootView is not a ViewGroup.
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.notApplicableButton;
      Button notApplicableButton = ViewBindings.findChildViewById(rootView, id);
      if (notApplicableButton == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      Button notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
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

      return new DialogInviteHomeworkBinding((LinearLayout) rootView, body, notApplicableButton, notNowButton, title, yesButton);
    }
    // Example: if title is absent, id is R.id.title here, and getResourceName turns it into its
    // full package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
