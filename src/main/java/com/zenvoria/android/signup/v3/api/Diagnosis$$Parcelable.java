/*
 * Moves a Diagnosis through an Android Parcel. pageName and since go as strings, then the
 * disorders and skills lists, each written as a size followed by its elements. List elements use
 * writeParcelable, so each Disorder and Skill goes through its own Parcelable code and is read
 * back with this class's class loader. As in the other wrappers, an IdentityCollection created for
 * each parcel call maps each Diagnosis to an integer identity. A second write of the same instance
 * emits only that integer, and read returns the object it already built.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Diagnosis$$Parcelable
    implements Parcelable, ParcelWrapper<Diagnosis>
{

    private Diagnosis diagnosis$$0;
    public final static Parcelable.Creator<Diagnosis$$Parcelable>CREATOR = new Parcelable.Creator<Diagnosis$$Parcelable>() {


        public Diagnosis$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Diagnosis$$Parcelable(Diagnosis$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }


        public Diagnosis$$Parcelable[] newArray(int size) {
            return new Diagnosis$$Parcelable[size] ;
        }

    }
    ;

    public Diagnosis$$Parcelable(Diagnosis diagnosis$$2) {
        diagnosis$$0 = diagnosis$$2;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here (identity, pageName, since, disorders, skills) is the exact sequence
     * read expects. Reordering one side without the other corrupts every later value.
     */
    public static void write(Diagnosis diagnosis$$1, Parcel parcel$$0, int flags$$, IdentityCollection identityMap$$0) {
        int identity$$2 = identityMap$$0 .getKey(diagnosis$$1);
        if (identity$$2 != -1) {
            parcel$$0 .writeInt(identity$$2);
        } else {
            identity$$2 = identityMap$$0 .put(diagnosis$$1);
            parcel$$0 .writeInt(identity$$2);
            parcel$$0 .writeString(diagnosis$$1 .pageName());
            parcel$$0 .writeString(diagnosis$$1 .since());
            // A null list is written as size -1 with no elements, and an empty list as size 0, so
            // the reader can restore null and empty as distinct values.
            if (diagnosis$$1 .disorders() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(diagnosis$$1 .disorders().size());
                // Elements go out in iteration order with the caller's flags. writeParcelable
                // stores each element's class name ahead of its data so the reader can find the
                // right creator.
                Iterator<Disorder> iterator$$0 = diagnosis$$1 .disorders().iterator();
                while (iterator$$0 .hasNext()) {
                    Disorder identity$$4 = iterator$$0 .next();
                    parcel$$0 .writeParcelable(identity$$4, flags$$);
                }
            }
            if (diagnosis$$1 .skills() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(diagnosis$$1 .skills().size());
                Iterator<Skill> iterator$$1 = diagnosis$$1 .skills().iterator();
                while (iterator$$1 .hasNext()) {
                    Skill identity$$5 = iterator$$1 .next();
                    parcel$$0 .writeParcelable(identity$$5, flags$$);
                }
            }
        }
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        Diagnosis$$Parcelable.write(diagnosis$$0, parcel$$1, flags, new IdentityCollection());
    }

    public Diagnosis getParcel() {
        return diagnosis$$0;
    }

    /**
     * Reads the identity first and then either resolves it to an existing instance or builds a new
     * one from the fields that follow.
     */
    public static Diagnosis read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        Diagnosis diagnosis$$5;
        int identity$$7 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$7)) {
            if (identityMap$$1 .isReserved(identity$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Diagnosis) identityMap$$1 .get(identity$$7));
            }
        } else {
            // Reserving the slot before the lists are read means a nested element that refers back
            // to this identity hits the loop error instead of seeing an unfinished object.
            int reservation$$0 = identityMap$$1 .reserve();
            String pageName$$0;
            String since$$0;
            int size$$0;
            List<Disorder> disorders$$0;
            int size$$1;
            List<Skill> skills$$0;
            int i$$1;
            pageName$$0 = parcel$$3 .readString();
            since$$0 = parcel$$3 .readString();
            size$$0 = parcel$$3 .readInt();
            // A negative size restores null, mirroring the -1 written for a null list. For
            // example, sizes 2 and then -1 give a two-element disorders list and a null skills
            // list.
            if (size$$0 < 0) {
                disorders$$0 = null;
            } else {
                // The list's capacity is set to the count read, so it does not grow while being
                // filled.
                disorders$$0 = new ArrayList<>(size$$0);
                int i$$0 = 0;
                // Elements are read in the order they were written, which keeps list order.
                // readParcelable locates each Disorder class through this wrapper's class loader.
                while (i$$0 < size$$0) {
                    (disorders$$0).add((((Disorder) parcel$$3 .readParcelable(Diagnosis$$Parcelable.class.getClassLoader()))));
                    i$$0 += 1;
                }
            }
            // The skills count is read only after every disorder has been consumed, because parcel
            // reads are strictly sequential.
            size$$1 = parcel$$3 .readInt();
            if (size$$1 < 0) {
                skills$$0 = null;
            } else {
                skills$$0 = new ArrayList<>(size$$1);
                i$$1 = 0;
                while (i$$1 < size$$1) {
                    (skills$$0).add((((Skill) parcel$$3 .readParcelable(Diagnosis$$Parcelable.class.getClassLoader()))));
                    i$$1 += 1;
                }
            }
            // The lists are handed to the factory exactly as rebuilt, including null.
            diagnosis$$5 = Diagnosis.parcel(pageName$$0, since$$0, disorders$$0, skills$$0);
            identityMap$$1 .put(reservation$$0, diagnosis$$5);
            identityMap$$1 .put(identity$$7, diagnosis$$5);
        }
        return diagnosis$$5;
    }

}
