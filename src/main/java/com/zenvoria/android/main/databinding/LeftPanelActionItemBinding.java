/*
 * Binds left_panel_action_item, a ConstraintLayout row holding two images, a text and a delimiter
 * view. bind casts the root first and exposes it as createNewClient. It then checks the four
 * children by ID in order and throws a NullPointerException naming the first absent one.
 * createNewClient and getRoot return the same object, and inflate builds the tree and passes it
 * straight to bind.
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

public final class LeftPanelActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout createNewClient;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View textDelimiter;

  @NonNull
  public final TextView textItem;

  private LeftPanelActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createNewClient, @NonNull ImageView imageItem,
      @NonNull ImageView imageView2, @NonNull View textDelimiter, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.createNewClient = createNewClient;
    this.imageItem = imageItem;
    this.imageView2 = imageView2;
    this.textDelimiter = textDelimiter;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftPanelActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftPanelActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row rather than the parent while keeping the parent's
    // layout params. addView attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.left_panel_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftPanelActionItemBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID and the block is left.
    int id;
    missingId: {
      // Because this cast comes first, a root of the wrong type fails with ClassCastException
      // before any child is checked.
      ConstraintLayout createNewClient = (ConstraintLayout) rootView;

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textDelimiter;
      // Declared as plain View, so the delimiter may be any widget type that carries this ID.
      View textDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (textDelimiter == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new LeftPanelActionItemBinding((ConstraintLayout) rootView, createNewClient, imageItem,
          imageView2, textDelimiter, textItem);
    }
    // getResourceName expands the remembered id into a package:type/entry string. For example,
    // with textItem absent, the message ends in id/textItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
