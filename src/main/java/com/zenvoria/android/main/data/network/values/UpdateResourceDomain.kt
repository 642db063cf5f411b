/*
 * Carries a nullable resource domain string as a ServiceMessage.
 */
package com.zenvoria.android.main.data.network.values

class UpdateResourceDomain(val value: String?) : ServiceMessage()
