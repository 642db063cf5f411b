/*
 * Holds a since value plus lists of disorders and skills, all optional, as an immutable value with
 * field-by-field equality. Instances come from the nested Builder, and toBuilder() seeds a new
 * Builder from an existing value. The lists are stored by reference in both builder and instance,
 * so later changes to a caller's list show through the accessors, equals and hashCode.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.parceler.ParcelProperty;

final class AutoValue_Diagnosis extends Diagnosis {

  private final String since;

  private final List<Disorder> disorders;

  private final List<Skill> skills;

  private AutoValue_Diagnosis(
      @Nullable String since,
      @Nullable List<Disorder> disorders,
      @Nullable List<Skill> skills) {
    this.since = since;
    this.disorders = disorders;
    this.skills = skills;
  }

  @NotNull(message = "You must select an option") @JsonProperty("since") @ParcelProperty("since") @Nullable @Override
  public String since() {
    return since;
  }

  @NotNull(message = "You can't leave this empty") @JsonProperty("disorders") @ParcelProperty("disorders") @Nullable @Override
  public List<Disorder> disorders() {
    return disorders;
  }

  @NotNull(message = "You must select an option") @JsonProperty("skills") @ParcelProperty("skills") @Nullable @Override
  public List<Skill> skills() {
    return skills;
  }

  @Override
  public String toString() {
    return "Diagnosis{"
        + "since=" + since + ", "
        + "disorders=" + disorders + ", "
        + "skills=" + skills
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Diagnosis) {
      Diagnosis that = (Diagnosis) o;
      // List equality follows List.equals, so the same elements in a different order do not match;
      // a null list matches only null.
      return ((this.since == null) ? (that.since() == null) : this.since.equals(that.since()))
           && ((this.disorders == null) ? (that.disorders() == null) : this.disorders.equals(that.disorders()))
           && ((this.skills == null) ? (that.skills() == null) : this.skills.equals(that.skills()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (since == null) ? 0 : this.since.hashCode();
    h$ *= 1000003;
    // List.hashCode depends on every element and its order. Changing a stored list after this
    // value is used as a hash key breaks the lookup.
    h$ ^= (disorders == null) ? 0 : this.disorders.hashCode();
    h$ *= 1000003;
    h$ ^= (skills == null) ? 0 : this.skills.hashCode();
    return h$;
  }

  @Override
  public Diagnosis.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Diagnosis.Builder {
    private String since;
    private List<Disorder> disorders;
    private List<Skill> skills;
    Builder() {
    }
    /**
     * Copies the list references, not the lists, so the new builder and the source share them.
     */
    Builder(Diagnosis source) {
      this.since = source.since();
      this.disorders = source.disorders();
      this.skills = source.skills();
    }
    @Override
    public Diagnosis.Builder since(@Nullable String since) {
      this.since = since;
      return this;
    }
    @Override
    public Diagnosis.Builder disorders(@Nullable List<Disorder> disorders) {
      this.disorders = disorders;
      return this;
    }
    @Override
    public Diagnosis.Builder skills(@Nullable List<Skill> skills) {
      this.skills = skills;
      return this;
    }
    @Override
    public Diagnosis build() {
      return new AutoValue_Diagnosis(
          this.since,
          this.disorders,
          this.skills);
    }
  }

}
