/*
 * Describes who referred the user: an id, a token, first and last name, email, a setting name and
 * location, and a free-text other value. Every field is optional. The nested Builder has plain
 * setters with no null checks and a build() that never throws, so each step of equals and hashCode
 * is null-aware. Only settingName and settingLocation carry a length annotation, a maximum of 255;
 * nothing in this class enforces it. toBuilder copies all eight values into a new Builder.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.ParcelProperty;

final class AutoValue_Referrer extends Referrer {

    /**
     * Boxed Long, so null means no id; equals compares it by value, not by reference.
     */
    private final Long id;

    private final String token;

    private final String firstName;

    private final String lastName;

    private final String email;

    private final String settingName;

    private final String settingLocation;

    private final String other;

    /**
     * Private; only Builder.build calls it, passing every builder field unchecked.
     */
    private AutoValue_Referrer(
        Long id,
        String token,
        String firstName,
        String lastName,
        String email,
        String settingName,
        String settingLocation,
        String other) {
        this.id = id;
        this.token = token;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.settingName = settingName;
        this.settingLocation = settingLocation;
        this.other = other;
    }

    @JsonProperty("id")
    @ParcelProperty("id")
    @Override
    public Long id() {
        return id;
    }

    @JsonProperty("token")
    @ParcelProperty("token")
    @Override
    public String token() {
        return token;
    }

    @JsonProperty("firstName")
    @ParcelProperty("firstName")
    @Override
    public String firstName() {
        return firstName;
    }

    @JsonProperty("lastName")
    @ParcelProperty("lastName")
    @Override
    public String lastName() {
        return lastName;
    }

    @JsonProperty("email")
    @ParcelProperty("email")
    @Override
    public String email() {
        return email;
    }

    /**
     * The 255 limit is only declared here; a longer string still builds.
     */
    @Length(max = 255, message = "Please enter a valid age")
    @JsonProperty("settingName")
    @ParcelProperty("settingName")
    @Override
    public String settingName() {
        return settingName;
    }

    @Length(max = 255, message = "Please enter a valid age")
    @JsonProperty("settingLocation")
    @ParcelProperty("settingLocation")
    @Override
    public String settingLocation() {
        return settingLocation;
    }

    @JsonProperty("other")
    @ParcelProperty("other")
    @Override
    public String other() {
        return other;
    }

    @Override
    public String toString() {
        // Prints every field, including token and email, so logging this object writes those
        // values out; null fields print as "null".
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
            // Eight null-aware checks in declaration order; two referrers built with no fields set
            // compare equal.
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
        // Each field adds 0 when null, so an empty referrer hashes to 1000003 raised to the 8th
        // power with int wraparound; the field order matches equals.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : this.token.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : this.firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : this.lastName.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : this.email.hashCode();
        h *= 1000003;
        h ^= (settingName == null) ? 0 : this.settingName.hashCode();
        h *= 1000003;
        h ^= (settingLocation == null) ? 0 : this.settingLocation.hashCode();
        h *= 1000003;
        h ^= (other == null) ? 0 : this.other.hashCode();
        return h;
    }

    @Override
    public Referrer.Builder toBuilder() {
        return new AutoValue_Referrer.Builder(this);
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
         * Used by toBuilder; copies all eight values so one field can be changed and a new
         * referrer built.
         */
        private Builder(Referrer source) {
            this.id = source.id();
            this.token = source.token();
            this.firstName = source.firstName();
            this.lastName = source.lastName();
            this.email = source.email();
            this.settingName = source.settingName();
            this.settingLocation = source.settingLocation();
            this.other = source.other();
        }
        @Override
        public Referrer.Builder id(Long id) {
            // Like every setter here, it accepts null and overwrites any earlier value.
            this.id = id;
            return this;
        }
        @Override
        public Referrer.Builder token(String token) {
            this.token = token;
            return this;
        }
        @Override
        public Referrer.Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }
        @Override
        public Referrer.Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }
        @Override
        public Referrer.Builder email(String email) {
            this.email = email;
            return this;
        }
        @Override
        public Referrer.Builder settingName(String settingName) {
            this.settingName = settingName;
            return this;
        }
        @Override
        public Referrer.Builder settingLocation(String settingLocation) {
            this.settingLocation = settingLocation;
            return this;
        }
        @Override
        public Referrer.Builder other(String other) {
            this.other = other;
            return this;
        }
        @Override
        public Referrer build() {
            // Never throws: a builder with nothing set yields a referrer whose fields are all
            // null.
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
