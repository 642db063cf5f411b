/*
 * Binds the text item layout, which differs from the audio and image item bindings by holding a
 * CTTextView in place of the item ImageView. bind resolves four children by id in order and throws
 * a NullPointerException naming the first one absent. Otherwise it returns a holder whose
 * nBackMemoryTapAreaView is the root ConstraintLayout itself.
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
import com.zenvoria.android.widget.CTTextView;

public final class NBackMemoryTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView correctAnswerSymbol;

  /**
   * Declared with the CTTextView type, so bind's lookup is typed to it; a view with this id of an
   * unrelated type makes that assignment throw ClassCastException.
   */
  @NonNull
  public final CTTextView nBackMemoryItemTextView;

  @NonNull
  public final Button nBackMemoryStartButton;

  @NonNull
  public final View nBackMemoryStartButtonShadowView;

  /**
   * Holds the root, not a child found by id; bind assigns the same object to rootView and to this
   * field.
   */
  @NonNull
  public final ConstraintLayout nBackMemoryTapAreaView;

  private NBackMemoryTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView correctAnswerSymbol, @NonNull CTTextView nBackMemoryItemTextView,
      @NonNull Button nBackMemoryStartButton, @NonNull View nBackMemoryStartButtonShadowView,
      @NonNull ConstraintLayout nBackMemoryTapAreaView) {
    this.rootView = rootView;
    this.correctAnswerSymbol = correctAnswerSymbol;
    this.nBackMemoryItemTextView = nBackMemoryItemTextView;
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
  public static NBackMemoryTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NBackMemoryTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n_back_memory_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NBackMemoryTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Since id is reassigned ahead of each lookup, a break leaves it on the view just searched
    // for. Example: if correctAnswerSymbol is absent, the break happens at once with id
    // R.id.correctAnswerSymbol, and none of the other three ids is looked up.
    missingId: {
      id = R.id.correctAnswerSymbol;
      ImageView correctAnswerSymbol = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerSymbol == null) {
        break missingId;
      }

      id = R.id.nBackMemoryItemTextView;
      CTTextView nBackMemoryItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (nBackMemoryItemTextView == null) {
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

      // No lookup is needed for the tap area because it is the root; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout nBackMemoryTapAreaView = (ConstraintLayout) rootView;

      return new NBackMemoryTextItemBinding((ConstraintLayout) rootView, correctAnswerSymbol,
          nBackMemoryItemTextView, nBackMemoryStartButton, nBackMemoryStartButtonShadowView,
          nBackMemoryTapAreaView);
    }
    // Only the break path gets here; the exception message ends with the full resource name of the
    // absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
