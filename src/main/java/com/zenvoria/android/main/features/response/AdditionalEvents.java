/*
 * Immutable value holding an actions list and an events list of Event, plus an
 * AdditionalData.Data. Jackson property names are declared on the accessors, and Parceler builds
 * instances through toParcel. Both toParcel and builder delegate to
 * AutoValue_AdditionalEvents.Builder, which is the only construction path shown.
 */
package com.zenvoria.android.main.features.response;

import com.zenvoria.android.main.features.response.values.AdditionalData;
import com.zenvoria.android.main.features.response.values.Event;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
public abstract class AdditionalEvents {

  @JsonProperty("actions")
  @ParcelProperty("actions")
  public abstract List<Event> actions();

  @JsonProperty("events") @ParcelProperty("events") public abstract List<Event> events();

  @JsonProperty("data") @ParcelProperty("data") public abstract AdditionalData.Data data();

  /**
   * Returns a builder preloaded with this value's three fields, so a copy can change one field and
   * keep the others.
   */
  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_AdditionalEvents.Builder();
  }

  public abstract static class Builder {
    public abstract Builder actions(List<Event> s);
    public abstract Builder events(List<Event> s);
    public abstract Builder data(AdditionalData.Data s);
    public abstract AdditionalEvents build();
  }

  /**
   * Parceler's construction path. Each argument goes straight to the builder, and build checks
   * nothing, so null lists or data pass through unchanged.
   */
  @ParcelFactory
  public static AdditionalEvents toParcel(List<Event> actions,
                                          List<Event> events,
                                          AdditionalData.Data data) {
    return AdditionalEvents.builder()
            .actions(actions)
            .events(events)
            .data(data)
            .build();
  }
}
