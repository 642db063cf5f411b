/*
 * Writes a SignupKey into an Android Parcel and rebuilds it from one, acting as the Parcelable
 * wrapper that Parceler's ParcelWrapper describes. write and read must walk the same order:
 * identity int, form, clinician flag, disorders, details, clinicianAccount. Any change to one must
 * be mirrored in the other. A shared IdentityCollection numbers each object on first write, so a
 * repeated reference is stored as just that number. read maps numbers back to the same instance.
 * CREATOR is how Android rebuilds the wrapper, and getParcel returns the unwrapped key.
 */
package com.zenvoria.android.main.features.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.signup.v3.api.Disorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SignupKey$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.signup.SignupKey> {

  /**
   * The key carried, set by the constructor both when wrapping for writing and after read.
   */
  private com.zenvoria.android.main.features.signup.SignupKey signupKey$$0;

  public SignupKey$$Parcelable(com.zenvoria.android.main.features.signup.SignupKey signupKey$$2) {
    signupKey$$0 = signupKey$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so numbering begins anew for every
    // parcel.
    write(signupKey$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.zenvoria.android.main.features.signup.SignupKey signupKey$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 when this object has not yet been written into this parcel.
    int identity$$0 = identityMap$$0 . getKey ( signupKey$$1 ) ;
    if ( identity$$0 != - 1 ) {
      // Already written: only its number goes out, and read hands back the instance it built
      // earlier. For example, a key met twice costs a single int the second time.
      parcel$$1 . writeInt ( identity$$0 ) ;
    } else {
// Handle object added to identity collector.
      parcel$$1 . writeInt ( identityMap$$0 . put ( signupKey$$1 ) ) ;
// <f_SignupForm>
      com.zenvoria.android.signup.v3.api.SignupForm$$Parcelable.write ( signupKey$$1 . form , parcel$$1 , flags$$0 , identityMap$$0 ) ;
// <f_boolean>
      parcel$$1 . writeInt ( signupKey$$1 . clinician ? 1 : 0 ) ;
// <f_List<String>>
      if ( signupKey$$1 . disorders == null ) {
        // -1 marks a null list, so read can tell null apart from empty, which is written as size
        // 0.
        parcel$$1 . writeInt ( - 1 ) ;
      } else {
        // The size comes first so read knows how many strings to pull.
        parcel$$1 . writeInt ( signupKey$$1 . disorders . size ( ) ) ;
        for ( String string$$0 : signupKey$$1 . disorders ) {
          parcel$$1 . writeString ( string$$0 ) ;
        }
      }
// <f_Map<String,List<Disorder>>>
      if ( signupKey$$1 . details == null ) {
        // The same -1 convention marks a null map.
        parcel$$1 . writeInt ( - 1 ) ;
      } else {
        parcel$$1 . writeInt ( signupKey$$1 . details . size ( ) ) ;
        // Each entry is written as its key string and then its Disorder list, with -1 standing for
        // a null list.
        for ( Map . Entry < String , List < Disorder >> entry$$0 : signupKey$$1 . details . entrySet ( ) ) {
          parcel$$1 . writeString ( entry$$0 . getKey ( ) ) ;
          if ( entry$$0 . getValue ( ) == null ) {
            parcel$$1 . writeInt ( - 1 ) ;
          } else {
            parcel$$1 . writeInt ( entry$$0 . getValue ( ) . size ( ) ) ;
            for ( com.zenvoria.android.signup.v3.api.Disorder disorder$$0 : entry$$0 . getValue ( ) ) {
              // writeParcelable records each Disorder's class, so readParcelable can locate its
              // creator.
              parcel$$1 . writeParcelable ( disorder$$0 , flags$$0 ) ;
            }
          }
        }
      }
// <f_ClinicianAccount>
      com.zenvoria.android.main.features.signup.clinician.ClinicianAccount$$Parcelable.write ( signupKey$$1 . clinicianAccount , parcel$$1 , flags$$0 , identityMap$$0 ) ;
    }
  }

  @Override
  public com.zenvoria.android.main.features.signup.SignupKey getParcel() {
    return signupKey$$0;
  }

  public static final Creator<SignupKey$$Parcelable> CREATOR = new Creator<SignupKey$$Parcelable>() {

    @Override
    public SignupKey$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new IdentityCollection matches the fresh one used by writeToParcel.
      return new SignupKey$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public SignupKey$$Parcelable[] newArray(int size) {
      return new SignupKey$$Parcelable[size];
    }
  };

  public static com.zenvoria.android.main.features.signup.SignupKey read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    // The first int is the number assigned on write, or the number of an object seen earlier in
    // this parcel.
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved number means this object is still being built further up the call chain.
      // SignupKey exists only once all its parts are read, so a reference back to it cannot be
      // satisfied.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zenvoria.android.main.features.signup.SignupKey) identityMap$$1.get(identity$$1);
    } else {
      // Reserving a slot before reading the parts makes a nested reference back to this key hit
      // the check above instead of recursing.
      int key$$0$$1 = identityMap$$1.reserve();

      com.zenvoria.android.signup.v3.api.SignupForm form$$0 = com.zenvoria.android.signup.v3.api.SignupForm$$Parcelable.read(parcel$$3, identityMap$$1);
      // Any value other than 1 reads as false, matching the 1/0 that write produces.
      boolean clinician$$0 = parcel$$3.readInt() == 1 ? true : false;
      List<String> disorders$$0;
      int count$$0 = parcel$$3.readInt();
      // A negative count restores null, and 0 gives an empty list.
      if (count$$0 < 0) {
        disorders$$0 = null;
      } else {
        disorders$$0 = new ArrayList<String>(count$$0);
        for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
          disorders$$0.add(parcel$$3.readString());
        }
      }
      Map<String,List<com.zenvoria.android.signup.v3.api.Disorder>> details$$0;
      int count$$1 = parcel$$3.readInt();
      if (count$$1 < 0) {
        details$$0 = null;
      } else {
        // MapsUtil sizes the HashMap for count$$1 entries so it does not have to grow while
        // filling.
        details$$0 = new HashMap<String,List<com.zenvoria.android.signup.v3.api.Disorder>>(MapsUtil.initialHashMapCapacity(count$$1));
        for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
          String key$$1 = parcel$$3.readString();
          List<com.zenvoria.android.signup.v3.api.Disorder> value$$0;
          int count$$2 = parcel$$3.readInt();
          if (count$$2 < 0) {
            value$$0 = null;
          } else {
            value$$0 = new ArrayList<com.zenvoria.android.signup.v3.api.Disorder>(count$$2);
            for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
              // This class's loader is used to find each Disorder's creator.
              value$$0.add((com.zenvoria.android.signup.v3.api.Disorder) parcel$$3.readParcelable(SignupKey$$Parcelable.class.getClassLoader()));
            }
          }
          // Entry order is not kept: write iterates the source map, but read fills a HashMap.
          details$$0.put(key$$1, value$$0);
        }
      }
      com.zenvoria.android.main.features.signup.clinician.ClinicianAccount clinician_account$$0 = com.zenvoria.android.main.features.signup.clinician.ClinicianAccount$$Parcelable.read(parcel$$3, identityMap$$1);
      // Rebuilds through the @ParcelFactory create, which replaces a null disorders, details or
      // clinicianAccount with an empty one. So a null written as -1 comes back non-null.
      com.zenvoria.android.main.features.signup.SignupKey signupKey$$3 = SignupKey.create(form$$0, clinician$$0, disorders$$0, details$$0, clinician_account$$0);
      // Stored under both the reserved slot and the parcel's number, so later references by either
      // number return this instance.
      identityMap$$1.put(key$$0$$1, signupKey$$3);
      identityMap$$1.put(identity$$1, signupKey$$3);
      return signupKey$$3;
    }
  }

  @Override
  public int describeContents() {
    // 0 declares that the contents hold no file descriptors.
    return 0;
  }

}
