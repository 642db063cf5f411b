/*
 * Binds the fragment_drop_word_comprehension layout: the drop target FrameLayout with its image,
 * an audio ImageButton, step number and title, a drop text, a CTTextView hint, another TextView
 * and a vertical Guideline. inflate builds the tree and passes the root to bind. bind resolves all
 * nine views in field order and only then calls the private constructor, so each field holds a
 * non-null view. The first absent view ends binding with an exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class FragmentDropWordComprehensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDrop;

  /**
   * A Guideline is a ConstraintLayout helper view. It is still looked up and required like the
   * others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineVerticalCenter;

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

  @NonNull
  public final CTTextView tvDropHint;

  @NonNull
  public final TextView tvTempDrop;

  /**
   * Private: only bind calls it, after all nine lookups succeed.
   */
  private FragmentDropWordComprehensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDrop, @NonNull Guideline guidelineVerticalCenter,
      @NonNull ImageView imgDrop, @NonNull ImageButton imgDropAudio,
      @NonNull TextView stepNumberText, @NonNull TextView stepTitle, @NonNull TextView tvDrop,
      @NonNull CTTextView tvDropHint, @NonNull TextView tvTempDrop) {
    this.rootView = rootView;
    this.flDrop = flDrop;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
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
  public static FragmentDropWordComprehensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropWordComprehensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot false makes the call return the
    // layout root, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_drop_word_comprehension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropWordComprehensionBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, once a lookup breaks out, it identifies the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.flDrop;
      FrameLayout flDrop = ViewBindings.findChildViewById(rootView, id);
      if (flDrop == null) {
        break missingId;
      }

      // The guideline is checked second, so if both it and a later view are absent, the message
      // names the guideline.
      id = R.id.guidelineVerticalCenter;
      Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter == null) {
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

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentDropWordComprehensionBinding((ConstraintLayout) rootView, flDrop,
          guidelineVerticalCenter, imgDrop, imgDropAudio, stepNumberText, stepTitle, tvDrop,
          tvDropHint, tvTempDrop);
    }
    // Example: if every view through stepTitle is found but tvDrop is not, id equals R.id.tvDrop,
    // and getResourceName supplies its full name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
