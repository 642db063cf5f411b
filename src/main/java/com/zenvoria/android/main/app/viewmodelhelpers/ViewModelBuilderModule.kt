/*
 * Anyone who asks for ViewModelProvider.Factory receives the singleton ViewModelFactory, together
 * with its map of view model providers.
 */
package com.zenvoria.android.main.app.viewmodelhelpers

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

/**
 * Makes ViewModelFactory the graph's ViewModelProvider.Factory.
 */
@Module
abstract class ViewModelBuilderModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
