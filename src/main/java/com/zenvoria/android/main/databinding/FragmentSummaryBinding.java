/*
 * Binds the summary screen layout, where two views may be absent and one view is an included
 * sub-layout. inflate loads R.layout.fragment_summary and calls bind. bind looks up
 * scoresGraphView and tabletDivider without failing on null. It requires summaryBody and wraps it
 * in its own ScreenSummaryBinding. Only a missing summaryBody produces the NullPointerException
 * here, though the nested bind can fail on its own required views.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.advancedmode.summary.SummaryGraph;
import com.zenvoria.android.main.R;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable, so callers must null-check before use; bind stores whatever the lookup returned.
   */
  @Nullable
  public final SummaryGraph scoresGraphView;

  /**
   * Holds a nested binding rather than a View, giving typed access to the included layout's
   * children through summaryBody.
   */
  @NonNull
  public final ScreenSummaryBinding summaryBody;

  @Nullable
  public final View tabletDivider;

  private FragmentSummaryBinding(@NonNull ConstraintLayout rootView,
      @Nullable SummaryGraph scoresGraphView, @NonNull ScreenSummaryBinding summaryBody,
      @Nullable View tabletDivider) {
    this.rootView = rootView;
    this.scoresGraphView = scoresGraphView;
    this.summaryBody = summaryBody;
    this.tabletDivider = tabletDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by addView when requested. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional in some layout variants, so no null check.
      id = R.id.scoresGraphView;
      SummaryGraph scoresGraphView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.summaryBody;
      // Looked up as a plain View, because it is the root of an included layout that is then bound
      // separately.
      View summaryBody = ViewBindings.findChildViewById(rootView, id);
      if (summaryBody == null) {
        break missingId;
      }
      // Delegates to ScreenSummaryBinding.bind, which checks its own children and may throw before
      // this method returns.
      ScreenSummaryBinding binding_summaryBody = ScreenSummaryBinding.bind(summaryBody);

      // id is overwritten again, but no break follows, so the throw below can only ever report
      // summaryBody.
      id = R.id.tabletDivider;
      View tabletDivider = ViewBindings.findChildViewById(rootView, id);

      // The two optional references may be null here; the ConstraintLayout cast still throws
      // ClassCastException on a wrong root type.
      return new FragmentSummaryBinding((ConstraintLayout) rootView, scoresGraphView,
          binding_summaryBody, tabletDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
