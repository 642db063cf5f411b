/*
 * Dagger qualifier that tells one injected binding apart from others of its type.
 */
package com.zenvoria.android.main.features.splash

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HasSeenWelcome
