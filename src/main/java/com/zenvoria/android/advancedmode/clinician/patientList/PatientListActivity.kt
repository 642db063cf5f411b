/*
 * Shows a searchable list of clients for one of two clinician flows: inviting a client to start
 * homework, or removing a client. The flow is picked by the request code passed in the launch
 * intent. Each onStart rebuilds the buttons and adapter, binds the shared presenter to this
 * activity and asks it for patients while a loading view is shown. The presenter answers through
 * setPatientList or errorFetchingLeftPanelItems. Tapping a row stores the selection and enables
 * Next, which opens the email screen or a removal or transfer screen. A close or back tap, or
 * RESULT_OK from a child screen, finishes this activity with RESULT_OK.
 */
package com.zenvoria.android.advancedmode.clinician.patientList

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.REMOVE_A_CLIENT_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.REMOVE_PATIENT_LIST_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.REMOVE_PATIENT_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.START_CLIENT_WITH_HOMEWORK_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE
import com.zenvoria.android.advancedmode.clinician.patientList.email.PatientEmailActivity
import com.zenvoria.android.advancedmode.clinician.patientSelection.LeftPanelItem
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionMVP
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionPresenter
import com.zenvoria.android.advancedmode.clinician.removePatient.DialogDeletePatientFragment
import com.zenvoria.android.advancedmode.clinician.removePatient.DialogPatientDeleteSuccessFragment
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientActivity
import com.zenvoria.android.advancedmode.clinician.transferToDirect.CanDoHomeworkActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getPatientIdData
import com.zenvoria.android.main.app.logUserTapEvent
import com.zenvoria.android.main.app.logUserViewScreenEvent
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityPatientListBinding
import com.zenvoria.android.main.databinding.PatientListContainerBinding
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.user.CTUser

/**
 * Acts as the presenter's view and as the listener for both delete dialogs, so their callbacks
 * land directly on this activity.
 */
class PatientListActivity: AppCompatActivity(), PatientSelectionMVP.View,
    DialogDeletePatientFragment.DeleteClick,
    DialogPatientDeleteSuccessFragment.OkClick {

    lateinit var binding: ActivityPatientListBinding
    lateinit var normalContainer: PatientListContainerBinding

    /**
     * The presenter is a shared instance, and onStart rebinds it with initView(this) each time
     * before fetching.
     */
    val presenter = PatientSelectionPresenter.instance

    lateinit var adapter: PatientListRecyclerAdapter
    /**
     * Holds the request code read from the intent extras, and 0 when none was given. Values other
     * than the two codes handled in the when blocks leave the titles at their layout text and log
     * no events.
     */
    private var instanceType: Int = 0
    val analyticsBus = AnalyticsBus.instance
    /**
     * Stays null until a row is tapped, and is cleared again on every onStart.
     */
    private var selectedUser: User? = null
    /**
     * Kept so setPatientList can detach the previous watcher before adding a new one. Without
     * this, each refresh would stack another listener that filters against an older list.
     */
    private var searchWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instanceType = intent.extras?.getInt(KEY_INSTANCE_TYPE, 0)!!

        binding = ActivityPatientListBinding.inflate(layoutInflater)
        normalContainer = binding.normalContainer
        setContentView(binding.root)

        // The check runs after setContentView, so the layout is still inflated when the activity
        // closes at once for a missing type.
        if (instanceType == 0) finish()
    }

    /**
     * onStart also runs when returning from a child screen, so the selection is cleared and the
     * list fetched again each time.
     */
    override fun onStart() {
        super.onStart()
        initializeStaticUI()
        presenter.initView(this)
        makeAPICAll()
    }

    // instanceType 9005: homework invite, 9006: remove a client
    private fun initializeStaticUI() {
        selectedUser = null
        when (instanceType) {
            START_CLIENT_WITH_HOMEWORK_REQUEST_CODE -> {
                normalContainer.clientListTitle.text = getString(R.string.start_client_with_homework_title)
                binding.titlePage.text = getString(R.string.left_drawer_start_client_with_homework_regular)
                analyticsBus.logUserViewScreenEvent(
                    AnalyticsEvent.Types.UserViewScreen.Subtypes.CL_HW_INVITE
                )
            }
            REMOVE_A_CLIENT_REQUEST_CODE -> {
                normalContainer.clientListTitle.text = getString(R.string.remove_a_client_title)
                binding.titlePage.text = getString(R.string.left_drawer_remove_a_client_regular)
                analyticsBus.logUserViewScreenEvent(
                    AnalyticsEvent.Types.UserViewScreen.Subtypes.CL_DISCHARGE
                )
            }
        }
        val context = this

        // Button labels come from PostSignUpDataHolder under the keys "back", "next" and "cancel",
        // not from string resources.
        val backText = PostSignUpDataHolder.getString(
            context,
            "back"
        )
        val nextText = PostSignUpDataHolder.getString(
            context,
            "next"
        )
        val cancelText = PostSignUpDataHolder.getString(
            context,
            "cancel"
        )

        binding.closeButton.setText(cancelText)
        binding.closeButton.setOnClickListener {
            when (instanceType) {
                START_CLIENT_WITH_HOMEWORK_REQUEST_CODE -> {
                    analyticsBus.logUserTapEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CL_HW_INVITE_CLOSE
                    )
                }
                REMOVE_A_CLIENT_REQUEST_CODE -> {
                    analyticsBus.logUserTapEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CL_DISCHARGE_CLOSE
                    )
                }
            }
            closeActivityWithResultOk()
        }
        normalContainer.refreshIcon.setOnClickListener {
            when (instanceType) {
                START_CLIENT_WITH_HOMEWORK_REQUEST_CODE -> {
                    analyticsBus.logUserTapEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CL_HW_INVITE_REFRESH
                    )
                }
                REMOVE_A_CLIENT_REQUEST_CODE -> {
                    analyticsBus.logUserTapEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CL_DISCHARGE_REFRESH
                    )
                }
            }
            makeAPICAll()
        }

        val buttonBinding = binding.signUpAccountCommonBackAndNextButtons
        buttonBinding.backButton.text = backText
        buttonBinding.nextButton.text = nextText
        buttonBinding.backButton.setOnClickListener {
            when (instanceType) {
                START_CLIENT_WITH_HOMEWORK_REQUEST_CODE -> {
                    analyticsBus.logUserTapEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CL_HW_INVITE_BACK
                    )
                }
                REMOVE_A_CLIENT_REQUEST_CODE -> {
                    analyticsBus.logUserTapEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CL_DISCHARGE_BACK
                    )
                }
            }
            closeActivityWithResultOk()
        }
        // Next starts disabled. Only setUser enables it, and each search edit disables it again.
        buttonBinding.nextButton.isEnabled = false
        buttonBinding.nextButton.setOnClickListener {
            nextScreen()
        }

        initPatientList()
    }

    /**
     * Routes the Next tap by flow. The homework flow opens the email screen for the selected user,
     * and the removal flow looks the user up before choosing a screen.
     */
    private fun nextScreen() {
        when (instanceType) {
            START_CLIENT_WITH_HOMEWORK_REQUEST_CODE -> {
                if (selectedUser != null) {
                    moveToPatientEmailScreen()
                    analyticsBus.logUserTapEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CL_HW_INVITE_NEXT,
                        getPatientIdData(selectedUser!!.id().toString())
                    )
                } else binding.signUpAccountCommonBackAndNextButtons.nextButton.isEnabled = false
            }
            REMOVE_A_CLIENT_REQUEST_CODE -> {
                analyticsBus.logUserTapEvent(
                    AnalyticsEvent.Types.UserTap.Subtypes.CL_DISCHARGE_NEXT,
                    getPatientIdData(selectedUser!!.id().toString()))
                if (selectedUser != null) {
                    finishAndStartRemoveAUser()
                } else binding.signUpAccountCommonBackAndNextButtons.nextButton.isEnabled = false
            }
        }
    }

    private fun moveToPatientEmailScreen() {
        PatientEmailActivity.newInstance(this, selectedUser!!, null, instanceType)
    }

    /**
     * Finds the first entry in CTUser's patient list whose username matches the selection, and
     * routes on that entry rather than on the adapter's copy. hasDoneHomework equal to true opens
     * RemovePatientActivity with REMOVE_PATIENT_LIST_REQUEST_CODE. False or null opens
     * CanDoHomeworkActivity with TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE.
     */
    private fun finishAndStartRemoveAUser() {
        CTUser.getInstance().patientList.first {
            it.username() == selectedUser!!.username()
        }.also { user ->
            if (user.hasDoneHomework() == true) {
                RemovePatientActivity.startForResult(
                    this,
                    REMOVE_PATIENT_LIST_REQUEST_CODE,
                    user.id(),
                    user.username()
                )
            } else {
                CanDoHomeworkActivity.newInstance(
                    this,
                    user,
                    TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Every way out of this screen goes through here, so the caller always gets RESULT_OK, whether
     * the user cancelled or finished a flow.
     */
    private fun closeActivityWithResultOk() {
        setResult(RESULT_OK)
        finish()
    }

    private fun makeAPICAll() {
        showLoading()
        presenter.fetchPatients()
    }

    /**
     * In the homework flow only users whose hasDoneHomework is exactly false are kept. For users
     * flagged true, false and null, only the false one is listed. Other flows show the full list.
     */
    override fun setPatientList(users: List<User>, showLocaleIcons: Boolean) {
        val updatedList = ArrayList<User>()
        if (instanceType == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE) {
            for (user in users) if (user.hasDoneHomework() == false) updatedList.add(user)
        }

        // Landscape gets a two-column grid, and any other orientation gets a single column.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            normalContainer.clientList.layoutManager = GridLayoutManager(this, 2)
        } else {
            normalContainer.clientList.layoutManager = LinearLayoutManager(this)
        }
        if (instanceType == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE) {
            adapter.updateItems(updatedList, showLocaleIcons)
            // Filtering right away keeps any text already in the search box, such as after a
            // refresh. The filtered items then replace the ones set just before.
            filter(normalContainer.searchClients.text.toString(), updatedList, showLocaleIcons)
        } else {
            adapter.updateItems(users, showLocaleIcons)
            filter(normalContainer.searchClients.text.toString(), users, showLocaleIcons)
        }

        // Removing the old watcher first means only one listener is active, and it filters against
        // the list from this latest call.
        searchWatcher?.let { normalContainer.searchClients.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Next is disabled on every edit because the selected row may no longer be visible.
            // selectedUser itself keeps its value.
            override fun afterTextChanged(text: Editable?) {
                binding.signUpAccountCommonBackAndNextButtons.nextButton.isEnabled = false
                if (instanceType == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE) {
                    filter(text.toString(), updatedList, showLocaleIcons)
                } else {
                    filter(text.toString(), users, showLocaleIcons)
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        }
        normalContainer.searchClients.addTextChangedListener(watcher)
        searchWatcher = watcher
        doneLoading()
    }

    /**
     * Matches on the nickname when it is non-empty and on the username otherwise, as a
     * case-insensitive substring. Text "an" matches nickname "Dana". A user with nickname "Bob"
     * and username "annie" does not match, because the nickname is checked instead. Empty text
     * matches every user.
     */
    private fun filter(text: String, listOfUsers: List<User>, showLocaleIcons: Boolean) {
        val filteredNames: ArrayList<User> = ArrayList()
        for (user in listOfUsers) {
            if (user.nickname().isNullOrEmpty()) {
                if (user.username().lowercase().contains(text.lowercase())) filteredNames.add(user)
            } else {
                if (user.nickname().toString().lowercase().contains(text.lowercase())) filteredNames.add(user)
            }
        }
        // An empty result shows the "no clients" view, and the adapter is still updated with the
        // empty list.
        if (filteredNames.size == 0) {
            normalContainer.noClientsFound.visibility = View.VISIBLE
        } else {
            normalContainer.noClientsFound.visibility = View.GONE
        }
        adapter.updateItems(filteredNames, showLocaleIcons)
    }

    /**
     * On a fetch error the loading view is swapped back, and the list keeps whatever items it
     * showed before.
     */
    override fun errorFetchingLeftPanelItems(throwable: Throwable) {
        doneLoading()
    }

    /**
     * Switches the view animator to the loading child by id.
     */
    private fun showLoading() {
        // The loading view stays up until setPatientList calls doneLoading.
        // errorFetchingLeftPanelItems also switches it back.
        binding.contentAnimator.displayedChildId = R.id.loadingContainer
    }

    private fun doneLoading() {
        binding.contentAnimator.displayedChildId = R.id.normalContainer
    }

    /**
     * Passed to the adapter as its row callback, so a tap both records the user and unlocks Next.
     */
    internal fun setUser(user: User) {
        selectedUser = user
        binding.signUpAccountCommonBackAndNextButtons.nextButton.isEnabled = true
    }

    /**
     * A new adapter is created on every onStart. The linear layout set here is replaced in
     * setPatientList once orientation is checked.
     */
    private fun initPatientList() {
        adapter = PatientListRecyclerAdapter(
            ::setUser
        )
        normalContainer.clientList.adapter = adapter
        normalContainer.clientList.layoutManager = LinearLayoutManager(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REMOVE_PATIENT_REQUEST_CODE,
                START_CLIENT_WITH_HOMEWORK_REQUEST_CODE,
                REMOVE_PATIENT_LIST_REQUEST_CODE,
                TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE -> {
                    closeActivityWithResultOk()
                }
            }
        }
    }

    /**
     * Shows the success dialog with the presenter's message. Its OK button leads to postOk.
     */
    override fun postDelete(message: String) {
        DialogPatientDeleteSuccessFragment.newInstance(message).show(supportFragmentManager, "javaClass")
    }

    /**
     * Closing here hands the caller RESULT_OK after a confirmed delete.
     */
    override fun postOk() {
        closeActivityWithResultOk()
    }

    /**
     * Cancelling the dialog leaves the screen as it is.
     */
    override fun postCancel() {}

    override fun setLeftPanel(
        users: List<User>,
        leftPanelItems: List<LeftPanelItem>,
        showLocaleIcons: Boolean
    ) {
        // do nothing
    }

    companion object {
        const val KEY_INSTANCE_TYPE = "InstanceType"
        /**
         * The same request code is both stored as the flow type and used for
         * startActivityForResult. The caller's onActivityResult therefore gets back the code that
         * chose the flow.
         */
        fun newInstance(activity: AppCompatActivity, requestCode: Int) {
            val intent = Intent(activity, PatientListActivity::class.java)
            intent.putExtra(KEY_INSTANCE_TYPE, requestCode)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
