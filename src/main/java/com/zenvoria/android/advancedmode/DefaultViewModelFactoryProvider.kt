/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity at each
 * invocation.
 */
package com.zenvoria.android.advancedmode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
        private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
