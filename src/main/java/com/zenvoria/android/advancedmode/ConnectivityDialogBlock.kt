/*
 * Wraps a no-argument action as a function object; each invocation runs the wrapped action once.
 */
package com.zenvoria.android.advancedmode

internal class ConnectivityDialogBlock(
        private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        block()
    }
}
