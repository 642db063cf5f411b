/*
 * Attaches the current user's token to requests that carry an Authenticated header, and watches
 * responses for an auth error. The token lives in one volatile field fed by two merged sources in
 * init: the user store's subject and Login messages on the user bus. Whichever of the two arrives
 * last wins. On the way out, the marker header is always stripped, and the token is appended as a
 * query parameter only when it is non-empty. On the way back, a JSON or plain-text body is read
 * once and rebuilt. If it contains authError, the status becomes 401, and the token may be cleared
 * and UserError.Auth sent.
 */
package com.zenvoria.android.main.data.network.api

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserError
import com.zenvoria.android.main.features.user.UserMessage
import com.zenvoria.android.main.features.user.UserStore

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import rx.subscriptions.CompositeSubscription

class AuthInterceptor private constructor()
    : Interceptor {

    /**
     * This field is written by the init subscription and by the auth-error handler, and it is read
     * on every authenticated request, so it is volatile.
     */
    @Volatile var token: String? = null

    companion object {
        /**
         * Header-line form of the marker; only the presence of the Authenticated key is checked,
         * never its value.
         */
        const val AUTHENTICATED = "Authenticated:true"
        const val AUTHENTICATED_KEY = "Authenticated"
        const val AUTHENTICATED_VALUE = "true"
        val instance: AuthInterceptor
            get() = authInterceptor
        private val authInterceptor = AuthInterceptor()
    }

    internal val userBus = UserBus.instance
    private val userStore = UserStore.instance
    /**
     * Only subtypes are compared, so "application/json; charset=utf-8" matches through its subtype
     * json.
     */
    private val APPLICATION_JSON = MediaType.parse("application/json")?.subtype()
    private val TEXT_PLAIN = MediaType.parse("text/plain")?.subtype()

    private val subscriptions = CompositeSubscription()

    init {
        this.logger().i("Listening to %s", userStore)

        // retry() resubscribes to the whole merged stream after any error, so a failure in either
        // source does not stop later token updates.
        subscriptions.add(

                userStore.subject.map { it.token }.doOnNext {
                    this.loginLogoutLog("AuthInterceptor got token from subject")
                }.mergeWith(userBus.toObservable().ofType(UserMessage.Login::class.java).map { it.token }.doOnNext {
                    this.loginLogoutLog("AuthInterceptor got token from Login event")
                }).doOnNext {
                    this.logger().i("Setting token from update")
                    token = it
                }.doOnError { this.logger().e(it) }.retry()
                        .subscribe()
                // just in case 'something' goes horrible wrong here, retry it all  :(
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestWithAuth = parseRequestForAuthenticated(request, this)
        val response = chain.proceed(requestWithAuth)
        // The original request is passed on, so the token read from its URL below is set only if
        // the caller put a token parameter there itself.
        return parseResponseForAuthError(response, request, this)
    }

    private fun parseRequestForAuthenticated(request: Request, interceptor: AuthInterceptor): Request {
        // Requests without the marker pass through untouched and never receive a token.
        if (request.headers().get(AUTHENTICATED_KEY) == null) {
            return request // nothing to do here
        } else {
            interceptor.logger().i("Adding token")
            // With no token, the marker is still removed so it never reaches the server, and the
            // call goes out without authentication.
            return if (interceptor.token.isNullOrEmpty()) {
                request.newBuilder()
                        .removeHeader(AUTHENTICATED_KEY)
                        .build()
            } else {
                // The URL /items?a=1 with token abc becomes /items?a=1&token=abc.
                request.newBuilder()
                        .removeHeader(AUTHENTICATED_KEY)
                        .url(request.url()
                                .newBuilder()
                                .addQueryParameter("token", interceptor.token)
                                .build()
                        )
                        .build()
            }
        }
    }

    private fun parseResponseForAuthError(
            response: Response, request: Request, interceptor: AuthInterceptor
    ): Response {
        // Only JSON and plain-text bodies are checked for an auth error; any other body, such as
        // an image or a file, passes through unread.
        if (response.body()?.contentType()?.subtype() !in listOf(interceptor.APPLICATION_JSON, interceptor.TEXT_PLAIN))
            return response

        // string() consumes the body, so a new body is built from the same text; returning the
        // original response after this would hand callers an exhausted body.
        val bodyStr = response.body().string()
        val newResponse = response
                .newBuilder()
                .body(ResponseBody.create(
                        response.body().contentType(),
                        bodyStr
                ))

        val requestToken = request.url().queryParameter("token")

        // sameToken is true when the request had no token parameter or had the current one. For
        // example, request abc with current abc sends UserError.Auth and clears the token, while
        // request abc with current xyz, or a null current token, only logs.
        var errorHandler = { b: Response.Builder ->
            interceptor.loginLogoutLog("AuthInterceptor#intercept() interception")
            val sameToken = requestToken?.contentEquals(interceptor.token ?: "") ?: true

            interceptor.logger().e("AuthError!")
            if (sameToken) {
                interceptor.loginLogoutLog("AuthInterceptor#intercept() sending UserError.Auth")
                interceptor.userBus.send(UserError.Auth(requestToken))
                // Cleared so later requests go out without the rejected token until the store or a
                // Login message supplies a new one.
                interceptor.token = null // clear it
            } else {
                interceptor.loginLogoutLog("AuthInterceptor#intercept() not sending UserError.Auth")
                interceptor.logger().e(
                        "AuthError with different token: initialized token differs from the one used")
            }

            b.code(401)
                    .message("Unauthorized")
        }

        // A JSON body must be an object with an "authError" key, while plain text only needs to
        // contain it.
        when (response.body().contentType()?.subtype()) {
            interceptor.APPLICATION_JSON -> {
                // Malformed text under a json content type makes readTree throw, and the exception
                // leaves intercept.
                val TREE = JacksonConfig.MAPPER.readTree(bodyStr)
                if (TREE.isObject && TREE.has("authError")) {
                    newResponse.let(errorHandler)
                }
            }
            interceptor.TEXT_PLAIN -> {
                // Plain text matches anywhere, e.g. "session authError: expired".
                if (bodyStr.contains("authError")) {
                    newResponse.let(errorHandler)
                }
            }
        }
        // The builder was changed in place by errorHandler, so the 401 status is applied here
        // while the body text stays the same.
        return newResponse.build()
    }
}
