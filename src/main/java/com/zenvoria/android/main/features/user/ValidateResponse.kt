/*
 * Carries an id and a token, and either one may be null.
 */
package com.zenvoria.android.main.features.user

class ValidateResponse(val id: String?, val token: String?)
