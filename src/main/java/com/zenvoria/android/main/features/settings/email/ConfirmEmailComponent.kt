/*
 * Dagger subcomponent scoped to ConfirmEmailKey that injects both the confirm-email screen and its
 * service, and exposes the presenter and the UserStore from the graph.
 */
package com.zenvoria.android.main.features.settings.email

import com.zenvoria.android.main.app.SingleIn
import com.zenvoria.android.main.features.user.UserStore
import dagger.Subcomponent

@SingleIn(ConfirmEmailKey::class)
@Subcomponent
interface ConfirmEmailComponent {
    fun inject(screen: ConfirmEmailScreen)
    fun inject(service: ConfirmEmailService)
    fun presenter(): ConfirmEmailPresenter
    fun store(): UserStore
}
