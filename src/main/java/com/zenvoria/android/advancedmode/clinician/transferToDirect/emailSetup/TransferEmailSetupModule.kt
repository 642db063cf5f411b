/*
 * Dagger module that returns its constructor's view as TransferEmailSetupMVP.View; Dagger binds
 * providers by return type, so the method name is not used for matching.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup

import com.zenvoria.android.main.app.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class TransferEmailSetupModule(val view: TransferEmailSetupMVP.View) {

    @FragmentScope
    @Provides
    fun provideDisableReasonsView(): TransferEmailSetupMVP.View {
        return view
    }
}
