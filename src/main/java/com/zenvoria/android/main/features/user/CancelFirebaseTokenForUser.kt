/*
 * Revokes the Firebase token locally, then returns the call that cancels it on the server for the
 * user's id.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple

import rx.Observable

internal class CancelFirebaseTokenForUser(private val controller: UserController) : (User) -> Observable<out NetworkTry<ServiceSimple>> {
    override fun invoke(user: User): Observable<out NetworkTry<ServiceSimple>> {
        // This runs before the caller can subscribe to the returned Observable.
        controller.userEntity.revokeFirebaseToken()
        return controller.userEntity.cancelFirebaseToken(user.id().toString())
    }
}
