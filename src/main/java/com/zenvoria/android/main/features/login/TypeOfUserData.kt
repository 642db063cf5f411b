package com.zenvoria.android.main.features.login

/**
 * Body of the user-type check: only the username is sent, and the server answers how that user
 * signs in.
 */
data class TypeOfUserData(val username: String)
