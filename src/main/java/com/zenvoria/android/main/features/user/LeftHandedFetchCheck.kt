/*
 * Reads the left-handed setting from a fetched user, throwing with the user ID in the message when
 * the Retrofit result errored or carries no body.
 */
package com.zenvoria.android.main.features.user

import retrofit2.adapter.rxjava.Result

internal class LeftHandedFetchCheck
/**
 * The constructor.
 *
 * @param userId The user ID.
 */
    (
    private val userId: String
) : (Result<User>) -> Boolean? {

    override fun invoke(response:Result<User>): Boolean? {
        if (response.isError) {
            throw Throwable("Error during user (id: $userId) fetch", response.error())
        }

        val body = response.response()?.body() ?: throw Throwable("Error during user (id: $userId) fetch: no body: ${response.response()}")

        return body.isLeftHanded
    }

}
