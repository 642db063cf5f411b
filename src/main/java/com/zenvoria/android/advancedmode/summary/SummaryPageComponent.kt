/*
 * Fragment-scoped Dagger subcomponent that uses SummaryPageModule to inject dependencies into a
 * SummaryFragment.
 */
package com.zenvoria.android.advancedmode.summary

import com.zenvoria.android.main.app.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [SummaryPageModule::class])
interface SummaryPageComponent {

    fun inject(fragment: SummaryFragment)
}
