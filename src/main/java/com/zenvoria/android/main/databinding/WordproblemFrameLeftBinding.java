/*
 * Holds typed references to the views of the wordproblem_frame_left layout: a ConstraintLayout
 * root with two CTTextViews, two vertical Guidelines, an ImageView, a TextView, a Button and a
 * nested notepad frame. The inflate overloads build the layout and hand its root to bind, which
 * looks up each child by ID in a fixed order and throws on the first one absent. Callers show
 * getRoot and work with children through the public fields.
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

public final class WordproblemFrameLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CTTextView answer;

  @NonNull
  public final CTTextView checkAns;

  @NonNull
  public final Guideline halfWidthVerticalGuideline;

  @NonNull
  public final ImageView imgWrong;

  @NonNull
  public final TextView patternText;

  @NonNull
  public final Guideline threeQuartersWidthVerticalGuideline;

  @NonNull
  public final Button wordProblemDoneButton;

  /**
   * Wraps the included notepad frame view in its own NotepadFrameBinding instead of exposing the
   * raw View.
   */
  @NonNull
  public final NotepadFrameBinding wordproblemNotepadFrame;

  private WordproblemFrameLeftBinding(@NonNull ConstraintLayout rootView, @NonNull CTTextView answer,
      @NonNull CTTextView checkAns, @NonNull Guideline halfWidthVerticalGuideline,
      @NonNull ImageView imgWrong, @NonNull TextView patternText,
      @NonNull Guideline threeQuartersWidthVerticalGuideline,
      @NonNull Button wordProblemDoneButton, @NonNull NotepadFrameBinding wordproblemNotepadFrame) {
    this.rootView = rootView;
    this.answer = answer;
    this.checkAns = checkAns;
    this.halfWidthVerticalGuideline = halfWidthVerticalGuideline;
    this.imgWrong = imgWrong;
    this.patternText = patternText;
    this.threeQuartersWidthVerticalGuideline = threeQuartersWidthVerticalGuideline;
    this.wordProblemDoneButton = wordProblemDoneButton;
    this.wordproblemNotepadFrame = wordproblemNotepadFrame;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordproblemFrameLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordproblemFrameLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater use the parent's layout
    // params; attaching is done explicitly below so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.wordproblem_frame_left, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordproblemFrameLeftBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so after a break it still names the missing view for the
    // error message.
    int id;
    // Each lookup breaks out of this labelled block on null; only when all eight are found does
    // the method return from inside it.
    missingId: {
      id = R.id.answer;
      CTTextView answer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.three_quarters_width_vertical_guideline;
      Guideline threeQuartersWidthVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (threeQuartersWidthVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.wordProblemDoneButton;
      Button wordProblemDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (wordProblemDoneButton == null) {
        break missingId;
      }

      id = R.id.wordproblem_notepad_frame;
      View wordproblemNotepadFrame = ViewBindings.findChildViewById(rootView, id);
      if (wordproblemNotepadFrame == null) {
        break missingId;
      }
      // The nested frame is bound only after its view is found; any failure inside
      // NotepadFrameBinding.bind is not caught here.
      NotepadFrameBinding binding_wordproblemNotepadFrame = NotepadFrameBinding.bind(wordproblemNotepadFrame);

      // The cast assumes the supplied root is a ConstraintLayout; any other view type makes this
      // throw ClassCastException.
      return new WordproblemFrameLeftBinding((ConstraintLayout) rootView, answer, checkAns,
          halfWidthVerticalGuideline, imgWrong, patternText, threeQuartersWidthVerticalGuideline,
          wordProblemDoneButton, binding_wordproblemNotepadFrame);
    }
    // Turns the numeric ID into its resource name in package:type/name form, e.g. ending in
    // id/checkAns, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
