/*
 * Completion callback that does nothing; ResetVideoOnComplete installs it to replace any earlier
 * handler.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object NoOpCompletion : Function0<Unit> {
    override operator fun invoke() = Unit
}
