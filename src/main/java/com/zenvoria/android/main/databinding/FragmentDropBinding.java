/*
 * Binds the fragment_drop layout: a drop target FrameLayout with an image, an audio ImageButton,
 * step number and title texts, a drop text, a hint of type CTTextView and one more TextView.
 * inflate creates the views and passes the root to bind. bind finds all eight views by id in a
 * fixed order and throws on the first one absent. Only then does the private constructor store
 * them, so no field is ever null.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class FragmentDropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDrop;

  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final ImageButton imgDropAudio;

  @NonNull
  public final TextView stepNumberText;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView tvDrop;

  /**
   * Typed as CTTextView, so a view of another type under tv_drop_hint makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CTTextView tvDropHint;

  @NonNull
  public final TextView tvTempDrop;

  private FragmentDropBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flDrop,
      @NonNull ImageView imgDrop, @NonNull ImageButton imgDropAudio,
      @NonNull TextView stepNumberText, @NonNull TextView stepTitle, @NonNull TextView tvDrop,
      @NonNull CTTextView tvDropHint, @NonNull TextView tvTempDrop) {
    this.rootView = rootView;
    this.flDrop = flDrop;
    this.imgDrop = imgDrop;
    this.imgDropAudio = imgDropAudio;
    this.stepNumberText = stepNumberText;
    this.stepTitle = stepTitle;
    this.tvDrop = tvDrop;
    this.tvDropHint = tvDropHint;
    this.tvTempDrop = tvTempDrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to the check below, so
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried. The block below either returns or breaks with id pointing at
    // the absent view.
    int id;
    missingId: {
      id = R.id.flDrop;
      FrameLayout flDrop = ViewBindings.findChildViewById(rootView, id);
      if (flDrop == null) {
        break missingId;
      }

      id = R.id.imgDrop;
      ImageView imgDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgDrop == null) {
        break missingId;
      }

      id = R.id.imgDropAudio;
      ImageButton imgDropAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgDropAudio == null) {
        break missingId;
      }

      id = R.id.stepNumberText;
      TextView stepNumberText = ViewBindings.findChildViewById(rootView, id);
      if (stepNumberText == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.tvDrop;
      TextView tvDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvDrop == null) {
        break missingId;
      }

      // The hint view's id uses the underscore form tv_drop_hint, while its field is tvDropHint.
      id = R.id.tv_drop_hint;
      CTTextView tvDropHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDropHint == null) {
        break missingId;
      }

      id = R.id.tvTempDrop;
      TextView tvTempDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDrop == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentDropBinding((ConstraintLayout) rootView, flDrop, imgDrop, imgDropAudio,
          stepNumberText, stepTitle, tvDrop, tvDropHint, tvTempDrop);
    }
    // Example: with flDrop through stepTitle present but tvDrop absent, id is R.id.tvDrop, and its
    // full resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
