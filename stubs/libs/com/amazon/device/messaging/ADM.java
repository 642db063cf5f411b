// Stand-in for the device messaging library of one device maker, which the registry does not
// serve. Only the members the app calls. There is no messaging service behind it, so a device is
// never registered: the registration id stays null and register/unregister requests do nothing.
package com.amazon.device.messaging;

import android.content.Context;

public class ADM {

  private final Context context;

  public ADM(Context context) {
    this.context = context;
  }

  public String getRegistrationId() {
    return null;
  }

  public void startRegister() {}

  public void startUnregister() {}
}
