/*
 * Dagger module that provides the constructor-supplied view as SummaryPage.ISummaryPageView,
 * handing out that same object for every request.
 */
package com.zenvoria.android.advancedmode.summary

import com.zenvoria.android.main.app.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class SummaryPageModule(val view: SummaryPage.ISummaryPageView) {

    @FragmentScope
    @Provides
    fun provideSummaryPageView(): SummaryPage.ISummaryPageView {
        return view
    }
}
