package com.zenvoria.android.main.features.user.patient;

import com.zenvoria.android.main.features.user.loggedin.LoggedInKey;

import flow.ClassKey;
import flow.TreeKey;

/**
 * The patient part of the signed-in app, below the LoggedInKey it was made for.
 */
public final class PatientKey extends ClassKey implements TreeKey {

  private final LoggedInKey parent;

  private PatientKey(LoggedInKey parent) {
    this.parent = parent;
  }

  public static PatientKey create(LoggedInKey parent) {
    return new PatientKey(parent);
  }

  @Override public Object getParentKey() {
    return parent;
  }
}
