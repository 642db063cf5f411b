/*
 * Immutable account profile model that gets its values through three paths: Jackson builds it from
 * JSON through create, the parcel wrapper rebuilds it through toParcel, and callers assemble or
 * copy it with builder and toBuilder. Every property is @Nullable and uses the same key name for
 * JSON and the parcel. create sets the session fields itself (isLoggedIn false, accessToken null)
 * and turns a null customerStatus into an empty string, while toParcel copies all 26 values as
 * given. sanitizeNullChecks returns a copy in which ten Boolean flags are never null.
 */
package com.zenvoria.android.main.features.user;

import androidx.annotation.Nullable;

import com.zenvoria.android.signup.v3.api.Account;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

/**
 * ignoreUnknown lets Jackson skip JSON keys that have no matching property instead of failing.
 * AutoValue supplies the concrete AutoValue_User class with its fields, equals and hashCode.
 */
@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
@AutoValue
public abstract class User {
    public static Builder builder() {
        return new AutoValue_User.Builder();
    }

    /**
     * A boxed Long, so an absent id stays distinct from 0; the parcel wrapper writes a -1 marker
     * for null.
     */
    @Nullable
    @JsonProperty("id")
    @ParcelProperty("id")
    public abstract Long id();

    @Nullable
    @JsonProperty("username")
    @ParcelProperty("username")
    public abstract String username();

    @Nullable
    @JsonProperty("firstName")
    @ParcelProperty("firstName")
    public abstract String firstName();

    @Nullable
    @JsonProperty("lastName")
    @ParcelProperty("lastName")
    public abstract String lastName();

    @Nullable
    @JsonProperty("nickname")
    @ParcelProperty("nickname")
    public abstract String nickname();

    @Nullable
    @JsonProperty("email")
    @ParcelProperty("email")
    public abstract String email();

    @Nullable
    @JsonProperty("age")
    @ParcelProperty("age")
    public abstract Long age();

    @Nullable
    @JsonProperty("phoneNumber")
    @ParcelProperty("phoneNumber")
    public abstract String phoneNumber();

    /**
     * The parcel stores this by enum constant name and reads it back with valueOf, so constant
     * names act as part of the parcel format.
     */
    @Nullable
    @JsonProperty("type")
    @ParcelProperty("type")
    public abstract Account.Type type();

    @Nullable
    @JsonProperty("acceptedEULA")
    @ParcelProperty("acceptedEULA")
    public abstract Boolean acceptedEULA();

    @Nullable
    @JsonProperty("isDemo")
    @ParcelProperty("isDemo")
    public abstract Boolean isDemo();

    @Nullable
    @JsonProperty("promptChangePassword")
    @ParcelProperty("promptChangePassword")
    public abstract Boolean promptChangePassword();

    @Nullable
    @JsonProperty("isLeftHanded")
    @ParcelProperty("isLeftHanded")
    public abstract Boolean isLeftHanded();

    @Nullable
    @JsonProperty("isAccountActive")
    @ParcelProperty("isAccountActive")
    public abstract Boolean isAccountActive();

    @Nullable
    @JsonProperty("doNotContact")
    @ParcelProperty("doNotContact")
    public abstract Boolean doNotContact();

    /**
     * create has no parameter for this property and always passes false, so a true value only
     * comes from the builder, toBuilder or toParcel.
     */
    @Nullable
    @JsonProperty("isLoggedIn")
    @ParcelProperty("isLoggedIn")
    public abstract Boolean isLoggedIn();

    /**
     * create always sets this to null, so a token is present only when set through the builder,
     * toBuilder or the parcel path.
     */
    @Nullable
    @JsonProperty("accessToken")
    @ParcelProperty("accessToken")
    public abstract String accessToken();

    @Nullable
    @JsonProperty("locale")
    @ParcelProperty("locale")
    public abstract String locale();

    @Nullable
    @JsonProperty("language")
    @ParcelProperty("language")
    public abstract String language();

    @Nullable
    @JsonProperty("managedByNPE")
    @ParcelProperty("managedByNPE")
    public abstract Boolean managedByNPE();

    @Nullable
    @JsonProperty("haveClinician")
    @ParcelProperty("haveClinician")
    public abstract Boolean haveClinician();

    @Nullable
    @JsonProperty("haveSkills")
    @ParcelProperty("haveSkills")
    public abstract Boolean haveSkills();

    /**
     * create maps a JSON null to an empty string, but toParcel and the builder keep null, so
     * callers cannot assume this is non-null.
     */
    @Nullable
    @JsonProperty("customerStatus")
    @ParcelProperty("customerStatus")
    public abstract String customerStatus();

    @Nullable
    @JsonProperty("leadSource")
    @ParcelProperty("leadSource")
    public abstract String leadSource();

    @Nullable
    @JsonProperty("hasDoneHomework")
    @ParcelProperty("hasDoneHomework")
    public abstract Boolean hasDoneHomework();

    @Nullable
    @JsonProperty("canUpdateEmail")
    @ParcelProperty("canUpdateEmail")
    public abstract Boolean canUpdateEmail();

    /**
     * Returns a builder pre-filled with this instance's values. sanitizeNullChecks relies on it to
     * change some fields while keeping the rest.
     */
    public abstract Builder toBuilder();

    /**
     * Adding a property requires a setter here, an argument in both create and toParcel, and
     * matching steps in the parcel wrapper's write and read, all in the same parcel order.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Long id);

        public abstract Builder username(String username);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder nickname(String nickname);

        public abstract Builder email(String email);

        public abstract Builder age(Long age);

        public abstract Builder phoneNumber(String phoneNumber);

        public abstract Builder type(Account.Type type);

        public abstract Builder acceptedEULA(Boolean acceptedEULA);

        public abstract Builder isDemo(Boolean isDemo);

        public abstract Builder promptChangePassword(Boolean promptChangePassword);

        public abstract Builder isLeftHanded(Boolean isLeftHanded);

        public abstract Builder isAccountActive(Boolean isAccountActive);

        public abstract Builder doNotContact(Boolean doNotContact);

        public abstract Builder isLoggedIn(Boolean isLoggedIn);

        public abstract Builder locale(String locale);

        public abstract Builder language(String language);

        public abstract Builder managedByNPE(Boolean managedByNPE);

        public abstract Builder haveClinician(Boolean haveClinician);

        public abstract Builder haveSkills(Boolean haveSkills);

        public abstract Builder customerStatus(String customerStatus);

        public abstract Builder leadSource(String leadSource);

        public abstract Builder accessToken(String accessToken);

        public abstract Builder hasDoneHomework(Boolean hasDoneHomework);
        public abstract Builder canUpdateEmail(Boolean canUpdateEmail);

        public abstract User build();
    }

    @JsonCreator
    public static User create(
            @Nullable @JsonProperty("id") Long id,
            @Nullable @JsonProperty("username") String username,
            @Nullable @JsonProperty("firstName") String firstName,
            @Nullable @JsonProperty("lastName") String lastName,
            @Nullable @JsonProperty("nickname") String nickname,
            @Nullable @JsonProperty("email") String email,
            @Nullable @JsonProperty("age") Long age,
            @Nullable @JsonProperty("phoneNumber") String phoneNumber,
            @Nullable @JsonProperty("type") Account.Type type,
            @Nullable @JsonProperty("acceptedEULA") Boolean acceptedEULA,
            @Nullable @JsonProperty("isDemo") Boolean isDemo,
            @Nullable @JsonProperty("promptChangePassword") Boolean promptChangePassword,
            @Nullable @JsonProperty("isLeftHanded") Boolean isLeftHanded,
            @Nullable @JsonProperty("isAccountActive") Boolean isAccountActive,
            @Nullable @JsonProperty("doNotContact") Boolean doNotContact,
            @Nullable @JsonProperty("managedByNPE") Boolean managedByNPE,
            @Nullable @JsonProperty("haveClinician") Boolean haveClinician,
            @Nullable @JsonProperty("haveSkills") Boolean haveSkills,
            @Nullable @JsonProperty("customerStatus") String customerStatus,
            @Nullable @JsonProperty("leadSource") String leadSource,
            @Nullable @JsonProperty("hasDoneHomework") Boolean hasDoneHomework,
            @Nullable @JsonProperty("canUpdateEmail") Boolean canUpdateEmail,
            @Nullable @JsonProperty("locale") String locale,
            @Nullable @JsonProperty("language") String language
    ) {
        // For example, JSON with id 7 and customerStatus null yields id 7, customerStatus empty,
        // isLoggedIn false, accessToken null, and every other property null.
        return User.builder()
                .id(id)
                .username(username)
                .firstName(firstName)
                .lastName(lastName)
                .nickname(nickname)
                .email(email)
                .age(age)
                .phoneNumber(phoneNumber)
                .type(type)
                .acceptedEULA(acceptedEULA)
                .isDemo(isDemo)
                .promptChangePassword(promptChangePassword)
                .isLeftHanded(isLeftHanded)
                .isAccountActive(isAccountActive)
                .doNotContact(doNotContact)
                .isLoggedIn(false)
                .accessToken(null)
                .locale(locale)
                .language(language)
                .managedByNPE(managedByNPE)
                .haveClinician(haveClinician)
                .haveSkills(haveSkills)
                .customerStatus(customerStatus != null ? customerStatus : "")
                .leadSource(leadSource)
                .hasDoneHomework(hasDoneHomework)
                .canUpdateEmail(canUpdateEmail)
                .build();
    }

    /**
     * The factory the parcel wrapper's read calls. Its parameter order is the order read passes
     * values, which follows the parcel layout rather than this class's declaration order. Unlike
     * create, it copies isLoggedIn, accessToken and customerStatus exactly as given, nulls
     * included.
     */
    @ParcelFactory
    public static User toParcel(
            @Nullable Boolean managedByNPE,
            @Nullable Boolean haveClinician,
            @Nullable Boolean haveSkills,
            @Nullable String customerStatus,
            @Nullable Long id,
            @Nullable String username,
            @Nullable String firstName,
            @Nullable String lastName,
            @Nullable String nickname,
            @Nullable String email,
            @Nullable Long age,
            @Nullable String phoneNumber,
            @Nullable Account.Type type,
            @Nullable Boolean acceptedEULA,
            @Nullable Boolean isDemo,
            @Nullable Boolean promptChangePassword,
            @Nullable Boolean isLeftHanded,
            @Nullable Boolean isAccountActive,
            @Nullable Boolean doNotContact,
            @Nullable Boolean isLoggedIn,
            @Nullable String leadSource,
            @Nullable String accessToken,
            @Nullable String locale,
            @Nullable String language,
            @Nullable Boolean hasDoneHomework,
            @Nullable Boolean canUpdateEmail
    ) {
        return User.builder()
                .managedByNPE(managedByNPE)
                .haveClinician(haveClinician)
                .haveSkills(haveSkills)
                .customerStatus(customerStatus)
                .id(id)
                .username(username)
                .firstName(firstName)
                .lastName(lastName)
                .nickname(nickname)
                .email(email)
                .age(age)
                .phoneNumber(phoneNumber)
                .type(type)
                .acceptedEULA(acceptedEULA)
                .isDemo(isDemo)
                .promptChangePassword(promptChangePassword)
                .isLeftHanded(isLeftHanded)
                .isAccountActive(isAccountActive)
                .doNotContact(doNotContact)
                .isLoggedIn(isLoggedIn)
                .leadSource(leadSource)
                .accessToken(accessToken)
                .locale(locale)
                .language(language)
                .hasDoneHomework(hasDoneHomework)
                .canUpdateEmail(canUpdateEmail)
                .build();
    }

    /**
     * Copies the user with ten Boolean flags collapsed so that null becomes false: isDemo null
     * gives false, and isDemo true stays true. hasDoneHomework, canUpdateEmail and all String,
     * Long and enum properties keep their values, including null, through toBuilder. The argument
     * itself must be non-null because its getters are called directly.
     */
    public static User sanitizeNullChecks(User user) {
        // The && short-circuits on null, so unboxing a null Boolean, which would throw
        // NullPointerException, is never reached.
        Boolean managedByNPE = user.managedByNPE() != null && user.managedByNPE();
        Boolean haveClinician = user.haveClinician() != null && user.haveClinician();
        Boolean haveSkills = user.haveSkills() != null  && user.haveSkills();
        Boolean acceptedEULA = user.acceptedEULA() != null && user.acceptedEULA();
        Boolean isDemo = user.isDemo() != null && user.isDemo();
        Boolean promptChangePassword = user.promptChangePassword() != null && user.promptChangePassword();
        Boolean isLeftHanded = user.isLeftHanded() != null && user.isLeftHanded();
        Boolean isAccountActive = user.isAccountActive() != null && user.isAccountActive();
        Boolean doNotContact = user.doNotContact() != null && user.doNotContact();
        Boolean isLoggedIn = user.isLoggedIn() != null && user.isLoggedIn();

        // Only the flags set below change. locale and language are passed through with the user's
        // own values, and every other property comes from toBuilder as it was.
        return user.toBuilder()
                .managedByNPE(managedByNPE)
                .haveClinician(haveClinician)
                .haveSkills(haveSkills)
                .acceptedEULA(acceptedEULA)
                .isDemo(isDemo)
                .promptChangePassword(promptChangePassword)
                .isLeftHanded(isLeftHanded)
                .isAccountActive(isAccountActive)
                .doNotContact(doNotContact)
                .isLoggedIn(isLoggedIn)
                .locale(user.locale())
                .language(user.language())
                .build();
    }
}
