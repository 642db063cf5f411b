/*
 * Binds the choice_frame layout, whose RelativeLayout root also serves as choiceItemLayout, plus a
 * required image and a required text view. inflate produces the tree, may add it to a parent, and
 * passes the root to bind. bind looks up the two children by id and throws naming the first one
 * absent.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class ChoiceFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkMarkImage;

  /**
   * Same object as the private rootView, because bind assigns both from the root; it gives public
   * access to the root without an extra lookup.
   */
  @NonNull
  public final RelativeLayout choiceItemLayout;

  @NonNull
  public final CTTextView tvChoice;

  private ChoiceFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkMarkImage,
      @NonNull RelativeLayout choiceItemLayout, @NonNull CTTextView tvChoice) {
    this.rootView = rootView;
    this.checkMarkImage = checkMarkImage;
    this.choiceItemLayout = choiceItemLayout;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceFrameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.checkMarkImage;
      ImageView checkMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkImage == null) {
        break missingId;
      }

      // Taken by cast, not by id, because findChildViewById only searches below the root; the cast
      // sits between the two lookups, so a non-RelativeLayout root is detected only once
      // checkMarkImage has been found.
      RelativeLayout choiceItemLayout = (RelativeLayout) rootView;

      id = R.id.tvChoice;
      CTTextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      return new ChoiceFrameBinding((RelativeLayout) rootView, checkMarkImage, choiceItemLayout,
          tvChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
