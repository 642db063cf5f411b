/*
 * Binds the summary_no_score layout: a LinearLayout root with a continue button and two CTTextView
 * lines. inflate passes the inflated root to bind. bind looks up btn_continue and both text lines
 * in order and throws a NullPointerException naming the first one missing. The head field is not a
 * child lookup but the root itself.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class SummaryNoScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Same object as getRoot(): bind assigns the root cast to LinearLayout rather than finding a
   * child.
   */
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final CTTextView tvSessionSummaryNoScoreFirstLine;

  @NonNull
  public final CTTextView tvSessionSummaryNoScoreSecondLine;

  private SummaryNoScoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull LinearLayout head, @NonNull CTTextView tvSessionSummaryNoScoreFirstLine,
      @NonNull CTTextView tvSessionSummaryNoScoreSecondLine) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.head = head;
    this.tvSessionSummaryNoScoreFirstLine = tvSessionSummaryNoScoreFirstLine;
    this.tvSessionSummaryNoScoreSecondLine = tvSessionSummaryNoScoreSecondLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryNoScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryNoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; when attachToParent is true it must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.summary_no_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryNoScoreBinding bind(@NonNull View rootView) {
    // A missing required view is reported by the ID of the lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The cast comes after the btn_continue lookup, so a missing button is reported before a
      // wrong root type can raise ClassCastException.
      LinearLayout head = (LinearLayout) rootView;

      id = R.id.tv_session_summary_no_score_first_line;
      CTTextView tvSessionSummaryNoScoreFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionSummaryNoScoreFirstLine == null) {
        break missingId;
      }

      id = R.id.tv_session_summary_no_score_second_line;
      CTTextView tvSessionSummaryNoScoreSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionSummaryNoScoreSecondLine == null) {
        break missingId;
      }

      return new SummaryNoScoreBinding((LinearLayout) rootView, btnContinue, head,
          tvSessionSummaryNoScoreFirstLine, tvSessionSummaryNoScoreSecondLine);
    }
    // Reached only through a break; id then holds the last ID assigned. For example, it holds
    // R.id.tv_session_summary_no_score_second_line when only that line is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
