/*
 * Binds the playing_container layout, a LinearLayout root with two FrameLayouts, playingContainer
 * and questionContainer. inflate creates the tree, using the parent only for layout params, adds
 * it when attachToParent is set, and hands the root to bind. bind finds both frames below the root
 * and returns the binding, or throws a NullPointerException naming the first missing id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class PlayingContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout playingContainer;

  @NonNull
  public final FrameLayout questionContainer;

  private PlayingContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout playingContainer, @NonNull FrameLayout questionContainer) {
    this.rootView = rootView;
    this.playingContainer = playingContainer;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playing_container, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent is not allowed, as addView is called directly on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayingContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.playing_container;
      FrameLayout playingContainer = ViewBindings.findChildViewById(rootView, id);
      if (playingContainer == null) {
        break missingId;
      }

      // Checked second, so it is reported only when playing_container was found.
      id = R.id.question_container;
      FrameLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      // Both frames are known non-null here. The root is cast to LinearLayout last, so a wrong
      // root type shows up as ClassCastException only after the lookups pass.
      return new PlayingContainerBinding((LinearLayout) rootView, playingContainer,
          questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
