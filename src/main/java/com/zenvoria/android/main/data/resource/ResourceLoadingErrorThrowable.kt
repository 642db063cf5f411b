/*
 * Wraps a loading failure as its cause, keeping which resource failed.
 */
package com.zenvoria.android.main.data.resource

class ResourceLoadingErrorThrowable(throwable: Throwable, val resource: String): Throwable(throwable)
