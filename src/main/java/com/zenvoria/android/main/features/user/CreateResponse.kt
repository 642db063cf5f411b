package com.zenvoria.android.main.features.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The new account's id and login token, and where its resource bundle can be downloaded.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateResponse(val id: Int?, val token: String?, val resourceZipUrl: String? = null)
