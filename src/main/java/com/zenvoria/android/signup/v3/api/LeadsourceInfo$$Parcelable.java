/*
 * Moves a LeadsourceInfo through an Android Parcel. After its identity integer comes the
 * Leadsource, written as a Parcelable, and then the Referrer, written by Referrer$$Parcelable with
 * the same IdentityCollection. Because the collection is shared, the referrer's identities sit in
 * the same map as this object's. On read, the reservation for this LeadsourceInfo stays open while
 * the referrer is rebuilt, so a reference that loops back to it is caught.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LeadsourceInfo$$Parcelable
    implements Parcelable, ParcelWrapper<LeadsourceInfo>
{

    private LeadsourceInfo leadsourceInfo$$0;
    public final static Parcelable.Creator<LeadsourceInfo$$Parcelable>CREATOR = new Parcelable.Creator<LeadsourceInfo$$Parcelable>() {


        public LeadsourceInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new LeadsourceInfo$$Parcelable(LeadsourceInfo$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }


        public LeadsourceInfo$$Parcelable[] newArray(int size) {
            return new LeadsourceInfo$$Parcelable[size] ;
        }

    }
    ;

    public LeadsourceInfo$$Parcelable(LeadsourceInfo leadsourceInfo$$2) {
        leadsourceInfo$$0 = leadsourceInfo$$2;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A known instance is written as its identity only. Otherwise the identity, the Leadsource and
     * the Referrer follow in that fixed order.
     */
    public static void write(LeadsourceInfo leadsourceInfo$$1, Parcel parcel$$0, int flags$$, IdentityCollection identityMap$$0) {
        int identity$$2 = identityMap$$0 .getKey(leadsourceInfo$$1);
        if (identity$$2 != -1) {
            parcel$$0 .writeInt(identity$$2);
        } else {
            identity$$2 = identityMap$$0 .put(leadsourceInfo$$1);
            parcel$$0 .writeInt(identity$$2);
            // The Leadsource writes itself as a Parcelable, with its class name stored first so
            // the reader can locate its creator.
            parcel$$0 .writeParcelable(leadsourceInfo$$1 .leadsource(), flags$$);
            com.zenvoria.android.signup.v3.api.Referrer referrer$$2 = leadsourceInfo$$1 .referrer();
            // Passing identityMap$$0 instead of a new collection keeps the referrer's identities
            // in the same map as this object. read depends on this when it passes its own map to
            // Referrer$$Parcelable.read.
            Referrer$$Parcelable.write(referrer$$2, parcel$$0, flags$$, identityMap$$0);
        }
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        LeadsourceInfo$$Parcelable.write(leadsourceInfo$$0, parcel$$1, flags, new IdentityCollection());
    }

    public LeadsourceInfo getParcel() {
        return leadsourceInfo$$0;
    }

    public static LeadsourceInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        LeadsourceInfo leadsourceInfo$$5;
        int identity$$7 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$7)) {
            if (identityMap$$1 .isReserved(identity$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((LeadsourceInfo) identityMap$$1 .get(identity$$7));
            }
        } else {
            // The reservation is made before either nested value is read, so a referrer that
            // points back to this identity hits the loop error.
            int reservation$$0 = identityMap$$1 .reserve();
            // The Leadsource class is found through this wrapper's class loader.
            Leadsource leadsource$$0 = (com.zenvoria.android.signup.v3.api.Leadsource)((Leadsource) parcel$$3 .readParcelable(LeadsourceInfo$$Parcelable.class.getClassLoader()));
            // This read must come after the Leadsource read to match the write order, and it
            // shares identityMap$$1 so that repeated referrers resolve to a single instance.
            Referrer referrer$$1 = Referrer$$Parcelable.read(parcel$$3, identityMap$$1);
            leadsourceInfo$$5 = LeadsourceInfo.parcel(leadsource$$0, referrer$$1);
            identityMap$$1 .put(reservation$$0, leadsourceInfo$$5);
            identityMap$$1 .put(identity$$7, leadsourceInfo$$5);
        }
        return leadsourceInfo$$5;
    }

}
