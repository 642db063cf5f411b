/*
 * Supplies the activity's ViewModelStore, reading it from the activity on each invocation.
 */
package com.zenvoria.android.advancedmode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
        private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
