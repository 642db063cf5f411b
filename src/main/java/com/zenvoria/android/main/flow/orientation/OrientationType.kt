/*
 * Orientation kinds that orientationLock maps to sensor-based Android constants.
 */
package com.zenvoria.android.main.flow.orientation

enum class OrientationType {
  LANDSCAPE, PORTRAIT, UNSPECIFIED
}
