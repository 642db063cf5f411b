/*
 * Lets Android write a PatientLoginKey into a Parcel and rebuild it later, following Parceler's
 * wrapper pattern. The write method emits an identity int and then the error, password and user
 * strings, in that order. The read method consumes them in the same order, builds the key through
 * PatientLoginKey.create and then assigns the two public fields. An IdentityCollection tracks
 * every instance seen during one top-level write or read. If the same key appears twice, its
 * strings are written once and the second copy reads back as the same object. The authError and
 * signupError flags are never written.
 */
package com.zenvoria.android.main.features.login.screen;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PatientLoginKey$$Parcelable
    implements Parcelable, ParcelWrapper<PatientLoginKey>
{

    /**
     * The key this wrapper carries; writeToParcel serializes it and getParcel hands it back.
     */
    private PatientLoginKey patientLoginKey$$0;

    /**
     * Android looks up this static field by name to rebuild the wrapper. Each createFromParcel
     * starts a fresh IdentityCollection, so identity numbers only mean something within one
     * parcel.
     */
    public static final Parcelable.Creator<PatientLoginKey$$Parcelable> CREATOR = new Parcelable.Creator<PatientLoginKey$$Parcelable>() {


        @Override
        public com.zenvoria.android.main.features.login.screen.PatientLoginKey$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.zenvoria.android.main.features.login.screen.PatientLoginKey$$Parcelable(com.zenvoria.android.main.features.login.screen.PatientLoginKey$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.zenvoria.android.main.features.login.screen.PatientLoginKey$$Parcelable[] newArray(int size) {
            return new com.zenvoria.android.main.features.login.screen.PatientLoginKey$$Parcelable[size];
        }

    }
    ;

    public PatientLoginKey$$Parcelable(PatientLoginKey patientLoginKey$$2) {
        patientLoginKey$$0 = patientLoginKey$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh map here matches the fresh map in createFromParcel, so identities assigned while
        // writing line up with those looked up while reading.
        write(patientLoginKey$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(PatientLoginKey patientLoginKey$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written through this map. Otherwise only its
        // identity int is written, as a back-reference to the earlier copy.
        int identity$$0 = identityMap$$0 .getKey(patientLoginKey$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The string order error, password, user is the parcel format; read must consume the
            // strings in exactly this order.
            identity$$0 = identityMap$$0 .put(patientLoginKey$$1);
            parcel$$1 .writeInt(identity$$0);
            parcel$$1 .writeString(patientLoginKey$$1 .error());
            parcel$$1 .writeString(patientLoginKey$$1 .password);
            parcel$$1 .writeString(patientLoginKey$$1 .user);
        }
    }

    @Override
    public PatientLoginKey getParcel() {
        return patientLoginKey$$0;
    }

    public static PatientLoginKey read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // A known identity returns the existing object. A reserved identity means that object is
        // still under construction, so returning it would hand back a half-built key.
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PatientLoginKey) identityMap$$1 .get(identity$$1));
        } else {
            // The slot is reserved before construction so a loop back to this key can be detected.
            // Error is read first because it is the only factory argument; password and user are
            // set on the built object afterwards.
            int reservation$$0 = identityMap$$1 .reserve();
            PatientLoginKey patientLoginKey$$4 = ((PatientLoginKey) PatientLoginKey.create(parcel$$3 .readString()));
            identityMap$$1 .put(reservation$$0, patientLoginKey$$4);
            patientLoginKey$$4 .password = parcel$$3 .readString();
            patientLoginKey$$4 .user = parcel$$3 .readString();
            identityMap$$1 .put(identity$$1, patientLoginKey$$4);
            return patientLoginKey$$4;
        }
    }

}
