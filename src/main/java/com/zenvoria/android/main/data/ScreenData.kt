/*
 * Holds a process-wide list of enabled screen ids, set by initScreens, and answers membership
 * checks against it.
 */
package com.zenvoria.android.main.data

class ScreenData private constructor() {
    companion object {
        private var screens: List<Int>? = null

        fun initScreens(screens: List<Int>) {
            this.screens = screens
        }

        // screenId is one of predefined constant
        fun containScreen(screenId: Int): Boolean {
            // Before initScreens runs, screens is null and every lookup returns false. The return
            // inside forEach exits containScreen itself.
            screens?.apply {
                forEach {
                    if (it == screenId) {
                        return true
                    }
                }
            }
            return false
        }
        const val PATIENT_EMAIL = 1
    }
}
