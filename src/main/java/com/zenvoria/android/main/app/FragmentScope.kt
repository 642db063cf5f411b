/*
 * Runtime-retained javax.inject scope annotation used to mark scoped bindings.
 */
package com.zenvoria.android.main.app

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
