/*
 * Builds a logged-in copy of the held user carrying the updated user's access token, after
 * checking that both users share an id.
 */
package com.zenvoria.android.main.features.user

import rx.exceptions.OnErrorThrowable

internal class UserMerger(private val user: User) : (User?, User?) -> User {
    override fun invoke(currentUser: User?, updatedUser: User?): User {
        // Two null users also match, so the merge proceeds.
        if (currentUser?.id() != updatedUser?.id()) {
            throw OnErrorThrowable.from(IllegalStateException("Current user does not match updated"))
        }

        return user.toBuilder()
                .accessToken(updatedUser?.accessToken())
                .isLoggedIn(true)
                .build()
    }
}
