/*
 * Payload-free ServiceMessage singleton; every reference is the same instance.
 */
package com.zenvoria.android.main.data.network.values

object ReloadPatients : ServiceMessage()
