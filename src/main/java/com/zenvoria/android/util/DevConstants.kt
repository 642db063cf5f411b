package com.zenvoria.android.util

/**
 * Developer switches. All are off in a release build; turning one on changes what the app loads or
 * where it connects.
 */
object DevConstants {
    /** Enables developer-only screens and options. */
    const val DEV_MODE = false

    /** Uses the development server when no server has been chosen. */
    const val USE_DEV_SERVER = false

    /** Shows bundled sample data instead of the server's task summary. */
    const val USE_MOCK_FOR_TASK_SUMMARY = false

    /** Uses bundled sample spelling tasks. */
    const val USE_MOCK_FOR_SPELLING_TASKS = false

    /** Uses bundled sample data for the continue-account-setup flow. */
    const val USE_MOCK_FOR_CONTINUE_ACCOUNT_SETUP = false

    /** Fills the signup inputs with sample values. */
    const val PRE_FILL_INPUT_FIELDS = false

    /** Throws on states that should never happen, instead of only logging them. */
    const val CRASH_WHEN_WEIRD_THINGS_HAPPENING = false

    /** Logs every media player pool event. */
    const val TRACE_MEDIA_PLAYER_POOL_EVENTS = false
}
