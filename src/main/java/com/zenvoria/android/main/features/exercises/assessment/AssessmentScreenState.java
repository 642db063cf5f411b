/*
 * Declares the immutable assessment screen state, instructions plus a list of Likert cue states,
 * created through a builder whose concrete class is AutoValue_AssessmentScreenState.
 */
package com.zenvoria.android.main.features.exercises.assessment;

import com.zenvoria.android.main.features.exercises.assessment.likert.LikertCueState;
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

/**
 * The state of the {@link AssessmentScreen}.
 */
@Parcel
public abstract class AssessmentScreenState
{
  /**
   * The property name ties this accessor to the toParcel parameter of the same name that is used
   * when reading from a parcel.
   */
  @ParcelProperty("instructions")
  public abstract ExerciseInstructions instructions();

  @ParcelProperty("likertCues")
  public abstract List<LikertCueState> likertCues();


  public static AssessmentScreenState.Builder builder()
  {
    return new AutoValue_AssessmentScreenState.Builder();
  }

  @ParcelFactory
  public static AssessmentScreenState toParcel(ExerciseInstructions instructions, List<LikertCueState> likertCues)
  {
    return builder()
        .instructions(instructions)
        .likertCues(likertCues)
        .build();
  }

  public abstract Builder toBuilder();

  public abstract static class Builder
  {
    public abstract Builder instructions(ExerciseInstructions instructions);

    public abstract Builder likertCues(List<LikertCueState> model);

    public abstract AssessmentScreenState build();
  }
}
