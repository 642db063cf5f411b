/*
 * Activity-scoped Dagger subcomponent that injects a SessionSummaryActivity using
 * SessionSummaryModule's bindings.
 */
package com.zenvoria.android.scoring

import com.zenvoria.android.main.app.ActivityScope

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [SessionSummaryModule::class])
interface SessionSummaryComponent {
    fun inject(sessionSummaryActivity: SessionSummaryActivity)
}
