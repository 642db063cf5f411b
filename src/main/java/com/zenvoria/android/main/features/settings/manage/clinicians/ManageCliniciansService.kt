/*
 * Flow scope service for the manage-clinicians key; its setup and teardown bind and release
 * nothing.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians

import com.zenvoria.android.main.flow.service.DaggerService

import flow.Services

class ManageCliniciansService : DaggerService {

    override fun setup(services: Services.Binder) {
    }

    override fun teardown() {
    }

}
