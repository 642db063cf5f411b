/*
 * Dagger module that returns its constructor's view as TransferMainMVP.View; Dagger binds by
 * return type, so the provider's name does not affect matching.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain

import com.zenvoria.android.main.app.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class TransferMainModule(val view: TransferMainMVP.View) {

    @FragmentScope
    @Provides
    fun provideDisableReasonsView(): TransferMainMVP.View {
        return view
    }
}
