/*
 * Holds one immutable set of demographic answers: page name, first and last name, gender and age.
 * Each accessor carries a Jackson JSON name and a Parceler key, so the value can be written to
 * JSON and to a Parcel. The constructor is private, so instances come from the nested Builder,
 * whose build() rejects a missing pageName, firstName or age. That is why equals and hashCode use
 * those three fields without null checks while treating lastName and gender as optional. toBuilder
 * copies every value into a fresh Builder, giving a change-and-rebuild path, since the fields
 * themselves are final.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.Max;
import com.zenvoria.services.signup.v3.api.validation.Min;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.ParcelProperty;

final class AutoValue_Demographics extends Demographics {

    private final String pageName;

    private final String firstName;

    private final String lastName;

    private final Demographics.Gender gender;

    /**
     * Boxed so that "not set" can be detected; the builder rejects null both in its setter and in
     * build().
     */
    private final Integer age;

    /**
     * Reached only from Builder.build, which has already checked pageName, firstName and age, so
     * no checks are repeated here.
     */
    private AutoValue_Demographics(
        String pageName,
        String firstName,
        String lastName,
        Demographics.Gender gender,
        Integer age) {
        this.pageName = pageName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.age = age;
    }

    /**
     * The JSON and Parcel key is "page_name" in snake case, while the other properties use their
     * camelCase names as keys.
     */
    @com.zenvoria.services.signup.v3.api.validation.NotNull
    @JsonProperty("page_name")
    @ParcelProperty("page_name")
    @Override
    public String pageName() {
        return pageName;
    }

    /**
     * Annotated as not null with a maximum length of 40; the builder itself enforces only the
     * non-null part.
     */
    @Length(max = 40, message = "Please enter a valid age")
    @com.zenvoria.services.signup.v3.api.validation.NotNull(message = "You can't leave this empty")
    @JsonProperty("firstName")
    @ParcelProperty("firstName")
    @Override
    public String firstName() {
        return firstName;
    }

    /**
     * Has a length limit but no not-null constraint, matching the builder, which accepts a null
     * lastName.
     */
    @Length(max = 40, message = "Please enter a valid age")
    @JsonProperty("lastName")
    @ParcelProperty("lastName")
    @Override
    public String lastName() {
        return lastName;
    }

    @com.zenvoria.services.signup.v3.api.validation.NotNull(message = "You must select an option")
    @JsonProperty("gender")
    @ParcelProperty("gender")
    @Override
    public Demographics.Gender gender() {
        return gender;
    }

    /**
     * The annotated range is 1 to 150 inclusive; build() does not check the range, so an age of 0
     * or 200 still builds.
     */
    @Max(value = 150, message = "Please enter a valid age")
    @Min(value = 1, message = "Please enter a valid age")
    @com.zenvoria.services.signup.v3.api.validation.NotNull(message = "You can't leave this empty")
    @JsonProperty("age")
    @ParcelProperty("age")
    @Override
    public Integer age() {
        return age;
    }

    @Override
    public String toString() {
        // Null fields print as "null", e.g. Demographics{pageName=p, firstName=Ann, lastName=null,
        // gender=null, age=30}.
        return "Demographics{"
            + "pageName=" + pageName + ", "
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
        // Matching on the abstract type and reading through accessors lets any Demographics with
        // the same values compare equal; a null o fails instanceof and returns false.
        if (o instanceof Demographics) {
            Demographics that = (Demographics) o;
            // pageName, firstName and age are dereferenced directly because build() guarantees
            // they are non-null; lastName and gender go through null-aware comparison.
            return (this.pageName.equals(that.pageName()))
                 && (this.firstName.equals(that.firstName()))
                 && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
                 && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
                 && (this.age.equals(that.age()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003, wrapping on int overflow, then XORs in the next field's
        // hash, with 0 for a null optional field; the field order matches equals, so equal objects
        // hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.pageName.hashCode();
        h *= 1000003;
        h ^= this.firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : this.lastName.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : this.gender.hashCode();
        h *= 1000003;
        h ^= this.age.hashCode();
        return h;
    }

    @Override
    public Demographics.Builder toBuilder() {
        // The new builder starts with every current value, so callers can change a few fields and
        // build a separate instance while this one stays unchanged.
        return new AutoValue_Demographics.Builder(this);
    }

    static final class Builder extends Demographics.Builder {
        private String pageName;
        private String firstName;
        private String lastName;
        private Demographics.Gender gender;
        private Integer age;
        Builder() {
        }
        /**
         * Used by toBuilder; takes each value from the source's accessors.
         */
        private Builder(Demographics source) {
            this.pageName = source.pageName();
            this.firstName = source.firstName();
            this.lastName = source.lastName();
            this.gender = source.gender();
            this.age = source.age();
        }
        @Override
        public Demographics.Builder pageName(String pageName) {
            // Rejects null at once so a null never sits in the builder; a field that was never set
            // is caught later by build().
            if (pageName == null) {
                throw new NullPointerException("Null pageName");
            }
            this.pageName = pageName;
            return this;
        }
        @Override
        public Demographics.Builder firstName(String firstName) {
            if (firstName == null) {
                throw new NullPointerException("Null firstName");
            }
            this.firstName = firstName;
            return this;
        }
        @Override
        public Demographics.Builder lastName(String lastName) {
            // Optional: null is accepted and clears any earlier value.
            this.lastName = lastName;
            return this;
        }
        @Override
        public Demographics.Builder gender(Demographics.Gender gender) {
            this.gender = gender;
            return this;
        }
        @Override
        public Demographics.Builder age(Integer age) {
            if (age == null) {
                throw new NullPointerException("Null age");
            }
            this.age = age;
            return this;
        }
        @Override
        public Demographics build() {
            // Gathers every missing name before throwing; e.g. pageName and age unset gives
            // "Missing required properties: pageName age", since each append starts with a space.
            if (this.pageName == null
                 || this.firstName == null
                 || this.age == null) {
                StringBuilder missing = new StringBuilder();
                if (this.pageName == null) {
                    missing.append(" pageName");
                }
                if (this.firstName == null) {
                    missing.append(" firstName");
                }
                if (this.age == null) {
                    missing.append(" age");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Demographics(
                this.pageName,
                this.firstName,
                this.lastName,
                this.gender,
                this.age);
        }
    }

}
