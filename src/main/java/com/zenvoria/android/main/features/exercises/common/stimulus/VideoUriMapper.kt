/*
 * Builds a Uri from a file's path string without adding a scheme.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import android.net.Uri
import java.io.File

object VideoUriMapper : (File) -> Uri by (
        { Uri.parse(it.path) }
        )
