/*
 * Pairs a Leadsource with an optional Referrer as an immutable value with field-by-field equality.
 * The nested Builder sets either one, and build() passes both to the private constructor without
 * checks. toBuilder() copies an existing value back into a Builder. Equality and hashing defer to
 * the Leadsource and Referrer implementations, so an AutoValue_Referrer compares by all eight of
 * its fields.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.jetbrains.annotations.Nullable;
import org.parceler.ParcelProperty;

final class AutoValue_LeadsourceInfo extends LeadsourceInfo {

  private final Leadsource leadsource;

  private final Referrer referrer;

  private AutoValue_LeadsourceInfo(
      @Nullable Leadsource leadsource,
      @Nullable Referrer referrer) {
    this.leadsource = leadsource;
    this.referrer = referrer;
  }

  /**
   * The non-null rule is applied only where a validator reads this annotation; the builder and
   * constructor accept a null leadsource.
   */
  @NotNull(message = "You can't leave this empty") @JsonProperty("leadsource") @ParcelProperty("leadsource") @Nullable @Override
  public Leadsource leadsource() {
    return leadsource;
  }

  @JsonProperty("referrer") @ParcelProperty("referrer") @Nullable @Override
  public Referrer referrer() {
    return referrer;
  }

  @Override
  public String toString() {
    return "LeadsourceInfo{"
        + "leadsource=" + leadsource + ", "
        + "referrer=" + referrer
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LeadsourceInfo) {
      LeadsourceInfo that = (LeadsourceInfo) o;
      // A null field matches only null; otherwise Leadsource.equals and Referrer.equals decide.
      return ((this.leadsource == null) ? (that.leadsource() == null) : this.leadsource.equals(that.leadsource()))
           && ((this.referrer == null) ? (that.referrer() == null) : this.referrer.equals(that.referrer()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (leadsource == null) ? 0 : this.leadsource.hashCode();
    h$ *= 1000003;
    h$ ^= (referrer == null) ? 0 : this.referrer.hashCode();
    return h$;
  }

  @Override
  public LeadsourceInfo.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends LeadsourceInfo.Builder {
    private Leadsource leadsource;
    private Referrer referrer;
    Builder() {
    }
    /**
     * Copies both references from the source so a caller can replace one and build a new value.
     */
    Builder(LeadsourceInfo source) {
      this.leadsource = source.leadsource();
      this.referrer = source.referrer();
    }
    @Override
    public LeadsourceInfo.Builder leadsource(@Nullable Leadsource leadsource) {
      this.leadsource = leadsource;
      return this;
    }
    @Override
    public LeadsourceInfo.Builder referrer(@Nullable Referrer referrer) {
      this.referrer = referrer;
      return this;
    }
    @Override
    public LeadsourceInfo build() {
      return new AutoValue_LeadsourceInfo(
          this.leadsource,
          this.referrer);
    }
  }

}
