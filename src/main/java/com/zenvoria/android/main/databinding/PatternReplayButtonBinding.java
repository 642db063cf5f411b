/*
 * Binds the pattern_replay_button layout, a LinearLayout root holding an ImageButton and a
 * TextView. inflate creates the tree, adds it to the parent only when attachToParent is set, and
 * passes the root to bind. bind finds the button and the text below the root and uses the root
 * itself as the replayButtonContainer field. A missing child ends in a NullPointerException
 * carrying that id's resource name.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class PatternReplayButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton replayButton;

  @NonNull
  public final LinearLayout replayButtonContainer;

  @NonNull
  public final TextView replayPatternText;

  private PatternReplayButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton replayButton, @NonNull LinearLayout replayButtonContainer,
      @NonNull TextView replayPatternText) {
    this.rootView = rootView;
    this.replayButton = replayButton;
    this.replayButtonContainer = replayButtonContainer;
    this.replayPatternText = replayPatternText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternReplayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternReplayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pattern_replay_button, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternReplayButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.replay_button;
      ImageButton replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      // No lookup is done for the container: the root is cast and stored, so replayButtonContainer
      // and getRoot() return the same LinearLayout.
      LinearLayout replayButtonContainer = (LinearLayout) rootView;

      // The text is looked up after the button, so a layout missing both reports replay_button.
      id = R.id.replay_pattern_text;
      TextView replayPatternText = ViewBindings.findChildViewById(rootView, id);
      if (replayPatternText == null) {
        break missingId;
      }

      return new PatternReplayButtonBinding((LinearLayout) rootView, replayButton,
          replayButtonContainer, replayPatternText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
