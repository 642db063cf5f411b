/*
 * Binds the word problem container layout: a RelativeLayout root with two LinearLayout children
 * found by id, question_container and wordproblem_container. inflate builds the tree from the
 * layout resource and passes it to bind, which throws naming the first absent id. Every instance
 * therefore has both containers.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class WordProblemContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final LinearLayout wordproblemContainer;

  private WordProblemContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout questionContainer, @NonNull LinearLayout wordproblemContainer) {
    this.rootView = rootView;
    this.questionContainer = questionContainer;
    this.wordproblemContainer = wordproblemContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordProblemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordProblemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater uses parent only for layout params. A
    // true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.word_problem_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordProblemContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Both ids are assigned to LinearLayout. If the view with that id is another type, the
      // generic assignment fails with ClassCastException rather than with the missing-view
      // message.
      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.wordproblem_container;
      LinearLayout wordproblemContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordproblemContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new WordProblemContainerBinding((RelativeLayout) rootView, questionContainer,
          wordproblemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
