/*
 * Binds the word problem frame layout. bind looks up two TextViews, a CTTextView, an ImageView, a
 * Button and two Guidelines under a ConstraintLayout root, then finds the notepad frame view and
 * wraps it in its own NotepadFrameBinding. Any absent id stops binding with an exception naming
 * it, so every field is non-null. inflate produces a new tree from the layout resource and sends
 * it through the same bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class WordproblemFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final CTTextView checkAns;

  /**
   * Guidelines are views in the tree, so they are bound and required like any other child even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline halfWidthVerticalGuideline;

  @NonNull
  public final ImageView imgWrong;

  @NonNull
  public final TextView patternText;

  @NonNull
  public final Guideline quarterVerticalGuideline;

  @NonNull
  public final Button wordProblemDoneButton;

  /**
   * Holds the nested binding that bind built from the view with id wordproblem_notepad_frame, not
   * that view itself.
   */
  @NonNull
  public final NotepadFrameBinding wordproblemNotepadFrame;

  private WordproblemFrameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull CTTextView checkAns, @NonNull Guideline halfWidthVerticalGuideline,
      @NonNull ImageView imgWrong, @NonNull TextView patternText,
      @NonNull Guideline quarterVerticalGuideline, @NonNull Button wordProblemDoneButton,
      @NonNull NotepadFrameBinding wordproblemNotepadFrame) {
    this.rootView = rootView;
    this.answer = answer;
    this.checkAns = checkAns;
    this.halfWidthVerticalGuideline = halfWidthVerticalGuideline;
    this.imgWrong = imgWrong;
    this.patternText = patternText;
    this.quarterVerticalGuideline = quarterVerticalGuideline;
    this.wordProblemDoneButton = wordProblemDoneButton;
    this.wordproblemNotepadFrame = wordproblemNotepadFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordproblemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordproblemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent supplying layout params. A true attachToParent requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.wordproblem_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordproblemFrameBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in this order, so when several ids are absent the error names the earliest; for
      // example answer is named before checkAns.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.checkAns;
      CTTextView checkAns = ViewBindings.findChildViewById(rootView, id);
      if (checkAns == null) {
        break missingId;
      }

      id = R.id.half_width_vertical_guideline;
      Guideline halfWidthVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfWidthVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.imgWrong;
      ImageView imgWrong = ViewBindings.findChildViewById(rootView, id);
      if (imgWrong == null) {
        break missingId;
      }

      id = R.id.patternText;
      TextView patternText = ViewBindings.findChildViewById(rootView, id);
      if (patternText == null) {
        break missingId;
      }

      id = R.id.quarter_vertical_guideline;
      Guideline quarterVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (quarterVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.wordProblemDoneButton;
      Button wordProblemDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (wordProblemDoneButton == null) {
        break missingId;
      }

      id = R.id.wordproblem_notepad_frame;
      // Found as a plain View because only the nested binding built next needs a specific type.
      View wordproblemNotepadFrame = ViewBindings.findChildViewById(rootView, id);
      if (wordproblemNotepadFrame == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Any
      // exception it raises passes out of this bind unchanged.
      NotepadFrameBinding binding_wordproblemNotepadFrame = NotepadFrameBinding.bind(wordproblemNotepadFrame);

      // Reached once all eight lookups succeed. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new WordproblemFrameBinding((ConstraintLayout) rootView, answer, checkAns,
          halfWidthVerticalGuideline, imgWrong, patternText, quarterVerticalGuideline,
          wordProblemDoneButton, binding_wordproblemNotepadFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
