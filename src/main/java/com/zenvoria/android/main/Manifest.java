/*
 * Holds the names of the app's custom Android permissions as string constants. One of them uses a
 * different package prefix from the other two.
 */
package com.zenvoria.android.main;

public final class Manifest {
  public static final class permission {
    public static final String READ = "com.zenvoria.android.main.READ";

    public static final String WRITE = "com.zenvoria.android.main.WRITE";

    public static final String RECEIVE_ADM_MESSAGE = "com.zenvoria.android.main.clinician.permission.RECEIVE_ADM_MESSAGE";
  }
}
