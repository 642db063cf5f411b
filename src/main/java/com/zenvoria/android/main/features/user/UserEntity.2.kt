package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.Utils
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.PostSignUpEngDataHolder
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import rx.Observable
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

/**
 * For each cached user, refetches the user when a token exists and keeps the cached token and
 * login flag. Otherwise the cached value is emitted unchanged.
 */
fun Observable<User>.mergeWithFreshCopyOfUser(userEntity: UserEntity): Observable<User> {
    return this.flatMap { cachedUser ->
        val accessToken = cachedUser?.accessToken()
        Utils.loginLogoutLog(this@mergeWithFreshCopyOfUser, "UserEntity#mergeWithFreshCopyOfUser() cachedUser=${cachedUser}, accessToken=${accessToken}")
        if (accessToken != null) {
            userEntity.fetchUser(accessToken).doOnNext {
                Utils.loginLogoutLog(this@mergeWithFreshCopyOfUser, "UserEntity#mergeWithFreshCopyOfUser() fetching user")
            }.map { networkTry ->
                if (networkTry.netException != null) {
                    Utils.loginLogoutLog(this@mergeWithFreshCopyOfUser, "UserEntity#mergeWithFreshCopyOfUser() throwing netException")
                    // A throw inside map reaches subscribers as onError. A network failure is
                    // reported ahead of an API error.
                    throw networkTry.netException!!
                } else if (networkTry.apiException != null) {
                    Utils.loginLogoutLog(this@mergeWithFreshCopyOfUser, "UserEntity#mergeWithFreshCopyOfUser() throwing apiException")
                    throw networkTry.apiException!!
                }

                // Get user response
                val freshCopyOfUserFromResponse = networkTry.response?.ctdata

                // Merge into a single User instance
                val mergedUser = freshCopyOfUserFromResponse?.toBuilder()
                        ?.accessToken(accessToken)
                        ?.isLoggedIn(cachedUser.isLoggedIn)
                        ?.build()

                // The clinician app skips both the presenter broadcast and the post-signup fetch.
                if (!Utils.isClinicianApp()) {
                    // send updated user back to each presenter
                    val networkTry = NetworkTry(mergedUser)
                    val mergedAccessToken = mergedUser?.accessToken()
                    val state = UserStore.State(mergedAccessToken, networkTry)
                    // Presenters get the merged user on the bus before the returned stream emits
                    // it.
                    UserBus.getInstance().send(UserMessage.EntityToControllerToPresenter(state))

                    // This fetch runs on its own on the io scheduler. The merged user is returned
                    // without waiting for it, and its errors never reach the returned stream.
                    userEntity.getPostSignupData(accessToken, mergedUser?.locale()!!)
                            .subscribeOn(Schedulers.io())
                            .subscribeWith {
                                onNext { response ->
                                    PostSignUpDataHolder.getInstance().setPostSignUpData(response.response)
                                    var localeString = freshCopyOfUserFromResponse?.locale()

                                    // if locale is other than english, get english post signup data as well.
                                    if (freshCopyOfUserFromResponse != null && localeString != null) {
                                        // Only the language part is compared, e.g. "es-MX" gives
                                        // "es".
                                        var locale = localeString!!.split("-")
                                        var cas = ContinueAccountSetup.getContinueAccountSetupDataFrom(freshCopyOfUserFromResponse)
                                        // English data is fetched only for non-English users whose
                                        // setup isn't complete and whose status isn't
                                        // "clinician_setup".
                                        if (locale[0].trim() != "en" && !cas.isSetupCompleted
                                                && freshCopyOfUserFromResponse.customerStatus() != "clinician_setup") {
                                            // This call uses the token from the fresh copy, not
                                            // the cached token.
                                            userEntity.getPostSignupData(freshCopyOfUserFromResponse.accessToken()!!, "en-US")
                                                    .subscribeOn(Schedulers.io())
                                                    .subscribeWith {
                                                        onNext { response ->
                                                            PostSignUpEngDataHolder.getInstance().setPostSignUpData(response.response)
                                                        }
                                                    }
                                        }
                                    }
                                }
                                onError { error ->
                                    Utils.logger(this).e("Error in API response " + error)
                                }
                            }
                }

                Utils.loginLogoutLog(this@mergeWithFreshCopyOfUser, "UserEntity#mergeWithFreshCopyOfUser() updating with fresh copy, mergedUser=$mergedUser")

                // Return updated user
                mergedUser
            }
        } else {
            // cachedUser may be null here, and it is emitted as null.
            Utils.loginLogoutLog(this@mergeWithFreshCopyOfUser, "UserEntity#mergeWithFreshCopyOfUser() returning cachedUser as is ${cachedUser}")

            // If user not logged in, just return what is in the cache
            Observable.just(cachedUser)
        }
    }
}
