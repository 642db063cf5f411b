/*
 * A single shared ServiceMessage object with no fields of its own.
 */
package com.zenvoria.android.main.data.network.values

object ValidateResourceCache : ServiceMessage()
