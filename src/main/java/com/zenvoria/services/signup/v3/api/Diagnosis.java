/*
 * Immutable sign-up page holding since, disorders and skills, assembled through its AutoValue
 * builder. Jackson deserializes it through the generated builder. Parceler rebuilds it through the
 * parcel factory, which feeds the same builder, so both paths build instances in the same way.
 * Each property carries a NotNull rule with a user-facing message but is also Nullable, so an
 * instance can be built with gaps and checked later by whatever runs that validation.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
@JsonSubTypes({
    @JsonSubTypes.Type(name = "Diagnosis", value = AutoValue_Diagnosis.class)
})
@AutoValue
@JsonDeserialize(builder = AutoValue_Diagnosis.Builder.class)
public abstract class Diagnosis extends Page {

  // Returns a builder preloaded with this instance's values, so a copy can differ in one property
  // without re-entering the others.
  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_Diagnosis.Builder();
  }

  @JsonProperty("since")
  @ParcelProperty("since")
  @NotNull(message = "You must select an option")
  @Nullable
  public abstract String since();


  @JsonProperty("disorders")
  @ParcelProperty("disorders")
  @NotNull(message = "You can't leave this empty")
  @Nullable
  public abstract List<Disorder> disorders();


  @JsonProperty("skills")
  @ParcelProperty("skills")
  @NotNull(message = "You must select an option")
  @Nullable
  public abstract List<Skill> skills();

  // Parceler's rebuild entry point. Every builder setter is Nullable, so null arguments pass
  // straight through to the built instance.
  @ParcelFactory
  public static Diagnosis parcel(@Nullable @ParcelProperty("since") String since,
      @Nullable @ParcelProperty("disorders") List<Disorder> disorders,
      @Nullable @ParcelProperty("skills") List<Skill> skills) {
    return Diagnosis.builder().since(since).disorders(disorders).skills(skills).build();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    @JsonProperty("since")
    public abstract Builder since(@Nullable String since);

    @JsonProperty("disorders")
    public abstract Builder disorders(@Nullable List<Disorder> disorders);

    @JsonProperty("skills")
    public abstract Builder skills(@Nullable List<Skill> skills);

    public abstract Diagnosis build();
  }
}
