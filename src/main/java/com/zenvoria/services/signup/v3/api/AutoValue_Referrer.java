/*
 * Holds a referrer's id, token, name, email, setting name and location, and a free-text other, as
 * an immutable value whose eight fields are all optional. Instances come from the nested Builder;
 * toBuilder() copies an existing value back so a caller can change a few fields and build a new
 * one. equals and hashCode walk the eight fields in declaration order, treating null as matching
 * only null and hashing it as 0. Only settingName and settingLocation carry a length rule, 255,
 * applied only where a validator reads it.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.jetbrains.annotations.Nullable;
import org.parceler.ParcelProperty;

final class AutoValue_Referrer extends Referrer {

  private final Long id;

  private final String token;

  private final String firstName;

  private final String lastName;

  private final String email;

  private final String settingName;

  private final String settingLocation;

  private final String other;

  /**
   * Performs no checks: every argument may be null, and the 255-character limits are not enforced
   * here.
   */
  private AutoValue_Referrer(
      @Nullable Long id,
      @Nullable String token,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String email,
      @Nullable String settingName,
      @Nullable String settingLocation,
      @Nullable String other) {
    this.id = id;
    this.token = token;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.settingName = settingName;
    this.settingLocation = settingLocation;
    this.other = other;
  }

  /**
   * The id is a boxed Long so it can be absent; equals compares it by value with Long.equals, not
   * by identity.
   */
  @JsonProperty("id") @ParcelProperty("id") @Nullable @Override
  public Long id() {
    return id;
  }

  @JsonProperty("token") @ParcelProperty("token") @Nullable @Override
  public String token() {
    return token;
  }

  @JsonProperty("firstName") @ParcelProperty("firstName") @Nullable @Override
  public String firstName() {
    return firstName;
  }

  @JsonProperty("lastName") @ParcelProperty("lastName") @Nullable @Override
  public String lastName() {
    return lastName;
  }

  @JsonProperty("email") @ParcelProperty("email") @Nullable @Override
  public String email() {
    return email;
  }

  @Length(max = 255, message = "Please enter a valid age") @JsonProperty("settingName") @ParcelProperty("settingName") @Nullable @Override
  public String settingName() {
    return settingName;
  }

  @Length(max = 255, message = "Please enter a valid age") @JsonProperty("settingLocation") @ParcelProperty("settingLocation") @Nullable @Override
  public String settingLocation() {
    return settingLocation;
  }

  @JsonProperty("other") @ParcelProperty("other") @Nullable @Override
  public String other() {
    return other;
  }

  @Override
  public String toString() {
    // Prints all eight fields in declaration order, with a null field shown as "null".
    return "Referrer{"
        + "id=" + id + ", "
        + "token=" + token + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "settingName=" + settingName + ", "
        + "settingLocation=" + settingLocation + ", "
        + "other=" + other
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Referrer) {
      Referrer that = (Referrer) o;
      // Stops at the first differing field. The other side is read through its accessors, so any
      // Referrer implementation with the same eight values is equal.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.settingName == null) ? (that.settingName() == null) : this.settingName.equals(that.settingName()))
           && ((this.settingLocation == null) ? (that.settingLocation() == null) : this.settingLocation.equals(that.settingLocation()))
           && ((this.other == null) ? (that.other() == null) : this.other.equals(that.other()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs eight rounds of multiplying by 1000003 and XORing a field hash. For an all-null
    // Referrer every XOR adds 0, so the result is 1000003 to the eighth power, wrapped to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : this.token.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : this.email.hashCode();
    h$ *= 1000003;
    h$ ^= (settingName == null) ? 0 : this.settingName.hashCode();
    h$ *= 1000003;
    h$ ^= (settingLocation == null) ? 0 : this.settingLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (other == null) ? 0 : this.other.hashCode();
    return h$;
  }

  @Override
  public Referrer.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Referrer.Builder {
    private Long id;
    private String token;
    private String firstName;
    private String lastName;
    private String email;
    private String settingName;
    private String settingLocation;
    private String other;
    Builder() {
    }
    /**
     * Copies every field of the source, so a changed copy leaves the source instance as it was.
     */
    Builder(Referrer source) {
      this.id = source.id();
      this.token = source.token();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.email = source.email();
      this.settingName = source.settingName();
      this.settingLocation = source.settingLocation();
      this.other = source.other();
    }
    /**
     * Each setter overwrites the previous value and returns this builder for chaining, so the last
     * call for a field wins.
     */
    @Override
    public Referrer.Builder id(@Nullable Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Referrer.Builder token(@Nullable String token) {
      this.token = token;
      return this;
    }
    @Override
    public Referrer.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public Referrer.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public Referrer.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }
    @Override
    public Referrer.Builder settingName(@Nullable String settingName) {
      this.settingName = settingName;
      return this;
    }
    @Override
    public Referrer.Builder settingLocation(@Nullable String settingLocation) {
      this.settingLocation = settingLocation;
      return this;
    }
    @Override
    public Referrer.Builder other(@Nullable String other) {
      this.other = other;
      return this;
    }
    @Override
    public Referrer build() {
      return new AutoValue_Referrer(
          this.id,
          this.token,
          this.firstName,
          this.lastName,
          this.email,
          this.settingName,
          this.settingLocation,
          this.other);
    }
  }

}
