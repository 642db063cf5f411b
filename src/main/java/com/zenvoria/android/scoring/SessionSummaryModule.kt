/*
 * Dagger module that supplies the SessionSummaryMVP.View passed to its constructor, cached per
 * activity scope.
 */
package com.zenvoria.android.scoring

import com.zenvoria.android.main.app.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SessionSummaryModule(val view: SessionSummaryMVP.View) {

    @ActivityScope
    @Provides
    fun provideSessionSummaryView(): SessionSummaryMVP.View {
        return view
    }
}
