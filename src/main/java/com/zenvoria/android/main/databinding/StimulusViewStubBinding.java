/*
 * Binds the stimulus_view_stub layout, a BetterViewAnimator root holding one included three-texts
 * layout. inflate inflates the layout and passes the root to bind. bind casts the root, finds the
 * included view and binds it with ThreeTextsStimulusBinding. A missing include raises a
 * NullPointerException naming its ID.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;

public final class StimulusViewStubBinding implements ViewBinding {
  @NonNull
  private final BetterViewAnimator rootView;

  /**
   * Same object as the root; bind fills it by casting rootView rather than by an ID lookup.
   */
  @NonNull
  public final BetterViewAnimator exerciseStimulusAnimator;

  @NonNull
  public final ThreeTextsStimulusBinding exerciseStimulusThreeTextsContainer;

  private StimulusViewStubBinding(@NonNull BetterViewAnimator rootView,
      @NonNull BetterViewAnimator exerciseStimulusAnimator,
      @NonNull ThreeTextsStimulusBinding exerciseStimulusThreeTextsContainer) {
    this.rootView = rootView;
    this.exerciseStimulusAnimator = exerciseStimulusAnimator;
    this.exerciseStimulusThreeTextsContainer = exerciseStimulusThreeTextsContainer;
  }

  @Override
  @NonNull
  public BetterViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static StimulusViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StimulusViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it;
    // otherwise parent only lends layout parameters.
    View root = inflater.inflate(R.layout.stimulus_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root of another type fails with ClassCastException
   * ahead of the missing-view check.
   */
  @NonNull
  public static StimulusViewStubBinding bind(@NonNull View rootView) {
    // A missing required view is reported by the ID of the lookup that failed.
    BetterViewAnimator exerciseStimulusAnimator = (BetterViewAnimator) rootView;

    int id;
    missingId: {
      id = R.id.exercise_stimulus_three_texts_container;
      View exerciseStimulusThreeTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseStimulusThreeTextsContainer == null) {
        break missingId;
      }
      // A missing view inside the included layout is reported by ThreeTextsStimulusBinding.bind,
      // not by the message below.
      ThreeTextsStimulusBinding binding_exerciseStimulusThreeTextsContainer = ThreeTextsStimulusBinding.bind(exerciseStimulusThreeTextsContainer);

      return new StimulusViewStubBinding((BetterViewAnimator) rootView, exerciseStimulusAnimator,
          binding_exerciseStimulusThreeTextsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
