/*
 * Concrete AdditionalEvents that stores actions, events and data exactly as supplied, keeping the
 * given references without copying them. Instances come only from the nested Builder, through
 * build on a new builder or one copied by toBuilder. The equals and hashCode methods compare by
 * the three field values and treat null as a legal value. The toString method prints all three
 * fields.
 */
package com.zenvoria.android.main.features.response;

import com.zenvoria.android.main.features.response.values.AdditionalData;
import com.zenvoria.android.main.features.response.values.Event;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.ParcelProperty;

final class AutoValue_AdditionalEvents extends AdditionalEvents {

  private final List<Event> actions;
  private final List<Event> events;
  private final AdditionalData.Data data;

  /**
   * Private, so the nested Builder is the only way in; the lists are stored as the references
   * given.
   */
  private AutoValue_AdditionalEvents(
      List<Event> actions,
      List<Event> events,
      AdditionalData.Data data) {
    this.actions = actions;
    this.events = events;
    this.data = data;
  }

  @JsonProperty("actions")
  @ParcelProperty("actions")
  @Override public List<Event> actions() {
    return actions;
  }

  @JsonProperty("events")
  @ParcelProperty("events")
  @Override public List<Event> events() {
    return events;
  }

  @JsonProperty("data")
  @ParcelProperty("data")
  @Override public AdditionalData.Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "AdditionalEvents{"
        + "actions=" + actions  + ", "
        + "events=" + events  + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdditionalEvents) {
      AdditionalEvents that = (AdditionalEvents) o;
      return ((this.actions == null) ? (that.actions() == null) : this.actions.equals(that.actions()))
          && ((this.events == null) ? (that.events() == null) : this.events.equals(that.events()))
          && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, with 0 for null. It uses the same three
    // fields as equals, so equal values hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (actions == null) ? 0 : this.actions.hashCode();
    h *= 1000003;
    h ^= (events == null) ? 0 : this.events.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    return h;
  }

  @Override
  public Builder toBuilder() {
    // The new builder starts with this instance's current field values.
    return new Builder(this);
  }

  static final class Builder extends AdditionalEvents.Builder {
    private List<Event> actions;
    private List<Event> events;
    private AdditionalData.Data data;
    Builder() {
    }
    /**
     * Copies the accessor results, which are the same list references, so the lists are shared
     * with the source.
     */
    private Builder(AdditionalEvents source) {
      this.actions = source.actions();
      this.events = source.events();
      this.data = source.data();
    }
    @Override
    public Builder actions(List<Event> actions) {
      this.actions = actions;
      return this;
    }
    @Override
    public Builder events(List<Event> events) {
      this.events = events;
      return this;
    }
    @Override
    public Builder data(AdditionalData.Data data) {
      this.data = data;
      return this;
    }
    @Override
    public AdditionalEvents build() {
      // No field is required or checked; fields never set stay null in the built value.
      return new AutoValue_AdditionalEvents(
          this.actions,
          this.events,
          this.data);
    }
  }

}
