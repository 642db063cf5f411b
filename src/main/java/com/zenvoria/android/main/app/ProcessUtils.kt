package com.zenvoria.android.main.app

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * True when this app's process is the one the user sees: its importance is foreground. A process
 * that only runs a foreground service does not count.
 */
fun areWeReallyInForeground(context: Context): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val pid = Process.myPid()
    return manager.runningAppProcesses?.any {
        it.pid == pid && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    } ?: false
}
