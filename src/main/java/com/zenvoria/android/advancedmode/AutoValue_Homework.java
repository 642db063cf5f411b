/*
 * Value type for a Homework with no properties: toString gives "Homework{}", every Homework equals
 * every other, and hashCode is constant 1.
 */
package com.zenvoria.android.advancedmode;

final class AutoValue_Homework extends Homework {

  AutoValue_Homework() {
  }

  @Override
  public String toString() {
    return "Homework{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Homework) {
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
