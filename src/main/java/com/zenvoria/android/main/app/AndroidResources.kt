package com.zenvoria.android.main.app

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.amazon.device.messaging.ADM
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.StringKeys
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Resources, files and system services of the running app, for code that holds no Context. App
 * calls init first thing in onCreate; no member may be used before that.
 */
class AndroidResources private constructor() {

    companion object {

        private lateinit var context: Context

        fun init(appContext: Context) {
            context = appContext
        }

        /**
         * The string resource for key (a wire key of StringKeys.stringMap, else a resource name) in
         * the current language. A key with no string resource throws IllegalArgumentException.
         */
        fun getString(key: String): String = context.getString(stringId(key))

        fun getString(@StringRes id: Int): String = context.getString(id)

        /** The string resource named key, always in English whatever the device language. */
        fun getEngLocaleString(key: String): String {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale.ENGLISH)
            return context.createConfigurationContext(configuration).getString(stringId(key))
        }

        private fun stringId(key: String): Int = StringKeys.stringMap[key] ?:
            try {
                R.string::class.java.getField(key).getInt(null)
            } catch (e: NoSuchFieldException) {
                throw IllegalArgumentException("No string resource named $key", e)
            }

        fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

        fun getSystemService(name: String): Any? = context.getSystemService(name)

        fun filesDir(): File = context.filesDir

        fun cacheDir(): File = context.cacheDir

        /** Opens name in the app's private files folder, replacing what it held. */
        fun openFileOutput(name: String): FileOutputStream =
            context.openFileOutput(name, Context.MODE_PRIVATE)

        /** True when the active network is connected. */
        @JvmName("isInternetAvailableNow")
        fun isInternetAvailable(): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            return manager.activeNetworkInfo?.isConnected == true
        }

        val isInternetAvailable: Boolean
            get() = isInternetAvailable()

        fun showTabletUi(): Boolean = context.resources.getBoolean(R.bool.show_tablet_ui)

        /** True when the app holds the permission to vibrate. */
        fun hasVibrate(): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) ==
                PackageManager.PERMISSION_GRANTED

        /** True when the Play Store app is installed on the device. */
        fun isPlayStoreInstalled(): Boolean =
            try {
                context.packageManager.getPackageInfo("com.android.vending", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

        fun getADM(): ADM = ADM(context)

        fun areNotificationsEnabled(): Boolean =
            NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
