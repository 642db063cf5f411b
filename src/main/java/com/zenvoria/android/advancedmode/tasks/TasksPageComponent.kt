/*
 * Dagger subcomponent in fragment scope that fills TasksPageFragment's injected members from
 * TasksPageModule's bindings.
 */
package com.zenvoria.android.advancedmode.tasks

import com.zenvoria.android.main.app.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [(TasksPageModule::class)])
interface TasksPageComponent {

    fun inject(fragment: TasksPageFragment)

}
