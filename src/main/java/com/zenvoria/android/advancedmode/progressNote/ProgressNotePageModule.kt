/*
 * Dagger module that keeps the view passed at construction and provides that same instance
 * wherever ProgressNotePage.IProgressNotePageView is requested within the fragment scope.
 */
package com.zenvoria.android.advancedmode.progressNote

import com.zenvoria.android.main.app.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ProgressNotePageModule(val view: ProgressNotePage.IProgressNotePageView) {

    @FragmentScope
    @Provides
    fun provideProgressNotePageView(): ProgressNotePage.IProgressNotePageView {
        return view
    }
}
