/*
 * Binds the error dialog layout R.layout.dialog_error_fragment to typed fields, one per required
 * view plus the root. Either inflate overload builds the tree and delegates to bind. bind looks up
 * nine children in a fixed order and rejects the layout at the first one absent. Only a complete
 * set reaches the private constructor, so every public field of a returned binding is non-null and
 * refers to a view inside getRoot().
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class DialogErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteAlertImg;

  @NonNull
  public final ConstraintLayout deleteAlertLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView title;

  private DialogErrorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView deleteAlertImg,
      @NonNull ConstraintLayout deleteAlertLayout, @NonNull View horizontalLine,
      @NonNull Guideline leftGuide, @NonNull TextView message, @NonNull Button okButton,
      @NonNull Guideline rightGuide, @NonNull TextView title) {
    // Only bind calls this, after every lookup has returned non-null, which is what lets the
    // @NonNull fields hold.
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteAlertImg = deleteAlertImg;
    this.deleteAlertLayout = deleteAlertLayout;
    this.horizontalLine = horizontalLine;
    this.leftGuide = leftGuide;
    this.message = message;
    this.okButton = okButton;
    this.rightGuide = rightGuide;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root's layout params
    // come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of attachToParent; the addView below does the
    // attaching, so the root returned here is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break the variable still names the
      // view that failed; with title missing, all eight earlier checks pass and id ends as
      // R.id.title.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.deleteAlertImg;
      ImageView deleteAlertImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteAlertImg == null) {
        break missingId;
      }

      id = R.id.deleteAlertLayout;
      ConstraintLayout deleteAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAlertLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // even when all children were found.
      return new DialogErrorFragmentBinding((ConstraintLayout) rootView, cardView, deleteAlertImg,
          deleteAlertLayout, horizontalLine, leftGuide, message, okButton, rightGuide, title);
    }
    // getResourceName yields the full resource name of the missing id, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
