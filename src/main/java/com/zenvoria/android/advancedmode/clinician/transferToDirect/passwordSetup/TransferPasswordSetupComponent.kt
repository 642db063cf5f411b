/*
 * Fragment-scoped Dagger subcomponent that uses TransferPasswordSetupModule to supply dependencies
 * injected into a TransferPasswordSetupFragment.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup

import com.zenvoria.android.main.app.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [TransferPasswordSetupModule::class])
interface TransferPasswordSetupComponent {

    fun inject(fragment: TransferPasswordSetupFragment)
}
