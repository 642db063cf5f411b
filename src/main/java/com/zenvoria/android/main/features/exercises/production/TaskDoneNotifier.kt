/*
 * Tells the production parade a task is done whenever a validation result triple arrives, without
 * reading the triple.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.parade.ProductionParade

internal class TaskDoneNotifier(private val parade: ProductionParade) :
    (Triple<Boolean, List<String>, ProductionScreenState>) -> Unit {

    override fun invoke(params: Triple<Boolean, List<String>, ProductionScreenState>) {
        parade.onTaskDone()
    }
}
