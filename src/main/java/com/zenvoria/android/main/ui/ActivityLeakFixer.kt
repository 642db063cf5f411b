/*
 * On every activity pause, on devices whose manufacturer string contains "samsung", reflectively
 * calls the static getInstance(Context) of a platform clipboard UI class with the application
 * context.
 */
package com.zenvoria.android.main.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.flow.activity.ActivityLifecycleCallbackAdapter
import java.lang.reflect.InvocationTargetException

@Suppress("unused")
class ActivityLeakFixer(
    val application: Application
) : ActivityLifecycleCallbackAdapter() {

    /**
     * Reflection failures, including a missing class or method, are logged and swallowed so the
     * pause goes on.
     */
    override fun onActivityPaused(activity: Activity) {
        try {
            samsungClipboard()
        } catch (e: Exception) {
            this.logger().e(e)
        } catch (e: NoSuchMethodError) {
            this.logger().e(e)
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun samsungClipboard() {
        if (Build.MANUFACTURER.contains("samsung")) {
            val SemClipboardManager = Class.forName("android.sec.clipboard.ClipboardUIManager")
            val declaredMethod = SemClipboardManager.getDeclaredMethod("getInstance", Context::class.java)
            // Made accessible so the call works even if the method is not public; the null
            // receiver only works for a static method.
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, application)
        }
    }
}
