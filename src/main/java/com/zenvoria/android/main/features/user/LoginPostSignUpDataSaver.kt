/*
 * Completion step for the English post-signup fetch: it stores the response, which may be null, in
 * the English data holder, then saves the user, so the save comes after the data is in place.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PostSignUpData
import com.zenvoria.android.main.data.network.values.PostSignUpEngDataHolder

/**
 * Stores the English post-signup data, and saves the user.
 */
internal class LoginPostSignUpDataSaver(
    private val controller: UserController,
    private val user: User
) : (NetworkTry<PostSignUpData>) -> Unit {
    override fun invoke(nt: NetworkTry<PostSignUpData>) {
        val postSignUpData = nt.response
        PostSignUpEngDataHolder.instance.postSignUpData = postSignUpData
        controller.userEntity.saveUser(user)
    }
}
