/*
 * A Dagger subcomponent whose inject method fills ResourceBundleService's injected fields.
 */
package com.zenvoria.android.main.data.resource

import dagger.Subcomponent

@Subcomponent
interface ResourceComponent {
	fun inject(service: ResourceBundleService)
}
