package com.zenvoria.android.main.data.resource

import javax.inject.Qualifier

/**
 * A qualifier for an injectable string that contains the version of the current resource bundle
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ResourceBundleVersion
