/*
 * Writes and reads an AssessmentScreenState through an Android Parcel in a fixed order: an
 * identity int, then the instructions, then the Likert cue list as a count followed by each cue.
 * The static write and read share an IdentityCollection with the nested instruction and cue
 * helpers, so an object met twice in one pass is written once and afterwards sent only as its key.
 * read must consume exactly what write produced, in the same order.
 */
package com.zenvoria.android.main.features.exercises.assessment;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.exercises.assessment.likert.LikertCueState;
import com.zenvoria.android.main.features.exercises.assessment.likert.LikertCueState$$Parcelable;
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions;
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssessmentScreenState$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState>
{
  private com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState assessmentScreenState$$0;

  public AssessmentScreenState$$Parcelable(com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState assessmentScreenState$$2)
  {
    assessmentScreenState$$0 = assessmentScreenState$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(assessmentScreenState$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState assessmentScreenState$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // getKey gives -1 for a state not yet written in this pass; any other value means only that
    // earlier key is written and the fields are skipped.
    int identity$$0 = identityMap$$0.getKey(assessmentScreenState$$1);
    if (identity$$0 != (-1))
    {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    // Registering before the children lets a child that points back to this state be written as a
    // key instead of recursing.
    identity$$0 = identityMap$$0.put(assessmentScreenState$$1);
    parcel$$1.writeInt(identity$$0);
    ExerciseInstructions$$Parcelable.write(assessmentScreenState$$1.instructions(), parcel$$1, flags, identityMap$$0);
    // The list gets a length prefix, with -1 for null so read can tell null from empty: two cues
    // write 2 and then two cue records, while an empty list writes just 0.
    if (assessmentScreenState$$1.likertCues() == null)
    {
      parcel$$1.writeInt(-1);
    }
    else
    {
      parcel$$1.writeInt(assessmentScreenState$$1.likertCues().size());
      for (com.zenvoria.android.main.features.exercises.assessment.likert.LikertCueState likertCueState$$1  : assessmentScreenState$$1.likertCues()) {
        LikertCueState$$Parcelable.write(likertCueState$$1, parcel$$1, flags, identityMap$$0);
      }
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState getParcel()
  {
    return assessmentScreenState$$0;
  }

  public static final Parcelable.Creator<com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState$$Parcelable> CREATOR = new Parcelable.Creator<com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState$$Parcelable>()
  {
    @Override
    public com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      // A new identity map for each top-level read keeps keys from other parcels out.
      return new com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState$$Parcelable[] newArray(int size)
    {
      return new com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState$$Parcelable[size];
    }
  };

  public static com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState assessmentScreenState$$3;
    int identity$$1 = parcel$$3.readInt();
    // A known identity is a back-reference, so the cached instance is returned without reading any
    // more data.
    if (identityMap$$1.containsKey(identity$$1))
    {
      // A reserved but unfilled slot means this state is still being built further up the stack
      // and does not exist yet, so the read aborts.
      if (identityMap$$1.isReserved(identity$$1))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState) identityMap$$1.get(identity$$1);
    }
    int assessmentScreenStateIndex$$0 = identityMap$$1.reserve();
    ExerciseInstructions instructions$$0 = ExerciseInstructions$$Parcelable.read(parcel$$3, identityMap$$1);
    java.util.ArrayList<LikertCueState> likertCues$$0;
    int likertCues$$2 = parcel$$3.readInt();
    // Any negative count, not only -1, yields a null list.
    if (likertCues$$2 < 0)
    {
      likertCues$$0 = null;
    }
    else
    {
      likertCues$$0 = new ArrayList<LikertCueState>(likertCues$$2);

      for (int i$$0 = 0; i$$0 < likertCues$$2; i$$0++)
      {
        LikertCueState likertCueState$$0 = LikertCueState$$Parcelable.read(parcel$$3, identityMap$$1);
        likertCues$$0.add(likertCueState$$0);
      }
    }
    // The state is built through the @ParcelFactory method only once every part has been read.
    assessmentScreenState$$3 = com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState.toParcel(instructions$$0, likertCues$$0);
    // Fills the slot reserved above and records the instance under the identity from the parcel,
    // so later back-references get this same object.
    identityMap$$1.put(assessmentScreenStateIndex$$0, assessmentScreenState$$3);
    com.zenvoria.android.main.features.exercises.assessment.AssessmentScreenState assessmentScreenState$$2 = assessmentScreenState$$3;
    identityMap$$1.put(identity$$1, assessmentScreenState$$2);
    return assessmentScreenState$$2;
  }
}
