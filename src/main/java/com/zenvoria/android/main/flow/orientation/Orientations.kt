/*
 * Applies a key's WithOrientations annotation to an activity's requested orientation. It also
 * offers checks for whether landscape or portrait is requested. orientationLock resolves the key
 * class, keeps only the entries for the current device target, allows at most one and maps it to a
 * sensor-driven constant. The two extension functions read requestedOrientation only, so they
 * report what was requested, not the physical screen.
 */
@file:JvmName("OrientationKt")

package com.zenvoria.android.main.flow.orientation

import android.app.Activity
import android.content.pm.ActivityInfo
import com.zenvoria.android.main.app.climbToNotAutoValue
import com.zenvoria.android.main.app.isNullOrEmpty

/**
 * Locks phone/tablet according to information in a given Key. If no matching annotation is
 * found for the current device type, leaves the orientation unchanged.
 */
fun orientationLock(activity: Activity, isTablet: Boolean, incomingKey: Any) {
  val key = climbToNotAutoValue(incomingKey.javaClass)
  val annotation = key.getAnnotation(WithOrientations::class.java)
  // A missing annotation leaves this null; the size check counts that as zero and the empty check
  // skips it, so nothing changes.
  val orientations = annotation?.orientations?.filter {
    (isTablet
        && it.target == DeviceTarget.TABLET
        || (!isTablet
        && it.target == DeviceTarget.PHONE))
  }

  val errorMsg = """
                |$incomingKey should have only 1 orientation for device target
                """.trimMargin()

  // For example, two PHONE entries on a key used on a phone fail here with IllegalStateException.
  check((orientations?.size ?: 0) <= 1) {errorMsg}

  if (!orientations.isNullOrEmpty()) {
    val orientation = orientations!![0].type
    when (orientation) {
      OrientationType.LANDSCAPE ->
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
      OrientationType.PORTRAIT ->
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
      OrientationType.UNSPECIFIED ->
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }
  }
}


fun Activity.isRequestedLandscape(): Boolean {
  return this.requestedOrientation in intArrayOf(
      ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
      ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
      ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
      ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
  )
}

fun Activity.isRequestedPortrait(): Boolean {
  return this.requestedOrientation in intArrayOf(
      ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
      ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
      ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
      ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
  )
}
