package com.zenvoria.android.main.app

import android.content.ContextWrapper
import android.content.Intent
import com.zenvoria.android.parade.Parade
import com.zenvoria.android.task.TaskTypeCache

/*
 * The AndroidResources members that reach into the task and exercise code. They stand apart so
 * that AndroidResources itself needs nothing but the platform.
 */

@JvmName("taskTypeCache")
fun AndroidResources.Companion.getTaskTypeCache(): TaskTypeCache = TaskTypeCache.getInstance(App.appContext)

val AndroidResources.Companion.taskTypeCache: TaskTypeCache
    get() = getTaskTypeCache()

/**
 * Starts the next homework session. There is no activity at hand, so the activity starts in a new
 * task.
 */
fun AndroidResources.Companion.startHomework() = Parade.startHomework(object : ContextWrapper(App.appContext) {
    override fun startActivity(intent: Intent) {
        super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
})
