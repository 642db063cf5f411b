/*
 * Dagger module that returns its constructor's view as TransferPasswordSetupMVP.View; Dagger
 * selects providers by return type, so provideDisableReasonsView's name does not affect the
 * binding.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup

import com.zenvoria.android.main.app.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class TransferPasswordSetupModule(val view: TransferPasswordSetupMVP.View) {

    @FragmentScope
    @Provides
    fun provideDisableReasonsView(): TransferPasswordSetupMVP.View {
        return view
    }
}
