/*
 * Yields creation extras for an activity-scoped ViewModel lookup. It uses the optional producer's
 * result and falls back to the activity's default extras when no producer is given.
 */
package com.zenvoria.android.advancedmode

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val result: CreationExtras? = extrasProducer?.invoke()

        return result ?: activity.defaultViewModelCreationExtras
    }
}
