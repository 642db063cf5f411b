package com.zenvoria.android.main.flow.orientation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/** Orientation type to use on a given device target. */
@Target(AnnotationTarget.CLASS) @Retention(AnnotationRetention.RUNTIME)
annotation class Orientation(val target: DeviceTarget, val type: OrientationType)
