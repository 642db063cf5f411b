/*
 * Dagger collects these @Binds @IntoMap methods into a multibound map from each view model class
 * to the instance it supplies as a ViewModel. Adding a view model needs its own abstract method
 * with the same three annotations. A duplicate ViewModelKey makes Dagger fail at build time. The
 * methods have no bodies because @Binds only tells Dagger to use the parameter's own binding for
 * the ViewModel type.
 */
package com.zenvoria.android.main.app

import androidx.lifecycle.ViewModel

import com.zenvoria.android.advancedmode.clinician.settings.CheckInternetConnectionViewModel
import com.zenvoria.android.advancedmode.clinician.settings.ClinicianSettingsViewModel
import com.zenvoria.android.homescreen.ChangePasswordViewModel
import com.zenvoria.android.homescreen.HomeScreensViewModel
import com.zenvoria.android.homescreen.patientsettings.SettingsViewModel
import com.zenvoria.android.main.app.viewmodelhelpers.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(HomeScreensViewModel::class)
    abstract fun homeScreensViewModel(viewModel: HomeScreensViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun changePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun settingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClinicianSettingsViewModel::class)
    abstract fun clinicianSettingsViewModel(viewModel: ClinicianSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckInternetConnectionViewModel::class)
    abstract fun checkInternetConnectionViewModel(viewModel: CheckInternetConnectionViewModel): ViewModel
}
