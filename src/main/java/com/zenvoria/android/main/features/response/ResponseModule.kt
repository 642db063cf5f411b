/*
 * Empty Dagger module that adds no bindings to any graph that includes it.
 */
package com.zenvoria.android.main.features.response

import dagger.Module

@Module
class ResponseModule
