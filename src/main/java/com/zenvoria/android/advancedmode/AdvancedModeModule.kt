/*
 * Supplies the view passed in at construction as the activity-scoped AdvancedMode.View binding.
 */
package com.zenvoria.android.advancedmode

import com.zenvoria.android.main.app.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AdvancedModeModule(val view: AdvancedMode.View) {

    @ActivityScope
    @Provides
    fun provideAdvancedModeView(): AdvancedMode.View = view
}
