/*
 * Service hook whose setup binds nothing into Services and whose teardown does nothing.
 */
package com.zenvoria.android.main.features.check_network

import com.zenvoria.android.main.flow.service.DaggerService

import flow.Services

class CheckNetworkService : DaggerService {

	override fun setup(services: Services.Binder) {
	}

	override fun teardown() {}
}
