/*
 * Binds the symbol_image layout to a CardView and four ImageView children under a RelativeLayout
 * root. inflate builds the tree, and bind then finds each child by id in a fixed order. bind
 * passes the views to the private constructor, or throws a NullPointerException naming the first
 * id it could not find. The result only holds final references, which callers read directly.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

/**
 * Instances exist only after all five children were found, so no field needs a null check.
 */
public final class SymbolImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView correctAnswerSymbol;

  @NonNull
  public final ImageView missedAnswerSymbol;

  @NonNull
  public final ImageView taskImage;

  private SymbolImageBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView checkImage, @NonNull ImageView correctAnswerSymbol,
      @NonNull ImageView missedAnswerSymbol, @NonNull ImageView taskImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkImage = checkImage;
    this.correctAnswerSymbol = correctAnswerSymbol;
    this.missedAnswerSymbol = missedAnswerSymbol;
    this.taskImage = taskImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymbolImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root to parent when attachToParent is true. A null
   * parent in that case throws at addView.
   */
  @NonNull
  public static SymbolImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.symbol_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymbolImageBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // The lookup order is cardView, checkImage, correctAnswerSymbol, missedAnswerSymbol,
    // taskImage. If checkImage and taskImage are both absent, the break fires at checkImage, so
    // only that id is named.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.correctAnswerSymbol;
      ImageView correctAnswerSymbol = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerSymbol == null) {
        break missingId;
      }

      id = R.id.missedAnswerSymbol;
      ImageView missedAnswerSymbol = ViewBindings.findChildViewById(rootView, id);
      if (missedAnswerSymbol == null) {
        break missingId;
      }

      id = R.id.taskImage;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a wrong root type surfaces as
      // ClassCastException here, not as a missing-view error.
      return new SymbolImageBinding((RelativeLayout) rootView, cardView, checkImage,
          correctAnswerSymbol, missedAnswerSymbol, taskImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
