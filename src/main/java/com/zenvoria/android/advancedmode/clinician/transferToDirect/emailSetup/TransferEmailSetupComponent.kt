/*
 * Fragment-scoped Dagger subcomponent that uses TransferEmailSetupModule to supply dependencies
 * injected into a TransferEmailSetupFragment.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup

import com.zenvoria.android.main.app.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [TransferEmailSetupModule::class])
interface TransferEmailSetupComponent {

    fun inject(fragment: TransferEmailSetupFragment)
}
