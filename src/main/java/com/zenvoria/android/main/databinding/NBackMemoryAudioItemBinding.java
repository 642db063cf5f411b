/*
 * Binds the audio item layout, whose root ConstraintLayout also serves as the tap area: rootView
 * and nBackMemoryTapAreaView are the same object. bind looks up the four children by id and throws
 * a NullPointerException naming the first absent one; otherwise it builds the holder. The tap area
 * is taken from the root by cast and is never searched for.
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

public final class NBackMemoryAudioItemBinding implements ViewBinding {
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
   * Same instance as rootView, so listeners or changes made through either name affect the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout nBackMemoryTapAreaView;

  private NBackMemoryAudioItemBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NBackMemoryAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NBackMemoryAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.n_back_memory_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NBackMemoryAudioItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception after the block can name it. Example: with
    // correctAnswerSymbol present and nBackMemoryItemImageView absent, id is
    // R.id.nBackMemoryItemImageView at the break and the start button is not searched.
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

      // The root itself is the tap area, so no lookup is made and this entry can never cause the
      // missing-view exception. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout nBackMemoryTapAreaView = (ConstraintLayout) rootView;

      return new NBackMemoryAudioItemBinding((ConstraintLayout) rootView, correctAnswerSymbol,
          nBackMemoryItemImageView, nBackMemoryStartButton, nBackMemoryStartButtonShadowView,
          nBackMemoryTapAreaView);
    }
    // Reached only by a break; the id becomes a full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
