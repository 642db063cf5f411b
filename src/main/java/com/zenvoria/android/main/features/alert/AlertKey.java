/*
 * Describes an alert dialog as an immutable value with a title, message, cancel label and
 * cancelable flag, linked to AlertDialogFactory through WithDialog. Instances come from create or
 * builder, both backed by AutoValue_AlertKey, and create is also the factory the parcel reader
 * calls.
 */
package com.zenvoria.android.main.features.alert;

import com.zenvoria.android.main.flow.dialog.WithDialog;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;
import org.parceler.Transient;

@WithDialog(AlertDialogFactory.class)
@Parcel(Parcel.Serialization.FIELD)
public abstract class AlertKey {

  @ParcelFactory
  public static AlertKey create(String title, String message, String cancelString, boolean cancelable) {
    // Goes through the builder so its checks apply: a null title or cancelString throws
    // NullPointerException, while message may be null.
    return AlertKey
        .builder()
        .title(title)
        .message(message)
        .cancelString(cancelString)
        .cancelable(cancelable)
        .build();
  }

  public static Builder builder() {
    return new AutoValue_AlertKey.Builder();
  }

  @ParcelProperty("title")
  abstract public String title();

  @ParcelProperty("message")
  abstract public String message();

  @ParcelProperty("cancelString")
  abstract public String cancelString();

  @ParcelProperty("cancelable")
  abstract public boolean cancelable();

  /**
   * Marked Transient, so the callback is not parceled and is null on any key rebuilt from a
   * parcel.
   */
  @Transient
  public AlertCallback callback;

  public abstract static class Builder {

    abstract public Builder title(String title);

    abstract public Builder message(String message);

    abstract public Builder cancelString(String cancelString);

    abstract public Builder cancelable(boolean cancelable);

    abstract public AlertKey build();
  }
}
