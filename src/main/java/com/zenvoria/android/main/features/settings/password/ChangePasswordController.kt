/*
 * Changes the signed-in user's password and then refreshes the stored user. changePassword waits
 * for the first non-null username in UserStore's subject and sends the old and new passwords
 * through UserEntity. If that succeeds, it calls changePasswordPrompt(false), which clears the
 * change-password flag, fetches the current user and saves it. Failures are passed downstream as
 * NetworkTry values rather than as stream errors.
 */
package com.zenvoria.android.main.features.settings.password

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceResponse
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.features.user.UserStore
import rx.Observable
import rx.lang.kotlin.filterNotNull

/**
 * The private constructor and companion mean every caller shares the one instance exposed as
 * instance.
 */
class ChangePasswordController private constructor() {

    companion object {
        private val changePasswordController = ChangePasswordController()

        val instance = changePasswordController
    }

    private val userStore = UserStore.instance
    private val userEntity = UserEntity.instance

    fun changePassword(oldPassword: String, newPassword: String): Observable<NetworkTry<ServiceResponse<User>>> {
        // first() takes only the first available username, so the change request is sent once and
        // is not repeated on later store updates.
        return userStore.subject
                .map { state -> state?.user?.response?.username() }
                .filterNotNull()
                .first()
                .flatMap { username -> userEntity.changePassword(username, oldPassword, newPassword) }
                .flatMap { networkTry ->
                    val response = networkTry.response
                    when {
                        // carryError re-types the failed NetworkTry so it fits this method's
                        // result type.
                        networkTry.isError -> Observable.just(networkTry.carryError<ServiceResponse<User>>())
                        // A response without a success flag carries the server's error
                        response != null && response.success == null -> Observable.just(NetworkTry(ServiceResponse<User>(null, null, response.anyError())))
                        else -> changePasswordPrompt(false)
                    }
                }
    }

    /**
     * If setting the flag fails, its error is re-typed and emitted, and the user is not fetched.
     */
    fun changePasswordPrompt(change: Boolean): Observable<NetworkTry<ServiceResponse<User>>> {
        return userEntity.setChangePasswordFlag(change)
                .flatMap { networkTry ->
                    if (networkTry.isError) {
                        Observable.just(networkTry.carryError<ServiceResponse<User>>())
                    } else {
                        return@flatMap userEntity.fetchCurrentUser()
                    }
                }
                .doOnNext { networkTry ->
                    networkTry.response?.ctdata?.let {
                        userEntity.saveUserUpdate(it)
                    }
                }
    }
}
