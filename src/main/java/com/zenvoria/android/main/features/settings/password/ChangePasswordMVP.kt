/*
 * Contract for the change-password screen: the presenter publishes State through viewModel, and
 * the view resolves string resources.
 */
package com.zenvoria.android.main.features.settings.password

import rx.subjects.BehaviorSubject

interface ChangePasswordMVP {

    interface Presenter {
        fun init()
        val viewModel: BehaviorSubject<ChangePasswordPresenterNew.State>
        fun changeClick(oldPassword: String?, newPassword: String?)
    }

    interface View {
        fun getString(resId: Int): String
    }
}
