/*
 * Holds a single non-null error message string from a response.
 */
package com.zenvoria.android.main.features.subscribe

class RVSResponse(val errMsg: String)
