package com.zenvoria.android.main.flow.orientation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

// Indicates a key/view combination is only to be used in certain orientations
@Target(AnnotationTarget.CLASS) @Retention(AnnotationRetention.RUNTIME)
annotation class WithOrientations(val orientations: Array<Orientation>)
