package com.zenvoria.android.main.data.resource

/**
 * A resource file that could not be fetched or stored.
 */
class ResourceProblemException(message: String, cause: Throwable) : Exception(message, cause)
