/*
 * Holds one process-wide RxSharedPreferences over a private preferences file and hands out typed
 * preferences from it. initApplicationContext must run before any other call, because the lateinit
 * field throws when read unset.
 */
package com.zenvoria.android.main.app

import android.content.Context
import com.f2prateek.rx.preferences.Preference
import com.f2prateek.rx.preferences.RxSharedPreferences

class CtPreferences private constructor() {
    companion object {
        private lateinit var preferences: RxSharedPreferences

        fun initApplicationContext(app: App) {
            preferences = RxSharedPreferences.create(app.getSharedPreferences("ZenvoRia", Context.MODE_PRIVATE))
        }

        fun getInstance(): RxSharedPreferences {
            return preferences
        }

        fun hasSeenWelcome(): Preference<Boolean> {
            // Reads false until a value is stored.
            return preferences.getBoolean("HasSeenWelcome", false)
        }

        fun appSource(): Preference<String> {
            // Falls back to the fixed default when nothing is stored.
            return preferences.getString("InstallSource", "android/820002")
        }
    }
}
