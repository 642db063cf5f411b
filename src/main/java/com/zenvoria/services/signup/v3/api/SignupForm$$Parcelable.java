/*
 * Writes a SignupForm to an Android Parcel and reads it back so the form can pass between
 * components. write and read walk the same fixed field order. Both thread an IdentityCollection
 * through the nested Page$$Parcelable calls, so an instance met twice is stored once and is
 * referred to by its key after that. writeToParcel starts each write with a fresh collection, and
 * CREATOR starts each read with one.
 */
package com.zenvoria.services.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SignupForm$$Parcelable implements Parcelable, ParcelWrapper<SignupForm> {

    private SignupForm signupForm$$0;

    public SignupForm$$Parcelable(SignupForm signupForm) {
        signupForm$$0 = signupForm;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(signupForm$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * When getKey finds the form already written in this pass, only its key goes out; otherwise
     * put assigns a new key, which is written ahead of the fields.
     */
    public static void write(SignupForm signupForm, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(signupForm);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(signupForm));
            parcel.writeString(signupForm.requestId());
            parcel.writeString(signupForm.source());
            SignupForm.Platform platform = signupForm.platform();
            // The enum is stored by name(), and null stays null; read turns the name back with
            // Enum.valueOf, which throws when no constant has that name.
            parcel.writeString(platform == null ? null : platform.name());
            parcel.writeString(signupForm.clientIpAddress());
            // -1 marks a null list so that read can tell null from empty: two pages write 2 and
            // then each page, while an empty list writes 0 and reads back as an empty ArrayList.
            if (signupForm.pages() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(signupForm.pages().size());
                for (Page page : signupForm.pages()) {
                    Page$$Parcelable.write(page, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public SignupForm getParcel() {
        return signupForm$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must consume values in exactly the order write produced them, or every later field is read
     * from the wrong position.
     */
    public static SignupForm read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means this form is still being built and a nested page refers back to
            // it; create needs every value up front, so the loop cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (SignupForm) identityMap.get(identity);
            }
        } else {
            // Reserve the slot so a nested reference back to this instance is detected as a loop
            int reservation = identityMap.reserve();
            String request_id = parcel.readString();
            String source = parcel.readString();

            String name = parcel.readString();
            SignupForm.Platform platform = name == null ? null : (SignupForm.Platform) Enum.valueOf(SignupForm.Platform.class, name);
            String client_ip_address = parcel.readString();

            int length = parcel.readInt();
            ArrayList<Page> PageList = null;
            // A negative length, which write emits for a null list, leaves PageList null.
            if (length >= 0) {
                PageList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    Page val = Page$$Parcelable.read(parcel, identityMap);
                    PageList.add(val);
                }
            }
            SignupForm signupForm = SignupForm.create(request_id, source,
                     platform, client_ip_address, PageList);
            // Fills the reserved slot and maps the key read from the parcel, so later
            // back-references resolve to this same instance.
            identityMap.put(reservation, signupForm);
            // Point the identity token at the new signupForm
            identityMap.put(identity, signupForm);
            return signupForm;
        }
    }

    public static final Parcelable.Creator<SignupForm$$Parcelable> CREATOR = new Parcelable.Creator<SignupForm$$Parcelable>() {

        @Override
        public SignupForm$$Parcelable createFromParcel(Parcel parcel) {
            return new SignupForm$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SignupForm$$Parcelable[] newArray(int size) {
            return new SignupForm$$Parcelable[size];
        }
    };
}
