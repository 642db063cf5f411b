/*
 * Keeps the production screen's instructions, stimulus model and answer set in final fields and
 * supplies value-based equals, hashCode and toString, plus a Builder that copies those three
 * references into a new instance on build().
 */
package com.zenvoria.android.main.features.exercises.production;

import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions;
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter;

import java.util.Set;

final class AutoValue_ProductionScreenState extends ProductionScreenState
{
  private final ExerciseInstructions instructions;
  private final StimulusPresenter.Model stimulus;
  private final Set<String> answers;

  private AutoValue_ProductionScreenState(
      ExerciseInstructions instructions,
      StimulusPresenter.Model stimulus,
      Set<String> answers)
  {
    this.instructions = instructions;
    this.stimulus = stimulus;
    this.answers = answers;
  }

  @Override
  public ExerciseInstructions instructions()
  {
    return instructions;
  }

  @Override
  public StimulusPresenter.Model stimulus()
  {
    return stimulus;
  }

  @Override
  public Set<String> answers()
  {
    return answers;
  }

  @Override
  public String toString()
  {
    // Prints each field's own toString, so null fields appear as "null".
    return "ProductionScreenState{"
        + "instructions=" + instructions + ", "
        + "stimulus=" + stimulus + ", "
        + "answers=" + answers
        + "}";
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == this)
    {
      return true;
    }
    // Any ProductionScreenState is compared through its accessors; answers use Set equality, so
    // the same strings in a different iteration order still match.
    if (o instanceof ProductionScreenState)
    {
      ProductionScreenState that = (ProductionScreenState) o;
      return (this.instructions == null ? that.instructions() == null : this.instructions.equals(that.instructions()))
          && (this.stimulus == null ? that.stimulus() == null : this.stimulus.equals(that.stimulus()))
          && (this.answers == null ? that.answers() == null : this.answers.equals(that.answers()));
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Three rounds of multiplying by 1000003 and then XOR-ing fold in the fields, with null
    // hashing to 0; a state with every field null hashes to 583896283 after int overflow.
    int h = 1;
    h *= 1000003;
    h ^= (instructions == null) ? 0 : this.instructions.hashCode();
    h *= 1000003;
    h ^= (stimulus == null) ? 0 : this.stimulus.hashCode();
    h *= 1000003;
    h ^= (answers == null) ? 0 : this.answers.hashCode();
    return h;
  }

  @Override
  public ProductionScreenState.Builder toBuilder()
  {
    // The builder starts from this instance's references, so changing one field and building
    // leaves this instance untouched, though the answer set object is shared.
    return new AutoValue_ProductionScreenState.Builder(this);
  }

  static final class Builder extends ProductionScreenState.Builder
  {
    private ExerciseInstructions instructions;
    private StimulusPresenter.Model stimulus;
    private Set<String> answers;

    Builder()
    {
    }

    private Builder(ProductionScreenState source)
    {
      this.instructions = source.instructions();
      this.stimulus = source.stimulus();
      this.answers = source.answers();
    }

    @Override
    public ProductionScreenState.Builder instructions(ExerciseInstructions instructions)
    {
      this.instructions = instructions;
      return this;
    }

    @Override
    public ProductionScreenState.Builder stimulus(StimulusPresenter.Model stimulus)
    {
      this.stimulus = stimulus;
      return this;
    }

    @Override
    public ProductionScreenState.Builder answers(Set<String> answers)
    {
      this.answers = answers;
      return this;
    }

    @Override
    public ProductionScreenState build()
    {
      // Fields left unset stay null; nothing is validated here.
      return new AutoValue_ProductionScreenState(
          this.instructions,
          this.stimulus,
          this.answers);
    }
  }
}
