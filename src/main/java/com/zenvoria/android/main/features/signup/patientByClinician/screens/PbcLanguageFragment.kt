/*
 * Signup step where the clinician picks the patient's language from a dropdown list of locales.
 * When the activity is created, the fragment restores any locale already held in the shared signup
 * data on the callback and subscribes to the user entity's locale stream. Each non-null response
 * rebuilds the RecyclerView list. Picking an item stores it in callback.signupData, writes its
 * name into the selector and collapses the dropdown, and the text watcher then enables Next. Next
 * and Back both save first, and the subscription is dropped in onDestroyView so no late emission
 * reaches the released view.
 */
package com.zenvoria.android.main.features.signup.patientByClinician.screens

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.main.app.getClinicianIdData
import com.zenvoria.android.main.app.logUserViewScreenEvent
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.Locale
import com.zenvoria.android.main.databinding.FragmentPbcLanguageBinding
import com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianSignupData
import com.zenvoria.android.main.features.signup.patientByClinician.PbcBaseFragment
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.user.CTUser
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import unnamed.LocaleDropDownAdapter

class PbcLanguageFragment : PbcBaseFragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: FragmentPbcLanguageBinding
    private val userEntity = UserEntity.instance
    private lateinit var localeList: List<Locale>
    private lateinit var adapter: LocaleDropDownAdapter
    /**
     * Stays unset until a stored locale is restored or the user taps an item; saveData checks this
     * before reading it.
     */
    private lateinit var selectedLocale: Locale
    /**
     * Kept so getLocales and onDestroyView can cancel the stream.
     */
    private var localeSubscription: Subscription? = null

    private val analytics = AnalyticsBus.instance

    companion object {
        fun getInstance(): PbcLanguageFragment {
            return PbcLanguageFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPbcLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val tempSignupData = callback.signupData
        getLocales()
        init(tempSignupData)

        // to track each screen visit
        analytics.logUserViewScreenEvent(
            AnalyticsEvent.Types.UserViewScreen.Subtypes.PATIENT_BY_CINICIAN_LANGUAGE,
            getClinicianIdData(CTUser.getInstance().userId.toString())
        )
    }

    private fun init(tempSignupData: PatientByClinicianSignupData) {
        // Returning to this step with a saved choice shows it and enables Next at once, without
        // waiting for the list to load.
        if (tempSignupData.locale != null) {
            this.selectedLocale = tempSignupData.locale
            binding.languageSelector.setText(selectedLocale.name)
            callback.setNextButtonEnableState(true)
        } else {
            callback.setNextButtonEnableState(false)
        }
        binding.languageSelector.setOnClickListener {
            if (binding.dropdownLanguageWrapper.visibility == View.VISIBLE) {
                binding.dropdownLanguageWrapper.visibility = View.GONE
            } else {
                binding.dropdownLanguageWrapper.visibility = View.VISIBLE
            }
        }
        binding.languageSelector.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only enables the button and never disables it, so clearing the text later leaves
                // Next enabled.
                if (s.toString().trim().length > 0) {
                    callback.setNextButtonEnableState(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // A tap on the surrounding area closes an open dropdown.
        binding.languageWrapper.setOnClickListener{
            hideLanguageDropDownIfVisible()
        }
    }

    private fun getLocales() {
        // Cancels any earlier subscription so repeated calls keep only one listener.
        localeSubscription?.unsubscribe()
        localeSubscription = userEntity.locale.observeOn(AndroidSchedulers.mainThread()).subscribeWith {
            // onBackClicked here only saves data, so an error logs and keeps any chosen locale
            // without leaving the screen.
            onError {
                this.logger().e("Error in API response $it")
                onBackClicked()
            }
            onNext {
                // A null response is ignored, leaving the current list in place.
                it.response?.let { response ->
                    localeList = response
                    initLocaleList()
                }
            }
        }
    }

    private fun initLocaleList() {
        // Each row tap calls getSelectedLocale with that row's locale.
        adapter = LocaleDropDownAdapter(list = localeList, action = this::getSelectedLocale)
        binding.languageList.adapter = adapter
        binding.languageList.layoutManager = LinearLayoutManager(context)
        addDivider()
    }

    fun getSelectedLocale(locale: Locale) {
        this.selectedLocale = locale
        // Saved before the text changes, so signupData already holds the locale when the watcher
        // enables Next.
        saveData()
        binding.languageSelector.setText(locale.name)
        binding.dropdownLanguageWrapper.visibility = View.GONE
        hideLanguageDropDownIfVisible()
    }

    private fun hideLanguageDropDownIfVisible(){
        if (binding.dropdownLanguageWrapper.visibility == View.VISIBLE) {
            binding.dropdownLanguageWrapper.visibility = View.GONE
        }
    }

    private fun addDivider() {
        binding.languageList.addItemDecoration(object :
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            private val paint = Paint().apply {
                color = 0xff979797.toInt()
                // One density-independent pixel in screen pixels, e.g. 2 px at density 2.0.
                strokeWidth = 1 * context!!.resources.displayMetrics.density
            }

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // Stops one short so no line is drawn under the last visible row; with zero or one
                // child nothing is drawn.
                for (i in 0 until parent.childCount - 1) {
                    // no margin
                    val x1 = parent.getChildAt(i).left.toFloat()
                    val x2 = parent.getChildAt(i).right.toFloat()
                    val y = parent.getChildAt(i).bottom.toFloat()
                    c.drawLine(x1, y, x2, y, paint)
                }
            }
        })
    }

    private fun saveData() {
        // Reading an unset lateinit throws, e.g. Back pressed before any locale is chosen, so
        // nothing is saved then.
        if (this::selectedLocale.isInitialized) {
            val callback = callback
            val tempSignupData = callback.signupData
            // copy keeps every other field collected by earlier steps and replaces only the
            // locale.
            val data = tempSignupData.copy(
                locale = selectedLocale
            )
            callback.signupData = data
        }
    }

    override fun onNextClicked() {
        // Saves before opening the next screen so it sees the current choice.
        saveData()
        callback.openDisordersScreen()
    }

    override fun onBackClicked() {
        saveData()
    }

    override fun onDestroyView() {
        localeSubscription?.unsubscribe()
        localeSubscription = null
        super.onDestroyView()
    }
}
