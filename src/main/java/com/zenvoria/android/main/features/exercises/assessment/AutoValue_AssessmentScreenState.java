/*
 * Holds the two assessment screen values in final fields and gives them value semantics:
 * field-by-field equals and hashCode, a readable toString, and a mutable Builder that build()
 * turns into a new instance.
 */
package com.zenvoria.android.main.features.exercises.assessment;

import com.zenvoria.android.main.features.exercises.assessment.likert.LikertCueState;
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions;

import java.util.List;

import org.parceler.ParcelProperty;

final class AutoValue_AssessmentScreenState extends AssessmentScreenState
{
  private final ExerciseInstructions instructions;
  private final List<LikertCueState> likertCues;

  private AutoValue_AssessmentScreenState(ExerciseInstructions instructions, List<LikertCueState> likertCues)
  {
    this.instructions = instructions;
    this.likertCues = likertCues;
  }

  @ParcelProperty("instructions")
  @Override
  public ExerciseInstructions instructions()
  {
    return instructions;
  }

  @ParcelProperty("likertCues")
  @Override
  public List<LikertCueState> likertCues()
  {
    return likertCues;
  }

  @Override
  public String toString()
  {
    return "AssessmentScreenState{"
        + "instructions=" + instructions
        + ", likertCues=" + likertCues
        + "}";
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == this)
    {
      return true;
    }
    // Compares against any AssessmentScreenState through its accessors, so an instance of another
    // subclass can be equal; two null fields count as equal.
    if (o instanceof AssessmentScreenState)
    {
      AssessmentScreenState that = (AssessmentScreenState) o;
      return (this.instructions == null ? that.instructions() == null : this.instructions.equals(that.instructions()))
          && (this.likertCues == null ? that.likertCues() == null : this.likertCues.equals(that.likertCues()));
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with null giving 0;
    // with both fields null the int overflows to 1000003 * 1000003 = -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (instructions == null) ? 0 : this.instructions.hashCode();
    h *= 1000003;
    h ^= (likertCues == null) ? 0 : this.likertCues.hashCode();
    return h;
  }

  @Override
  public AssessmentScreenState.Builder toBuilder()
  {
    return new AutoValue_AssessmentScreenState.Builder(this);
  }

  static final class Builder extends AssessmentScreenState.Builder
  {
    private ExerciseInstructions instructions;
    private List<LikertCueState> likertCues;

    Builder()
    {
    }

    private Builder(AssessmentScreenState source)
    {
      // Copies field references, not contents, so the new builder shares the same list object as
      // the source.
      this.instructions = source.instructions();
      this.likertCues = source.likertCues();
    }

    @Override
    public AssessmentScreenState.Builder instructions(ExerciseInstructions instructions)
    {
      this.instructions = instructions;
      return this;
    }

    @Override
    public AssessmentScreenState.Builder likertCues(List<LikertCueState> likertCues)
    {
      this.likertCues = likertCues;
      return this;
    }

    @Override
    public AssessmentScreenState build()
    {
      // No field is checked, so a builder left unset builds a state with null fields.
      return new AutoValue_AssessmentScreenState(
          this.instructions,
          this.likertCues);
    }
  }
}
