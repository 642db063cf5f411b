package com.zenvoria.android.main.features.user

/**
 * The user object within the UserStore.State.
 */
internal object CheckPatientLoginUser : (UserMessage.EntityToControllerToPresenter) -> User? {
    /**
     * Null when any step of the chain to the response is null.
     */
    override fun invoke(it: UserMessage.EntityToControllerToPresenter):User? = it.user?.user?.response
}
