/*
 * Exception carrying a collection of local strings for whoever catches it.
 */
package com.zenvoria.android.main.data.audio

class AllAudiosNotFoundException(
    val local: Collection<String>
): Exception()
