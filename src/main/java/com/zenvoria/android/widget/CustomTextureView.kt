package com.zenvoria.android.widget

/**
 * These are file-level, not per instance, so every use in this file shares them.
 */
private var shouldShowPlaceholder = false
private var pauseHandler = false
private var pausedByUser = false
private var isMuted = false
