/*
 * Builds Timber trees tagged either with a class's simple name or with the shared LoginLogout tag,
 * so related log lines can be filtered together.
 */
package com.zenvoria.android.util;

import timber.log.Timber;

public class LoggingUtils {
    public static final String LOGIN_LOGOUT_LOG_TAG = "LoginLogout";

    public static Timber.Tree logger(Class clazz) {
        return Timber.tag(clazz.getSimpleName());
    }

    public static Timber.Tree loginLogoutLogger() {
        return Timber.tag(LOGIN_LOGOUT_LOG_TAG);
    }
}
