/*
 * Contract between the update-account dialog and its presenter. The view supplies field text and
 * strings, while the presenter handles confirm and exposes state as an Observable.
 */
package com.zenvoria.android.main.features.settings.updateAccount

import rx.Observable

interface UpdateAccountMVP {
    interface View {

        fun getString(resId: Int): String
        fun email(): String
        fun firstName(): String
        fun lastName(): String
    }

    interface Presenter {
        fun initView(view: View)
        fun init()
        fun confirmClicked()
        fun viewModel(): Observable<UpdateAccountPresenter.UpdateAccountState>
    }
}
