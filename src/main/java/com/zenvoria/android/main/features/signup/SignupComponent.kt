/*
 * Dagger subcomponent scoped to SignupKey and built from SignupModule that injects the signup
 * holder and signup service; NAME holds this interface's simple class name.
 */
package com.zenvoria.android.main.features.signup

import com.zenvoria.android.main.app.SingleIn
import dagger.Subcomponent

@SingleIn(SignupKey::class)
@Subcomponent(
    modules =
    [
        SignupModule::class
    ]
)
interface SignupComponent
{
    companion object
    {
        val NAME: String = SignupComponent::class.java.simpleName
    }

    fun inject(base: SignupScreen.SignupHolder)
    fun inject(service: SignupService)
}
