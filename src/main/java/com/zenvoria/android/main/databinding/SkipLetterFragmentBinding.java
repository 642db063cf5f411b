/*
 * Binds the skip_letter_fragment layout: a LinearLayout root holding a TextView and two CtButton
 * views. bind looks up the no button, the text view and the yes button in that order and throws
 * with the name of the first one absent, while the container field is simply the root.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;

public final class SkipLetterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CtButton noSkipButton;

  /**
   * The same object as the root; it is taken by casting rather than by lookup because the child
   * search does not include the root.
   */
  @NonNull
  public final LinearLayout skipLetterContainer;

  @NonNull
  public final TextView skipLetterTextView;

  @NonNull
  public final CtButton yesSkipButton;

  private SkipLetterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CtButton noSkipButton, @NonNull LinearLayout skipLetterContainer,
      @NonNull TextView skipLetterTextView, @NonNull CtButton yesSkipButton) {
    this.rootView = rootView;
    this.noSkipButton = noSkipButton;
    this.skipLetterContainer = skipLetterContainer;
    this.skipLetterTextView = skipLetterTextView;
    this.yesSkipButton = yesSkipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipLetterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipLetterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this LinearLayout, then added to parent when asked;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.skip_letter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipLetterFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_skip_button;
      CtButton noSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (noSkipButton == null) {
        break missingId;
      }

      // Sits between lookups without changing id; a root of the wrong type raises
      // ClassCastException here, not the missing-view error.
      LinearLayout skipLetterContainer = (LinearLayout) rootView;

      id = R.id.skip_letter_text_view;
      TextView skipLetterTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipLetterTextView == null) {
        break missingId;
      }

      // Found last, so it is reported only when no_skip_button and skip_letter_text_view are both
      // present.
      id = R.id.yes_skip_button;
      CtButton yesSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (yesSkipButton == null) {
        break missingId;
      }

      return new SkipLetterFragmentBinding((LinearLayout) rootView, noSkipButton,
          skipLetterContainer, skipLetterTextView, yesSkipButton);
    }
    // id holds no_skip_button, skip_letter_text_view or yes_skip_button, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
