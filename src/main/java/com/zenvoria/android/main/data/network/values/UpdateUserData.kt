/*
 * A single shared ServiceMessage instance that carries no data.
 */
package com.zenvoria.android.main.data.network.values

object UpdateUserData : ServiceMessage()
