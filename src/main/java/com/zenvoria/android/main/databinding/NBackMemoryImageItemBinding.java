/*
 * Binds the image item layout, exposing the same five fields with the same types as
 * NBackMemoryAudioItemBinding; only the layout resource differs. bind requires four children found
 * by id and fails on the first absent one with a NullPointerException that carries its resource
 * name. It reuses the root ConstraintLayout as nBackMemoryTapAreaView.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class NBackMemoryImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView correctAnswerSymbol;

  @NonNull
  public final ImageView nBackMemoryItemImageView;

  @NonNull
  public final Button nBackMemoryStartButton;

  @NonNull
  public final View nBackMemoryStartButtonShadowView;

  /**
   * Not a separate child: bind stores the root here, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout nBackMemoryTapAreaView;

  private NBackMemoryImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView correctAnswerSymbol, @NonNull ImageView nBackMemoryItemImageView,
      @NonNull Button nBackMemoryStartButton, @NonNull View nBackMemoryStartButtonShadowView,
      @NonNull ConstraintLayout nBackMemoryTapAreaView) {
    this.rootView = rootView;
    this.correctAnswerSymbol = correctAnswerSymbol;
    this.nBackMemoryItemImageView = nBackMemoryItemImageView;
    this.nBackMemoryStartButton = nBackMemoryStartButton;
    this.nBackMemoryStartButtonShadowView = nBackMemoryStartButtonShadowView;
    this.nBackMemoryTapAreaView = nBackMemoryTapAreaView;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same object held in nBackMemoryTapAreaView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: with no parent, the root gets no container layout params and stays detached.
   */
  @NonNull
  public static NBackMemoryImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NBackMemoryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater generate layout params for that parent without
    // attaching; addView below handles attachment.
    View root = inflater.inflate(R.layout.n_back_memory_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NBackMemoryImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is set before each, so the first absent child is the one
    // reported. Example: if both image views exist but nBackMemoryStartButton does not, the
    // message names nBackMemoryStartButton and its shadow view is never searched.
    missingId: {
      id = R.id.correctAnswerSymbol;
      ImageView correctAnswerSymbol = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerSymbol == null) {
        break missingId;
      }

      id = R.id.nBackMemoryItemImageView;
      ImageView nBackMemoryItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (nBackMemoryItemImageView == null) {
        break missingId;
      }

      id = R.id.nBackMemoryStartButton;
      Button nBackMemoryStartButton = ViewBindings.findChildViewById(rootView, id);
      if (nBackMemoryStartButton == null) {
        break missingId;
      }

      id = R.id.nBackMemoryStartButtonShadowView;
      View nBackMemoryStartButtonShadowView = ViewBindings.findChildViewById(rootView, id);
      if (nBackMemoryStartButtonShadowView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so it cannot trigger the exception
      // below.
      ConstraintLayout nBackMemoryTapAreaView = (ConstraintLayout) rootView;

      return new NBackMemoryImageItemBinding((ConstraintLayout) rootView, correctAnswerSymbol,
          nBackMemoryItemImageView, nBackMemoryStartButton, nBackMemoryStartButtonShadowView,
          nBackMemoryTapAreaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
