/*
 * Field-less Dashboard implementation that treats any two Dashboard instances as equal, consistent
 * with its constant hash code of 1.
 */
package com.zenvoria.android.main.features.dashboard;

final class AutoValue_Dashboard extends Dashboard {

  AutoValue_Dashboard() {
  }

  @Override
  public String toString() {
    return "Dashboard{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // With no properties to compare, the type alone decides equality.
    if (o instanceof Dashboard) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
