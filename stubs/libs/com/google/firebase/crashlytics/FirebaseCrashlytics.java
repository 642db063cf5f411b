// Stand-in for the crash-reporting library, which the registry does not serve. Only the members the
// app calls; a recorded exception is written to the log instead of being sent anywhere.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {}

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(Throwable throwable) {
    Log.e("Crashlytics", "Non-fatal exception recorded", throwable);
  }
}
