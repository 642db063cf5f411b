/*
 * Navigation key that asks the user to confirm something in a dialog made by
 * ConfirmationDialogFactory. Its texts and cancelable flag live in an immutable subclass built via
 * builder() or create(), and Parceler restores keys through create. The callback is a public field
 * marked @Transient, so it must be attached after creation and is absent on a key rebuilt from a
 * parcel.
 */
package com.zenvoria.android.main.features.confirmation;

import com.zenvoria.android.main.flow.dialog.WithDialog;

import flow.ClassKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;
import org.parceler.Transient;

@WithDialog(ConfirmationDialogFactory.class)
@Parcel(Parcel.Serialization.FIELD)
public abstract class ConfirmationKey extends ClassKey {
    /**
     * Public and mutable on an otherwise immutable key; neither create nor the builder ever sets
     * it.
     */
    public @Transient
    ConfirmationCallback callback;

    @ParcelProperty("title")
    public abstract String title();

    @ParcelProperty("message")
    public abstract String message();

    @ParcelProperty("acceptText")
    public abstract String acceptText();

    @ParcelProperty("declineText")
    public abstract String declineText();

    @ParcelProperty("extraText")
    public abstract String extraText();

    @ParcelProperty("cancelable")
    public abstract Boolean cancelable();

    /**
     * Used by the parcel reader. title, acceptText and cancelable must be non-null, or the builder
     * throws NullPointerException, while message, declineText and extraText may be null.
     */
    @ParcelFactory
    public static ConfirmationKey create(String title, String message,
                                         String acceptText, String declineText, String extraText,
                                         Boolean cancelable) {
        return builder().title(title)
                .message(message)
                .acceptText(acceptText).declineText(declineText).extraText(extraText)
                .cancelable(cancelable).build();
    }

    /**
     * Each call returns a new, empty builder.
     */
    public static Builder builder() {
        return new com.zenvoria.android.main.features.confirmation.AutoValue_ConfirmationKey.Builder();
    }

    public abstract static class Builder {
        public abstract Builder title(String title);

        public abstract Builder message(String message);

        public abstract Builder acceptText(String acceptText);

        public abstract Builder declineText(String declineText);

        public abstract Builder extraText(String extraText);

        public abstract Builder cancelable(Boolean cancelable);

        public abstract ConfirmationKey build();
    }
}
