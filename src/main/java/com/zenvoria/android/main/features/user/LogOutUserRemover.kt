/*
 * Logout success step: marks the stored logged-in user as logged out, clears the CTUser singleton,
 * then unsubscribes the modifier's subscriber.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.user.CTUser

import rx.lang.kotlin.FunctionSubscriberModifier

class LogOutUserRemover (
        private val modifier: FunctionSubscriberModifier<User>,
        private val entity: UserEntity
) : (User) -> Unit {

    override fun invoke (user: User): Unit {

        modifier.loginLogoutLog("UserEntity#logOutCurrentUser(), removing user from DB")

        // executeAsOneOrNull gives null when no row is logged in, and then nothing is written.
        val currentUser = entity.database.userQueries.logged_in_user().executeAsOneOrNull()

        if (currentUser != null) {

            // The row is rewritten rather than deleted: it stays, but with isLoggedIn false and
            // its access token dropped.
            entity.database.userQueries.insert_update_user(currentUser.copy(isLoggedIn = false, accessToken = null))
        }

        CTUser.getInstance().clear()
        modifier.subscriber.unsubscribe()
    }
}
