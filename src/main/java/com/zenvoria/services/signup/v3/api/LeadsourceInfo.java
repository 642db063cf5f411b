/*
 * Immutable sign-up page holding a leadsource and a referrer, deserialized by Jackson through its
 * AutoValue builder and rebuilt from a Parcel through the parcel factory. Only leadsource carries
 * a NotNull rule. Referrer has no rule at all, and both are Nullable, so either may be missing in
 * a built instance.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
@JsonSubTypes({
    @JsonSubTypes.Type(name = "LeadsourceInfo", value = AutoValue_LeadsourceInfo.class)
})
@AutoValue
@JsonDeserialize(builder = AutoValue_LeadsourceInfo.Builder.class)
public abstract class LeadsourceInfo extends Page {

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_LeadsourceInfo.Builder();
  }

  // The message applies when the NotNull check runs. The Nullable marker lets the instance hold
  // null until then.
  @JsonProperty("leadsource")
  @ParcelProperty("leadsource")
  @NotNull(message = "You can't leave this empty")

  @Nullable
  public abstract Leadsource leadsource();

  @JsonProperty("referrer")
  @ParcelProperty("referrer")
  @Nullable
  public abstract Referrer referrer();

  // The parameter order must match LeadsourceInfo$$Parcelable.read, which passes the leadsource
  // first and the referrer second.
  @ParcelFactory
  public static LeadsourceInfo parcel(
      @Nullable @ParcelProperty("leadsource") Leadsource leadsource,
      @Nullable @ParcelProperty("referrer") Referrer referrer) {
    return LeadsourceInfo.builder().leadsource(leadsource).referrer(referrer).build();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    @JsonProperty("leadsource")
    public abstract Builder leadsource(@Nullable Leadsource leadsource);

    @JsonProperty("referrer")
    public abstract Builder referrer(@Nullable Referrer referrer);

    public abstract LeadsourceInfo build();
  }
}
