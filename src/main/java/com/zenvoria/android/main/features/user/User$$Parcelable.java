/*
 * Flattens a User into an Android Parcel and rebuilds it, so a User can travel inside an Intent or
 * Bundle through this Parcelable wrapper. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and delegate to the static write and read methods. Those two methods must
 * visit the fields in exactly the same order, because the parcel carries no field names. Each
 * record begins with an identity int. Nullable Boolean and Long fields get a -1/1 presence marker
 * before the value, while Strings and the enum name rely on the parcel's own null handling. read
 * passes the decoded values to User.toParcel.
 */
package com.zenvoria.android.main.features.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.signup.v3.api.Account;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// CHECKSTYLE:OFF
public class User$$Parcelable
        implements Parcelable,
        ParcelWrapper<User> {

    /**
     * The User wrapped for writing, or the one rebuilt by CREATOR; getParcel returns it unchanged.
     */
    private User parcelUser;

    public User$$Parcelable(User user) {
        parcelUser = user;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write means identity numbering starts fresh for
        // each parcel, and CREATOR mirrors this on the reading side.
        write(parcelUser, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes one User record. Callers serializing a larger graph pass a shared identityMap, so a
     * User already written earlier is emitted as its identity int alone rather than as a second
     * full copy.
     */
    public static void write(
            User user,
            Parcel parcel,
            int flags,
            IdentityCollection identityMap) {
        // getKey yields -1 when this instance has not yet been written through this map; any other
        // value is the key assigned by an earlier put.
        int identity = identityMap.getKey(user);
        if (identity != -1) {
            // Back-reference only: read finds this key already in its own map and returns the
            // instance it built before, consuming no further ints or strings.
            parcel.writeInt(identity);
        } else {
            // put registers the user and returns its new key, which is written first so read can
            // store the rebuilt object under the same number.
            parcel.writeInt(identityMap.put(user));
            // Presence marker pattern: -1 means null, while 1 means a value int follows (1 for
            // true, 0 for false). For example, managedByNPE false writes 1 then 0, and null writes
            // only -1. read tests the marker for a negative value, so the number of ints written
            // here must match what read consumes.
            if (user.managedByNPE() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(user.managedByNPE() ? 1 : 0);
            }
            if (user.haveClinician() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(user.haveClinician() ? 1 : 0);
            }
            if (user.haveSkills() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(user.haveSkills() ? 1 : 0);
            }
            // writeString accepts null directly, so String fields need no separate marker.
            parcel.writeString(user.customerStatus());
            if (user.id() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // Longs use the same marker followed by writeLong; read uses readLong, so both
                // sides must stay 64-bit.
                parcel.writeLong(user.id());
            }
            parcel.writeString(user.username());
            parcel.writeString(user.firstName());
            parcel.writeString(user.lastName());
            parcel.writeString(user.nickname());
            parcel.writeString(user.email());
            if (user.age() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(user.age());
            }
            parcel.writeString(user.phoneNumber());
            // The enum is stored by name(), so renaming an Account.Type constant makes older
            // parcels unreadable. read calls valueOf, which throws IllegalArgumentException for an
            // unknown name.
            Account.Type type = user.type();
            parcel.writeString(type == null ? null : type.name());
            if (user.acceptedEULA() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(user.acceptedEULA() ? 1 : 0);
            }
            if (user.isDemo() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(user.isDemo() ? 1 : 0);
            }
            if (user.promptChangePassword() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(user.promptChangePassword() ? 1 : 0);
            }
            if (user.isLeftHanded() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(user.isLeftHanded() ? 1 : 0);
            }
            if (user.isAccountActive() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(user.isAccountActive() ? 1 : 0);
            }
            if (user.doNotContact() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(user.doNotContact() ? 1 : 0);
            }
            if (user.isLoggedIn() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(user.isLoggedIn() ? 1 : 0);
            }
            // These four strings sit between isLoggedIn and hasDoneHomework. This order differs
            // from User's declaration order and must match read, not the class.
            parcel.writeString(user.leadSource());
            parcel.writeString(user.accessToken());
            parcel.writeString(user.locale());
            parcel.writeString(user.language());
            if (user.hasDoneHomework() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(user.hasDoneHomework() ? 1 : 0);
            }
            if (user.canUpdateEmail() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(user.canUpdateEmail() ? 1 : 0);
            }
        }
    }

    @Override
    public User getParcel() {
        return parcelUser;
    }

    /**
     * Android finds this static CREATOR field by name when unparceling. Each createFromParcel
     * begins with an empty IdentityCollection, matching writeToParcel.
     */
    public static final Creator<User$$Parcelable> CREATOR = new Creator<User$$Parcelable>() {
        @Override
        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size];
        }

        @Override
        public User$$Parcelable createFromParcel(Parcel parcel) {
            return new User$$Parcelable(
                    read(
                            parcel,
                            new IdentityCollection()));
        }
    };

    /**
     * Reads one User record in write's order. An identity already present in identityMap returns
     * the earlier instance. Otherwise a slot is reserved before the fields are read, so a
     * reference back to this identity while it is still being built is reported as a loop.
     */
    public static User read(
                    Parcel parcel,
                    IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is present but only reserved belongs to a User still under construction
            // higher in the call stack. Nothing can be returned, because toParcel builds the
            // object only after every field is read, so this throws ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization "
                                + "cannot continue.  This error is most likely due to using "
                                + "@ParcelConstructor or @ParcelFactory.");
            }
            return ((User) identityMap.get(identity));
        } else {
            // Reserving first marks this record as in progress and claims the next key in the
            // reader's map.
            int reservedKey = identityMap.reserve();
            Boolean managedByNPE;
            Boolean haveClinician;
            Boolean haveSkills;
            String customerStatus;
            Long id;
            String username;
            String firstName;
            String lastName;
            String nickname;
            String email;
            Long age;
            String phoneNumber;
            String typeName;
            Account.Type type;
            Boolean acceptedEULA;
            Boolean isDemo;
            Boolean promptChangePassword;
            Boolean isLeftHanded;
            Boolean isAccountActive;
            Boolean doNotContact;
            Boolean isLoggedIn;
            String leadSource;
            String accessToken;
            String locale;
            String language;
            Boolean hasDoneHomework;
            Boolean canUpdateEmail;

            // A negative marker means null and no value follows. Otherwise one more int is read,
            // and only 1 becomes true, so any other stored value decodes as false.
            int managedByNPEFlag = parcel.readInt();
            if (managedByNPEFlag < 0) {
                managedByNPE = null;
            } else {
                managedByNPE = parcel.readInt() == 1;
            }

            int haveClinicianFlag = parcel.readInt();
            if (haveClinicianFlag < 0) {
                haveClinician = null;
            } else {
                haveClinician = parcel.readInt() == 1;
            }

            int haveSkillsFlag = parcel.readInt();
            if (haveSkillsFlag < 0) {
                haveSkills = null;
            } else {
                haveSkills = parcel.readInt() == 1;
            }

            customerStatus = parcel.readString();

            int idFlag = parcel.readInt();
            if (idFlag < 0) {
                id = null;
            } else {
                // The marker is checked first, then readLong supplies the value, which
                // Long.valueOf boxes, mirroring write.
                id = Long.valueOf(parcel.readLong());
            }

            username = parcel.readString();

            firstName = parcel.readString();

            lastName = parcel.readString();

            nickname = parcel.readString();

            email = parcel.readString();

            int ageFlag = parcel.readInt();
            if (ageFlag < 0) {
                age = null;
            } else {
                age = Long.valueOf(parcel.readLong());
            }

            phoneNumber = parcel.readString();

            typeName = parcel.readString();
            // A null name means type was null on write. A non-null name must be a current
            // Account.Type constant, or valueOf throws.
            if (typeName == null) {
                type = null;
            } else {
                type = Account.Type.valueOf(typeName);
            }

            int acceptedEULAFlag = parcel.readInt();
            if (acceptedEULAFlag < 0) {
                acceptedEULA = null;
            } else {
                acceptedEULA = parcel.readInt() == 1;
            }

            int isDemoFlag = parcel.readInt();
            if (isDemoFlag < 0) {
                isDemo = null;
            } else {
                isDemo = parcel.readInt() == 1;
            }

            int promptChangePasswordFlag = parcel.readInt();
            if (promptChangePasswordFlag < 0) {
                promptChangePassword = null;
            } else {
                promptChangePassword = parcel.readInt() == 1;
            }

            int isLeftHandedFlag = parcel.readInt();
            if (isLeftHandedFlag < 0) {
                isLeftHanded = null;
            } else {
                isLeftHanded = parcel.readInt() == 1;
            }

            int isAccountActiveFlag = parcel.readInt();
            if (isAccountActiveFlag < 0) {
                isAccountActive = null;
            } else {
                isAccountActive = parcel.readInt() == 1;
            }

            int doNotContactFlag = parcel.readInt();
            if (doNotContactFlag < 0) {
                doNotContact = null;
            } else {
                doNotContact = parcel.readInt() == 1;
            }

            int isLoggedInFlag = parcel.readInt();
            if (isLoggedInFlag < 0) {
                isLoggedIn = null;
            } else {
                isLoggedIn = parcel.readInt() == 1;
            }

            leadSource = parcel.readString();
            accessToken = parcel.readString();
            locale = parcel.readString();
            language = parcel.readString();

            int hasDoneHomeworkFlag = parcel.readInt();
            if (hasDoneHomeworkFlag < 0) {
                hasDoneHomework = null;
            } else {
                hasDoneHomework = parcel.readInt() == 1;
            }

            int canUpdateEmailFlag = parcel.readInt();
            if (canUpdateEmailFlag < 0) {
                canUpdateEmail = null;
            } else {
                canUpdateEmail = parcel.readInt() == 1;
            }

            // toParcel takes its arguments by position in this exact order. Swapping two
            // same-typed arguments, such as two Booleans or two Strings, would still compile and
            // would silently exchange field values.
            User user = User.toParcel(
                    managedByNPE,
                    haveClinician,
                    haveSkills,
                    customerStatus,
                    id,
                    username,
                    firstName,
                    lastName,
                    nickname,
                    email,
                    age,
                    phoneNumber,
                    type,
                    acceptedEULA,
                    isDemo,
                    promptChangePassword,
                    isLeftHanded,
                    isAccountActive,
                    doNotContact,
                    isLoggedIn,
                    leadSource,
                    accessToken,
                    locale,
                    language,
                    hasDoneHomework,
                    canUpdateEmail);
            // The user is stored under both the reserved key and the stream identity, so later
            // back-references by either number resolve to this instance. Filling the reserved slot
            // also stops isReserved from reporting it as in progress.
            identityMap.put(reservedKey, user);
            identityMap.put(identity, user);
            return user;
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
