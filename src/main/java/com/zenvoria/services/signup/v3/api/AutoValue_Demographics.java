/*
 * Holds a person's name, gender and age as an immutable value in which only firstName is required.
 * Callers fill a Builder, whose build() rejects a missing firstName with IllegalStateException
 * before the constructor runs. toBuilder() copies an existing value back into a fresh Builder for
 * edits. The constructor repeats the null check, so firstName is non-null in every instance, which
 * lets equals and hashCode use it without null guards.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.Max;
import com.zenvoria.services.signup.v3.api.validation.Min;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.jetbrains.annotations.Nullable;
import org.parceler.ParcelProperty;

final class AutoValue_Demographics extends Demographics {

  private final String firstName;

  private final String lastName;

  private final Gender gender;

  private final Integer age;

  /**
   * build() checks firstName first, so this NullPointerException is not reached through the
   * builder. The other three values may be null and are stored as given.
   */
  private AutoValue_Demographics(
      String firstName,
      @Nullable String lastName,
      @Nullable Gender gender,
      @Nullable Integer age) {
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    this.lastName = lastName;
    this.gender = gender;
    this.age = age;
  }

  @Length(max = 40, message = "Please enter a valid age") @NotNull(message = "You can't leave this empty") @JsonProperty("firstName") @ParcelProperty("firstName") @Override
  public String firstName() {
    return firstName;
  }

  @Length(max = 40, message = "Please enter a valid age") @JsonProperty("lastName") @ParcelProperty("lastName") @Nullable @Override
  public String lastName() {
    return lastName;
  }

  @NotNull(message = "You must select an option") @JsonProperty("gender") @ParcelProperty("gender") @Nullable @Override
  public Gender gender() {
    return gender;
  }

  /**
   * The 1 to 150 range and the non-null rule apply only where a validator reads these annotations;
   * the constructor and builder accept any Integer, null included.
   */
  @Max(value = 150, message = "Please enter a valid age") @Min(value = 1, message = "Please enter a valid age") @NotNull(message = "You can't leave this empty") @JsonProperty("age") @ParcelProperty("age") @Nullable @Override
  public Integer age() {
    return age;
  }

  @Override
  public String toString() {
    return "Demographics{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "gender=" + gender + ", "
        + "age=" + age
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Demographics) {
      Demographics that = (Demographics) o;
      // firstName is compared with no null guard because the constructor guarantees it. A null
      // firstName() on the other side simply makes equals return false.
      return (this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
           && ((this.age == null) ? (that.age() == null) : this.age.equals(that.age()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // No null branch here, since firstName is never null; the later fields add 0 when null.
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : this.gender.hashCode();
    h$ *= 1000003;
    h$ ^= (age == null) ? 0 : this.age.hashCode();
    return h$;
  }

  @Override
  public Demographics.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Demographics.Builder {
    private String firstName;
    private String lastName;
    private Gender gender;
    private Integer age;
    Builder() {
    }
    /**
     * For a source of this class, toBuilder().build() gives an equal but distinct instance.
     */
    Builder(Demographics source) {
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.gender = source.gender();
      this.age = source.age();
    }
    @Override
    public Demographics.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public Demographics.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public Demographics.Builder gender(@Nullable Gender gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public Demographics.Builder age(@Nullable Integer age) {
      this.age = age;
      return this;
    }
    @Override
    public Demographics build() {
      // Collects the names of missing required properties into one message. With firstName unset,
      // the text is "Missing required properties: firstName"; nulls in the other three are
      // allowed.
      String missing = "";
      if (this.firstName == null) {
        missing += " firstName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Demographics(
          this.firstName,
          this.lastName,
          this.gender,
          this.age);
    }
  }

}
