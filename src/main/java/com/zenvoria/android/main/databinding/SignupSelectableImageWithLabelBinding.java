/*
 * Binds the signup_selectable_image_with_label layout: an ImageView and a TextView found by id
 * under a ConstraintLayout root. The inflate overloads end in bind, which either returns a binding
 * with all three fields set or throws, naming the first id it could not find.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SignupSelectableImageWithLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectableImageWithLabelImage;

  /**
   * Holds the same object as rootView, so the root is reachable through this public field as well
   * as through getRoot.
   */
  @NonNull
  public final ConstraintLayout selectableImageWithLabelRoot;

  @NonNull
  public final TextView selectableImageWithLabelText;

  private SignupSelectableImageWithLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectableImageWithLabelImage,
      @NonNull ConstraintLayout selectableImageWithLabelRoot,
      @NonNull TextView selectableImageWithLabelText) {
    this.rootView = rootView;
    this.selectableImageWithLabelImage = selectableImageWithLabelImage;
    this.selectableImageWithLabelRoot = selectableImageWithLabelRoot;
    this.selectableImageWithLabelText = selectableImageWithLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupSelectableImageWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupSelectableImageWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_selectable_image_with_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSelectableImageWithLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectable_image_with_label_image;
      ImageView selectableImageWithLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (selectableImageWithLabelImage == null) {
        break missingId;
      }

      // Not looked up, because this field is the root itself: it cannot be missing, and no id is
      // stored for it. The cast throws ClassCastException if the root is not a ConstraintLayout,
      // and this happens before the text lookup runs.
      ConstraintLayout selectableImageWithLabelRoot = (ConstraintLayout) rootView;

      id = R.id.selectable_image_with_label_text;
      TextView selectableImageWithLabelText = ViewBindings.findChildViewById(rootView, id);
      if (selectableImageWithLabelText == null) {
        break missingId;
      }

      return new SignupSelectableImageWithLabelBinding((ConstraintLayout) rootView,
          selectableImageWithLabelImage, selectableImageWithLabelRoot,
          selectableImageWithLabelText);
    }
    // Reached only by a break, so id holds either the image id or the text id, whichever lookup
    // failed first; getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
