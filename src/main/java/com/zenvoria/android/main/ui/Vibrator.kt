/*
 * Single shared wrapper around the system vibrator, got through AndroidResources. Each call does
 * nothing unless the device has a vibrator and hasVibrate() was true when the instance was made.
 */
package com.zenvoria.android.main.ui

import android.content.Context
import com.zenvoria.android.main.app.AndroidResources

class Vibrator private constructor() {

	companion object {
		val instance = Vibrator()
	}

	val vibrator: android.os.Vibrator
	/**
	 * Evaluated once when the singleton is created and never checked again.
	 */
	val permitted = AndroidResources.hasVibrate()

	init {
		vibrator = AndroidResources.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator
	}

	fun error() {
		vibrate(150)
	}

	fun vibrate(milliseconds: Long) {
		if (vibrator.hasVibrator() && permitted) {
			@Suppress("DEPRECATION")
			vibrator.vibrate(milliseconds)
		}
	}

    /**
     * Iterations is the platform's repeat index: -1 plays the pattern once, and another value
     * repeats from that index.
     */
    fun vibrate(timings: LongArray, iterations: Int) {
        if (vibrator.hasVibrator() && permitted) {
            @Suppress("DEPRECATION")
            vibrator.vibrate(timings, iterations)
        }
    }
}
