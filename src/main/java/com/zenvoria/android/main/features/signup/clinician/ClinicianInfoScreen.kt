/*
 * Custom signup view that, once inflated, fills its caption with support contact details from
 * global app data and moves the navigation flow to the next key, wrapped in a DialogScreen, when
 * its button is clicked.
 */
package com.zenvoria.android.main.features.signup.clinician

import android.content.Context
import android.util.AttributeSet

import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.databinding.ScreenSignupClinicianInfoBinding
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.flow.DialogScreen

import flow.Flow

class ClinicianInfoScreen(context: Context, attrs: AttributeSet) : SignupScreen<ClinicianInfoKey>(context, attrs) {

    private lateinit var binding: ScreenSignupClinicianInfoBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = ScreenSignupClinicianInfoBinding.bind(this)
        // When appData is null, the caption keeps the text from the layout.
        GlobalAppData.instance.appData?.let {
            val helpText = resources.getString(R.string.clinician_info_caption)
            // The caption resource is a format pattern: the support email fills the first
            // placeholder and the phone number fills the second.
            binding.signupClinicianInfoWrapper.signupClinicianInfoBody.helpText.text = String.format(helpText, it.supportEmail, it.supportPhoneNumber)
        }
        ButterKnife.bind(this)
    }

    @OnClick(R.id.fragment_button)
    fun next() {
        // Throws if next() returns null.
        Flow.get(this).set(DialogScreen(key().next()!!, null))
    }
}
