/*
 * Binds the word match layout, whose root is a ViewFlipper holding an ImageView and a TextView
 * found by id. bind throws on the first one that is absent, and inflate feeds a freshly inflated
 * tree into bind. The viewFlipper field and getRoot both return the root itself.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class WordMatchBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ImageView dummyImage;

  @NonNull
  public final TextView taskWord;

  /**
   * Same object as rootView: the flipper is the root, not a child of it.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  private WordMatchBinding(@NonNull ViewFlipper rootView, @NonNull ImageView dummyImage,
      @NonNull TextView taskWord, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.dummyImage = dummyImage;
    this.taskWord = taskWord;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static WordMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. attachToParent true needs a non-null parent because
    // addView is called on it here.
    View root = inflater.inflate(R.layout.word_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordMatchBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // dummyImage is checked first, so a layout missing both views reports dummyImage.
      id = R.id.dummyImage;
      ImageView dummyImage = ViewBindings.findChildViewById(rootView, id);
      if (dummyImage == null) {
        break missingId;
      }

      id = R.id.taskWord;
      TextView taskWord = ViewBindings.findChildViewById(rootView, id);
      if (taskWord == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById searches only below the root and
      // would not find the root's own id.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      return new WordMatchBinding((ViewFlipper) rootView, dummyImage, taskWord, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
