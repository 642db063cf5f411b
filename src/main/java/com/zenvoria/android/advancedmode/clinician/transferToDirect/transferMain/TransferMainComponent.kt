/*
 * Fragment-scoped Dagger subcomponent that uses TransferMainModule to inject dependencies into a
 * TransferMainFragment.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain

import com.zenvoria.android.main.app.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [TransferMainModule::class])
interface TransferMainComponent {

    fun inject(fragment: TransferMainFragment)
}
