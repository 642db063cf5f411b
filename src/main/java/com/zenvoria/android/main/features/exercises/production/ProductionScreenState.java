/*
 * Declares the production screen's immutable state of instructions, stimulus model and a set of
 * answer strings, built through the builder whose implementation is
 * AutoValue_ProductionScreenState.
 */
package com.zenvoria.android.main.features.exercises.production;

import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions;
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter;

import java.util.Set;

/**
 * The state of the {@link ProductionScreen}.
 */
public abstract class ProductionScreenState
{

  public abstract ExerciseInstructions instructions();

  public abstract StimulusPresenter.Model stimulus();

  public abstract Set<String> answers();

  public static Builder builder()
  {
    return new AutoValue_ProductionScreenState.Builder();
  }

  /**
   * Returns a builder preloaded with this state's values, for deriving a changed copy.
   */
  public abstract Builder toBuilder();

  public abstract static class Builder
  {
    public abstract Builder instructions(ExerciseInstructions value);

    public abstract Builder stimulus(StimulusPresenter.Model value);

    public abstract Builder answers(Set<String> value);

    public abstract ProductionScreenState build();
  }
}
