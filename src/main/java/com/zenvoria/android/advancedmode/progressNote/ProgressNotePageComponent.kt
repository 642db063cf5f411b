/*
 * Fragment-scoped Dagger subcomponent that uses ProgressNotePageModule to inject dependencies into
 * a ProgressNoteFragment.
 */
package com.zenvoria.android.advancedmode.progressNote

import com.zenvoria.android.main.app.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ProgressNotePageModule::class])
interface ProgressNotePageComponent {

    fun inject(fragment: ProgressNoteFragment)
}
