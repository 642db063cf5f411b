package com.zenvoria.android.main.data

import com.zenvoria.android.main.data.network.NetworkModule
import com.zenvoria.android.main.data.network.url.UrlModule
import com.zenvoria.android.main.data.resource.ResourceModule
import dagger.Module

/**
 * Gathers the data layer's modules: HTTP clients and Retrofits, server URLs and resources.
 */
@Module(includes = [NetworkModule::class, UrlModule::class, ResourceModule::class])
class DataModule
