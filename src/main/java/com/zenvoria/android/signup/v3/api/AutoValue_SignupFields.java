/*
 * Immutable signup record with twelve properties, plus a builder that collects them. Only
 * firstName, platform and requestId are required: their builder setters throw on null, and build
 * lists any that are still unset before it calls the private constructor, which itself checks
 * nothing. The other nine may be null, so equals and hashCode handle them with null-aware
 * branches. toBuilder copies every value into a fresh builder, so a variant can be made without
 * changing the original. The accessor annotations name the JSON and Parcel keys and declare
 * validation constraints with messages that this class never applies.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Email;
import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.Max;
import com.zenvoria.services.signup.v3.api.validation.Min;
import com.zenvoria.services.signup.v3.api.validation.NotBlank;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.ParcelProperty;

/** AutoValue implementation. */
final class AutoValue_SignupFields extends SignupFields {

    /**
     * Age, acceptedEula and isCaregiver use boxed types so that they can be absent instead of
     * defaulting to 0 or false.
     */
    private final String firstName;
    private final String lastName;
    private final Integer age;
    private final String email;
    private final String password;
    private final SignupForm.Platform platform;
    private final String source;
    private final String clientIpAddress;
    private final String requestId;
    private final Boolean acceptedEula;
    private final Boolean isCaregiver;
    private final String locale;

    /**
     * Private, so instances come only from Builder.build, which has already checked the three
     * required fields. The constructor stores its arguments as given.
     */
    private AutoValue_SignupFields(
            String firstName,
            String lastName,
            Integer age,
            String email,
            String password,
            SignupForm.Platform platform,
            String source,
            String clientIpAddress,
            String requestId,
            Boolean acceptedEula,
            Boolean isCaregiver,
            String locale) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.age = age;
        this.email = email;
        this.password = password;
        this.platform = platform;
        this.source = source;
        this.clientIpAddress = clientIpAddress;
        this.requestId = requestId;
        this.acceptedEula = acceptedEula;
        this.isCaregiver = isCaregiver;
        this.locale = locale;
    }

    /**
     * firstName is declared not-null with a 40-character cap. The builder enforces the not-null
     * part at run time, but nothing in this class checks the length.
     */
    @ParcelProperty("firstName")
    @NotNull(message = "You can't leave this empty")
    @Length(max = 40, message = "Please enter a valid age")
    @JsonProperty("firstName")
    @Override
    public String firstName() {
        return firstName;
    }

    @ParcelProperty("lastName")
    @Length(max = 40, message = "Please enter a valid age")
    @JsonProperty("lastName")
    @Override
    public String lastName() {
        return lastName;
    }

    /**
     * The annotations declare a range of 1 to 150 inclusive, but nothing in this class checks it,
     * so the builder accepts an age of 0 or a null age.
     */
    @ParcelProperty("age")
    @NotNull(message = "You can't leave this empty")
    @Min(message = "Please enter a valid age", value = 1)
    @Max(message = "Please enter a valid age", value = 150)
    @JsonProperty("age")
    @Override
    public Integer age() {
        return age;
    }

    /**
     * email is declared not blank, email-shaped and at most 100 characters, yet neither this class
     * nor its builder checks any of these, and a null email builds fine.
     */
    @ParcelProperty("email")
    @NotBlank(message = "You can't leave this empty")
    @Email(message = "This isn't a valid email")
    @Length(max = 100, message = "Please enter a valid age")
    @JsonProperty("email")
    @Override
    public String email() {
        return email;
    }

    @ParcelProperty("password")
    @NotBlank(message = "You can't leave this empty")
    @JsonProperty("password")
    @Override
    public String password() {
        return password;
    }

    /**
     * platform is one of the three values the builder requires, so this accessor does not return
     * null on an instance built here.
     */
    @ParcelProperty("platform")
    @NotNull
    @JsonProperty("platform")
    @Override
    public SignupForm.Platform platform() {
        return platform;
    }

    @ParcelProperty("source")
    @JsonProperty("source")
    @Override
    public String source() {
        return source;
    }

    @ParcelProperty("clientIpAddress")
    @JsonProperty("clientIpAddress")
    @Override
    public String clientIpAddress() {
        return clientIpAddress;
    }

    /**
     * requestId is required by the builder. Unlike in the form, it is serialized under the
     * camel-case JSON key "requestId".
     */
    @ParcelProperty("requestId")
    @NotNull
    @JsonProperty("requestId")
    @Override
    public String requestId() {
        return requestId;
    }

    @ParcelProperty("acceptedEula")
    @JsonProperty("acceptedEula")
    @Override
    public Boolean acceptedEula() {
        return acceptedEula;
    }

    /**
     * The JSON key is "careGiver" while the Parcel key is "isCareGiver", so the two formats name
     * this value differently.
     */
    @ParcelProperty("isCareGiver")
    @JsonProperty("careGiver")
    @Override
    public Boolean isCaregiver() {
        return isCaregiver;
    }

    @ParcelProperty("locale")
    @JsonProperty("locale")
    @Override
    public String locale() {
        return locale;
    }

    @Override
    public String toString() {
        // Prints every property in declaration order, with absent ones shown as "null".
        return "SignupFields{"
                + "firstName=" + firstName
                + ", lastName=" + lastName
                + ", age=" + age
                + ", email=" + email
                + ", password=" + password
                + ", platform=" + platform
                + ", source=" + source
                + ", clientIpAddress=" + clientIpAddress
                + ", requestId=" + requestId
                + ", acceptedEula=" + acceptedEula
                + ", isCaregiver=" + isCaregiver
                + ", locale=" + locale
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SignupFields) {
            SignupFields that = (SignupFields) o;
            // firstName, platform and requestId are compared directly because the builder
            // guarantees they are non-null. Every other property counts as equal when both sides
            // are null or when equals holds.
            return (this.firstName.equals(that.firstName()))
                    && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
                    && ((this.age == null) ? (that.age() == null) : this.age.equals(that.age()))
                    && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
                    && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()))
                    && (this.platform.equals(that.platform()))
                    && ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()))
                    && ((this.clientIpAddress == null) ? (that.clientIpAddress() == null) : this.clientIpAddress.equals(that.clientIpAddress()))
                    && (this.requestId.equals(that.requestId()))
                    && ((this.acceptedEula == null) ? (that.acceptedEula() == null) : this.acceptedEula.equals(that.acceptedEula()))
                    && ((this.isCaregiver == null) ? (that.isCaregiver() == null) : this.isCaregiver.equals(that.isCaregiver()))
                    && ((this.locale == null) ? (that.locale() == null) : this.locale.equals(that.locale()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, with 0 standing in for a null optional property, so
        // two equal instances produce the same hash.
        int h = 1;
        h *= 1000003;
        h ^= this.firstName.hashCode();
        h *= 1000003;
        h ^= (this.lastName == null) ? 0 : this.lastName.hashCode();
        h *= 1000003;
        h ^= (this.age == null) ? 0 : this.age.hashCode();
        h *= 1000003;
        h ^= (this.email == null) ? 0 : this.email.hashCode();
        h *= 1000003;
        h ^= (this.password == null) ? 0 : this.password.hashCode();
        h *= 1000003;
        h ^= this.platform.hashCode();
        h *= 1000003;
        h ^= (this.source == null) ? 0 : this.source.hashCode();
        h *= 1000003;
        h ^= (this.clientIpAddress == null) ? 0 : this.clientIpAddress.hashCode();
        h *= 1000003;
        h ^= this.requestId.hashCode();
        h *= 1000003;
        h ^= (this.acceptedEula == null) ? 0 : this.acceptedEula.hashCode();
        h *= 1000003;
        h ^= (this.isCaregiver == null) ? 0 : this.isCaregiver.hashCode();
        h *= 1000003;
        h ^= (this.locale == null) ? 0 : this.locale.hashCode();
        return h;
    }

    @Override
    public SignupFields.Builder toBuilder() {
        // Passes this to the private copying constructor, so the returned builder starts with all
        // twelve values and build succeeds without any further setter calls.
        return new AutoValue_SignupFields.Builder(this);
    }

    /**
     * Mutable holder whose values are checked only in the required setters and in build. Its
     * no-argument constructor leaves every property null, so calling build on a fresh builder
     * throws and names firstName, platform and requestId.
     */
    static final class Builder extends SignupFields.Builder {
        private String firstName;
        private String lastName;
        private Integer age;
        private String email;
        private String password;
        private SignupForm.Platform platform;
        private String source;
        private String clientIpAddress;
        private String requestId;
        private Boolean acceptedEula;
        private Boolean isCaregiver;
        private String locale;
        Builder() {
        }
        /**
         * Copies through the accessors of any SignupFields, so it also works for other
         * implementations. The parameter shadows the source property, which is why that field is
         * set with this.source = source.source().
         */
        private Builder(SignupFields source) {
            this.firstName = source.firstName();
            this.lastName = source.lastName();
            this.age = source.age();
            this.email = source.email();
            this.password = source.password();
            this.platform = source.platform();
            this.source = source.source();
            this.clientIpAddress = source.clientIpAddress();
            this.requestId = source.requestId();
            this.acceptedEula = source.acceptedEula();
            this.isCaregiver = source.isCaregiver();
            this.locale = source.locale();
        }
        @Override
        public SignupFields.Builder firstName(String firstName) {
            // Rejects null at once for a required property, so a caller cannot clear firstName
            // once it is set. The optional setters below accept null, which clears a value.
            if (firstName == null) {
                throw new NullPointerException("Null firstName");
            }
            this.firstName = firstName;
            return this;
        }
        @Override
        public SignupFields.Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }
        @Override
        public SignupFields.Builder age(Integer age) {
            this.age = age;
            return this;
        }
        @Override
        public SignupFields.Builder email(String email) {
            this.email = email;
            return this;
        }
        @Override
        public SignupFields.Builder password(String password) {
            this.password = password;
            return this;
        }
        @Override
        public SignupFields.Builder platform(SignupForm.Platform platform) {
            if (platform == null) {
                throw new NullPointerException("Null platform");
            }
            this.platform = platform;
            return this;
        }
        @Override
        public SignupFields.Builder source(String source) {
            this.source = source;
            return this;
        }
        @Override
        public SignupFields.Builder clientIpAddress(String clientIpAddress) {
            this.clientIpAddress = clientIpAddress;
            return this;
        }
        @Override
        public SignupFields.Builder requestId(String requestId) {
            if (requestId == null) {
                throw new NullPointerException("Null requestId");
            }
            this.requestId = requestId;
            return this;
        }
        @Override
        public SignupFields.Builder acceptedEula(Boolean acceptedEula) {
            this.acceptedEula = acceptedEula;
            return this;
        }
        @Override
        public SignupFields.Builder isCaregiver(Boolean isCaregiver) {
            this.isCaregiver = isCaregiver;
            return this;
        }
        @Override
        public SignupFields.Builder locale(String locale) {
            this.locale = locale;
            return this;
        }
        @Override
        public SignupFields build() {
            // Collects the names of all unset required properties into one message instead of
            // failing on the first. For example, with firstName and requestId unset the exception
            // reads "Missing required properties: firstName requestId".
            String missing = "";
            if (this.firstName == null) {
                missing += " firstName";
            }
            if (this.platform == null) {
                missing += " platform";
            }
            if (this.requestId == null) {
                missing += " requestId";
            }
            // An empty string means all three required values are present, and only then is the
            // constructor reached.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SignupFields(
                    this.firstName,
                    this.lastName,
                    this.age,
                    this.email,
                    this.password,
                    this.platform,
                    this.source,
                    this.clientIpAddress,
                    this.requestId,
                    this.acceptedEula,
                    this.isCaregiver,
                    this.locale);
        }
    }

}
