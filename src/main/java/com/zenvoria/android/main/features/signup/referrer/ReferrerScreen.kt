/*
 * A signup form screen that gathers a referrer's first name, last name, setting name and setting
 * location and stores them in the page held by initialKey. After inflation it binds the views,
 * fills two hints from PostSignUpDataHolder and makes sure the page has a referrer. It then merges
 * the four field change streams so each edit writes a rebuilt Referrer back to the page. The next
 * button passes the error-capable layouts to nextScreen and connects the result.
 */
package com.zenvoria.android.main.features.signup.referrer

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.sharedChanges
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.ui.CtTextInputLayout
import com.zenvoria.android.main.ui.Errorable
import com.zenvoria.android.signup.v3.api.Referrer
import rx.Observable
import rx.lang.kotlin.subscribeWith

class ReferrerScreen(context: Context, attrs: AttributeSet) : SignupScreen<ReferrerKey>(context, attrs) {
    @BindView(R.id.signup_referrer_first_name_edit) lateinit var firstNameEdit: EditText
    @BindView(R.id.signup_referrer_last_name_edit) lateinit var lastNameEdit: EditText
    @BindView(R.id.signup_referrer_setting_name_edit) lateinit var settingNameEdit: EditText
    @BindView(R.id.signup_referrer_setting_location_edit) lateinit var settingLocationEdit: EditText
    @BindView(R.id.signup_referrer_first_name_layout) lateinit var firstNameLayout: CtTextInputLayout
    @BindView(R.id.signup_referrer_last_name_layout) lateinit var lastNameLayout: CtTextInputLayout
    @BindView(R.id.signup_referrer_setting_name_layout) lateinit var settingNameLayout: CtTextInputLayout
    @BindView(R.id.signup_referrer_setting_location_layout) lateinit var settingLocationLayout: CtTextInputLayout
    lateinit var inputs: Map<String, Errorable>

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding has to run first, because the lateinit view fields below throw if read before
        // ButterKnife fills them.
        ButterKnife.bind(this)
        val activity = activity
        val firstName = PostSignUpDataHolder.getString(activity, "first_name")
        val lastName = PostSignUpDataHolder.getString(activity, "last_name")
        firstNameEdit.hint = firstName
        lastNameEdit.hint = lastName
        val page = initialKey.page()
        // An empty Referrer is set only when none exists, so later reads of page().referrer() get
        // a value before any typing, and an existing referrer is kept.
        if (page.referrer() == null) {
            initialKey.setPage(page.toBuilder().referrer(Referrer.builder().build()).build())
        }
        
        inputs = mapOf(
                Pair("firstName", firstNameLayout),
                Pair("lastName", lastNameLayout),
                Pair("settingName", settingNameLayout),
                Pair("settingLocation", settingLocationLayout))

        // Keep the page's referrer in sync with the form fields
        val firstNameChanges = firstNameEdit.sharedChanges()
        val lastNameChanges = lastNameEdit.sharedChanges()
        val settingNameChanges = settingNameEdit.sharedChanges()
        val settingLocationChanges = settingLocationEdit.sharedChanges()
        // combineLatest emits nothing until all four streams have produced a value; after that, a
        // change to any one field rebuilds the whole Referrer from the latest values of all four.
        val referrerUpdateObs = Observable.combineLatest(firstNameChanges, lastNameChanges, settingNameChanges, settingLocationChanges, { _firstName, _lastName, _settingName, _settingLocation ->
            Referrer.builder()
                    .firstName(_firstName)
                    .lastName(_lastName)
                    .settingName(_settingName)
                    .settingLocation(_settingLocation)
                    .build()
        }).subscribeWith {
            onError { this.logger().e(it) }
            onNext { referrer: Referrer ->
                initialKey.setPage(initialKey.page().toBuilder().referrer(referrer).build())
            }
        }
        // Keeping the subscription in subscriptions holds it together with those made in next().
        subscriptions.add(referrerUpdateObs)
    }

    @OnClick(R.id.signup_referrer_next) fun next() {
        val next = nextScreen(inputs)
        subscriptions.add(next.subscribeWith {
            onError { this.logger().e(it) }
            onNext { }
        })
        // The subscriber is attached before connect() so no value emitted once the connectable
        // stream starts is missed.
        subscriptions.add(next.connect())
    }
}
