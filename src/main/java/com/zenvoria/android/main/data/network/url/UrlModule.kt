package com.zenvoria.android.main.data.network.url

import com.zenvoria.android.main.app.App
import com.zenvoria.android.util.SharedPrefHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.HttpUrl

/**
 * Each URL is read from shared preferences once per component, so later preference changes are not
 * seen.
 */
@Module
class UrlModule {

    /**
     * Provides an [HttpUrl] of the signup service
     */
    @Provides
    @Singleton
    @SignupUrl
    fun signupUrl(): HttpUrl {
        // HttpUrl.parse returns null for a malformed stored value, so the !! throws when this
        // binding is first created.
        return HttpUrl.parse(SharedPrefHelper.getUrlUserSignup(App.appContext))!!
    }

    /**
     * Provides an [HttpUrl] of the main api service
     */
    @Provides
    @Singleton
    @ApiUrl
    fun apiUrl(): HttpUrl {
        return HttpUrl.parse(SharedPrefHelper.geUrlCtService(App.appContext))!!
    }

    /**
     * Provides an [HttpUrl] of the CTPortal service
     */
    @Provides
    @Singleton
    @PortalUrl
    fun portalUrl(): HttpUrl {
        return HttpUrl.parse(SharedPrefHelper.getUrlPortalService(App.appContext))!!
    }
}
