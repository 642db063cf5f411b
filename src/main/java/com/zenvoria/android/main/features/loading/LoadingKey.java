package com.zenvoria.android.main.features.loading;

import com.zenvoria.android.main.flow.dialog.WithDialog;

import flow.ClassKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

/**
 * This is used to launch the loading dialog and display a message.
 */
@WithDialog(LoadingDialogFactory.class)
@Parcel
public abstract class LoadingKey extends ClassKey {

  @ParcelFactory public static LoadingKey create(
      @ParcelProperty("message") String message,
      @ParcelProperty("timeout") Long timeout) {
    return new AutoValue_LoadingKey(message, timeout);
  }

  /**
   * @return the message to be displayed
   */
  @ParcelProperty("message")
  public abstract String message();

  /**
   * @return the dialog's timeout, may be null
   */
  @ParcelProperty("timeout")
  public abstract Long timeout();
}
