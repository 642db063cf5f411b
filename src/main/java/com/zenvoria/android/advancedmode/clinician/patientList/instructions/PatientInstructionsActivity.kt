/*
 * Walks a clinician through steps for one patient, lets them set a new patient password, and then
 * either closes or discharges the patient, depending on the instance type it was launched with.
 * The launcher passes an email, a Parceler-wrapped User and the instance type, which is also the
 * request code for the activity result. onCreate reads these extras and finishes when the user or
 * type is missing. onStart fills the texts, wires the buttons and attaches this view to the
 * presenters. Presenter callbacks switch the content animator between loading and normal, and show
 * a dialog whose dismissal drives the last step; most steps also log an analytics event chosen by
 * the instance type.
 */
package com.zenvoria.android.advancedmode.clinician.patientList.instructions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.CHANGE_PASSWORD_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.PATIENT_INVITE_HOMEWORK_DIALOG
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.START_CLIENT_WITH_HOMEWORK_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.TRANSFER_TO_CT_DIRECT_REQUEST_CODE
import com.zenvoria.android.advancedmode.clinician.homework.InviteForHomeWorkViewModel
import com.zenvoria.android.advancedmode.clinician.patientList.DialogPwdChangedSuccessFragment
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientMVP
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientPresenter
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getErrorMessageJSON
import com.zenvoria.android.main.app.getPatientIdData
import com.zenvoria.android.main.app.logUserTapEvent
import com.zenvoria.android.main.app.logUserViewScreenEvent
import com.zenvoria.android.main.app.makeContentVisibilityToggleTextual
import com.zenvoria.android.main.app.setHtml
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityPatientInstructionsBinding
import com.zenvoria.android.main.databinding.PatientInstructionContainerBinding
import com.zenvoria.android.main.features.user.User
import org.parceler.Parcels

// Instance types: 9002 = discharge icon, 9033 = discharge list, 9005 = homework invite,
// 9030 = session summary, 9031 = password changed popup
class PatientInstructionsActivity : AppCompatActivity(), PatientInstructionsMVP.View, RemovePatientMVP.View,
    DialogPwdChangedSuccessFragment.OkClick {
    /**
     * Inflated in onCreate before anything reads it; onStart and every click handler rely on it
     * already being set.
     */
    private lateinit var binding: ActivityPatientInstructionsBinding
    /**
     * Holds the password field and the step instruction views that initializeStaticUI fills and
     * makeAPICall reads.
     */
    private lateinit var normalContainer: PatientInstructionContainerBinding
    /**
     * Stays null only when the unwrapped extra is null, and onCreate then finishes the activity.
     * Finishing inside onCreate skips onStart, so the later selectedUser!! calls are not reached
     * in that case.
     */
    private var selectedUser: User? = null

    /**
     * Gets this view through updateView on every onStart and again before each password update, so
     * its callbacks arrive here.
     */
    private val instructionsPresenter = PatientInstructionsPresenter()
    /**
     * Gets this view in onStart only for the two discharge types, which are also the only types
     * that reach removePatient.
     */
    private val removePatientPresenter = RemovePatientPresenter()
    /**
     * Set in onCreate and used by showPopUpDialogs to swap the single result dialog.
     */
    private lateinit var manager: FragmentManager
    private val inviteForHomeWorkViewModel: InviteForHomeWorkViewModel by viewModels()
    /**
     * Compared against the request code constants everywhere below. A value of 0 means no type was
     * passed, and onCreate closes the screen in that case. Any other value that matches none of
     * the constants gets no analytics and no follow-up action.
     */
    private var instanceType: Int? = 0
    /**
     * An empty string keeps step 2a hidden. A non-empty value is shown in that step.
     */
    private var email: String? = ""
    private val analyticsBus: AnalyticsBus = AnalyticsBus.instance

    companion object {
        private const val KEY_EMAIL = "email"
        private const val KEY_USERNAME = "userName"
        /**
         * Builds the intent and launches the activity for a result; it returns nothing. Because
         * instanceType is used as the request code, the caller's onActivityResult sees the same
         * value, and with a negative value no result is delivered at all.
         */
        fun newInstance(
            activity: AppCompatActivity,
            email: String,
            user: User,
            instanceType: Int
        ) {
            val intent = Intent(activity, PatientInstructionsActivity::class.java)
            // Wrapping lets the User travel as a Parcelable extra under KEY_USERNAME; onCreate
            // unwraps it with the same key.
            val wrappedParcelable: Parcelable = Parcels.wrap(User::class.java, user)
            intent.putExtra(KEY_EMAIL, email)
            intent.putExtra(KEY_USERNAME, wrappedParcelable)
            // This literal key must match the one read in onCreate, or getInt there falls back to
            // 0 and the activity closes.
            intent.putExtra("InstanceType", instanceType)
            activity.startActivityForResult(intent, instanceType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPatientInstructionsBinding.inflate(
            layoutInflater
        )
        normalContainer = binding.normalContainer
        setContentView(binding.root)
        // The !! throws if there are no extras or no user extra. The null check below only covers
        // an unwrap that returns null.
        selectedUser = Parcels.unwrap(intent.extras?.getParcelable<Parcelable>(KEY_USERNAME)!!)

        val extras = intent.extras
        if (extras != null) {
            // getInt returns 0 when the key is absent. The check below treats 0 as "no type
            // passed".
            instanceType = extras.getInt("InstanceType", 0)
        } else {
            instanceType = null
        }
        if (extras != null) {
            email = extras.getString(KEY_EMAIL, "")
        } else {
            email = null
        }

        // If the user extra is null or no instance type was passed, we close the activity
        if (selectedUser != null) {
            if (instanceType == 0) {
                // With the user present but no type, the screen closes before onStart runs.
                finish()
            }
        } else {
            finish()
        }

        manager = supportFragmentManager
        normalContainer.passwordLayout.makeContentVisibilityToggleTextual(normalContainer.passwordEditText, false)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen comes back to the foreground, so the screen-view event
        // is logged again and the listeners are set again.
        initializeStaticUI()
        instructionsPresenter.updateView(this)
        // Only discharge flows need removal callbacks. The other types never call
        // removePatientPresenter, so they leave it without a view.
        if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE || instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
            removePatientPresenter.initView(this)
        }
    }

    /**
     * Success callback for the password update. The message is shown in the dialog under
     * CHANGE_PASSWORD_REQUEST_CODE, and dismissing that dialog leads to postDismiss, which goes on
     * to discharge or close. An empty message only restores the form.
     */
    override fun instructionSentToPatient(message: String) {
        doneLoading()
        if (message.isNotEmpty()) {
            showPopUpDialogs(message, true)

            if (instanceType == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE) {
                //Invite for homework
                analyticsBus.logUserViewScreenEvent(
                    AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_PW_HW_INVITE_SUCCESS,
                    getPatientIdData(selectedUser!!.id().toString())
                )
            } else {
                if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
                    analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_PW_DISCHARGE_ICON_SUCCESS,
                        getPatientIdData(selectedUser!!.id().toString())
                    )
                } else {
                    if (instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {

                        analyticsBus.logUserViewScreenEvent(
                            AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_PW_DISCHARGE_LIST_SUCCESS,
                            getPatientIdData(selectedUser!!.id().toString())
                        )
                    } else {
                        // Patient Password popup success
                        if (instanceType == PATIENT_INVITE_HOMEWORK_DIALOG) {
                            analyticsBus.logUserViewScreenEvent(
                                AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_PW_SESSION_SUMMARY_SUCCESS,
                                getPatientIdData(selectedUser!!.id().toString())
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Failure callback for the password update. It restores the form so the clinician can retry,
     * and adds the parsed error JSON to the patient-id analytics payload. No dialog is shown.
     */
    override fun apiError(message: String) {
        doneLoading()
        if (message.isNotEmpty()) {
            val patientIdData = getPatientIdData(selectedUser!!.id().toString())
            patientIdData.put(
                AnalyticsEvent.Data.JSONString,
                AnalyticsEvent.Data.JSONString.Keys.fromJson(getErrorMessageJSON(message))
            )
            if (instanceType == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE) {
                analyticsBus.logUserViewScreenEvent(
                    AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_PW_HW_INVITE_ERROR,
                    patientIdData
                )
            } else {
                if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
                    analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_PW_DISCHARGE_ICON_ERROR,
                        patientIdData
                    )
                } else
                    if (instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                        analyticsBus.logUserViewScreenEvent(
                            AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_PW_DISCHARGE_LIST_ERROR,
                            patientIdData
                        )
                    } else {
                        if (instanceType == PATIENT_INVITE_HOMEWORK_DIALOG) {
                            analyticsBus.logUserViewScreenEvent(
                                AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_PW_SESSION_SUMMARY_ERROR,
                                patientIdData
                            )
                        }
                    }
            }
        }
    }

    /**
     * Sets the title, button texts, listeners and step texts, and logs the screen view for the
     * current instance type. It runs from onStart, after onCreate has read the extras.
     */
    private fun initializeStaticUI() {
        if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE || instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
            // Only the two discharge types replace the title. The other types keep the title from
            // the layout.
            binding.titlePage.text = getString(R.string.left_drawer_remove_a_client_regular)
        }

        if (instanceType == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE) {
            analyticsBus.logUserViewScreenEvent(
                AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_HW_INVITE,
                getPatientIdData(selectedUser!!.id().toString())
            )

        } else {
            if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
                analyticsBus.logUserViewScreenEvent(
                    AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_DISCHARGE_ICON,
                    getPatientIdData(selectedUser!!.id().toString())
                )

            } else {
                if (instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                    analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_DISCHARGE_LIST,
                        getPatientIdData(selectedUser!!.id().toString())
                    )

                } else {
                    if (instanceType == PATIENT_INVITE_HOMEWORK_DIALOG) {
                        analyticsBus.logUserViewScreenEvent(
                            AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_SESSION_SUMMARY,
                            getPatientIdData(selectedUser!!.id().toString())
                        )

                    }
                }
            }
        }
        // set the text on the close button
        binding.closeButton.text = PostSignUpDataHolder.getString(this, "cancel")

        // Logs the close tap, then finishes with RESULT_OK. The caller receives the same result
        // code as after a completed flow.
        binding.closeButton.setOnClickListener {
            if (instanceType == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE) {
                analyticsBus.logUserTapEvent(
                    AnalyticsEvent.Types.UserTap.Subtypes.INST_HW_INVITE_CLOSE,
                    getPatientIdData(selectedUser!!.id().toString())
                )

            } else {
                if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
                    analyticsBus.logUserTapEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.INST_DISCHARGE_ICON_CLOSE,
                        getPatientIdData(selectedUser!!.id().toString())
                    )

                } else {
                    if (instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                        analyticsBus.logUserTapEvent(
                            AnalyticsEvent.Types.UserTap.Subtypes.INST_DISCHARGE_LIST_CLOSE,
                            getPatientIdData(selectedUser!!.id().toString())
                        )

                    } else {
                        if (instanceType == PATIENT_INVITE_HOMEWORK_DIALOG) {
                            analyticsBus.logUserTapEvent(
                                AnalyticsEvent.Types.UserTap.Subtypes.INST_SUMMARY_CLOSE,
                                getPatientIdData(selectedUser!!.id().toString())
                            )

                        }
                    }
                }
            }
            closeActivityWithResultOk()
        }
        // The back and next texts come from PostSignUpDataHolder by key, like the close button
        // text.
        binding.signUpAccountCommonBackAndNextButtons.also {
            it.backButton.text = PostSignUpDataHolder.getString(this, "back")
            it.nextButton.text = PostSignUpDataHolder.getString(this, "finish")

            // Back finishes without setResult, so the caller gets the default RESULT_CANCELED,
            // unlike close and the finish paths.
            it.backButton.setOnClickListener {
                if (instanceType == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE) {
                    analyticsBus.logUserTapEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.INST_HW_INVITE_BACK,
                        getPatientIdData(selectedUser!!.id().toString())
                    )

                } else {
                    if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
                        analyticsBus.logUserTapEvent(
                            AnalyticsEvent.Types.UserTap.Subtypes.INST_DISCHARGE_ICON_BACK,
                            getPatientIdData(selectedUser!!.id().toString())
                        )

                    } else {
                        if (instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                            analyticsBus.logUserTapEvent(
                                AnalyticsEvent.Types.UserTap.Subtypes.INST_DISCHARGE_LIST_BACK,
                                getPatientIdData(selectedUser!!.id().toString())
                            )

                        } else {
                            if (instanceType == PATIENT_INVITE_HOMEWORK_DIALOG) {
                                analyticsBus.logUserTapEvent(
                                    AnalyticsEvent.Types.UserTap.Subtypes.INST_SUMMARY_BACK,
                                    getPatientIdData(selectedUser!!.id().toString())
                                )

                            }
                        }
                    }
                }
                finish()
            }
            it.nextButton.setOnClickListener {
                nextScreen()
            }
        }

        normalContainer.step2Instruction.run {
            // Inserts the patient's username into the HTML instruction string for step 2.
            this.setHtml(getString(R.string.transfer_patient_step_2, selectedUser!!.username()))
        }

        // setting the new email address if created
        if (email != null) {
            // Step 2a is shown only for a non-empty email. An empty email leaves its visibility as
            // set by the layout.
            if (email!!.isNotEmpty()) {
                // shows this step
                normalContainer.step2aInstruction.visibility = View.VISIBLE
                normalContainer.step2aInstruction.run {
                    this.setHtml(getString(R.string.transfer_patient_step_2a, email.toString()))
                }
            }
        }
    }

    /**
     * Handles the next button: logs the tap for the current type, then starts either the password
     * update or the direct finish in makeAPICall.
     */
    private fun nextScreen() {
        if (instanceType == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE) {
            analyticsBus.logUserTapEvent(
                AnalyticsEvent.Types.UserTap.Subtypes.INST_HW_INVITE_NEXT,
                getPatientIdData(selectedUser!!.id().toString())
            )

        } else {
            if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
                analyticsBus.logUserTapEvent(
                    AnalyticsEvent.Types.UserTap.Subtypes.INST_DISCHARGE_ICON_NEXT,
                    getPatientIdData(selectedUser!!.id().toString())
                )

            } else {
                if (instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                    analyticsBus.logUserTapEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.INST_DISCHARGE_LIST_NEXT,
                        getPatientIdData(selectedUser!!.id().toString())
                    )

                } else {
                    if (instanceType == PATIENT_INVITE_HOMEWORK_DIALOG) {
                        analyticsBus.logUserTapEvent(
                            AnalyticsEvent.Types.UserTap.Subtypes.INST_SUMMARY_NEXT,
                            getPatientIdData(selectedUser!!.id().toString())
                        )

                    }
                }
            }
        }
        // Re-attaches the view right before the request, so the presenter reports results to this
        // activity.
        instructionsPresenter.updateView(this)
        makeAPICall()
    }

    /**
     * Called back by the result dialog. Discharge types go on to remove the patient, the two
     * homework types close with RESULT_OK, and any other type leaves the screen open. The choice
     * depends only on instanceType, not on which dialog called back.
     */
    override fun postDismiss() {
        if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE || instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
            removePatient()
        } else if (instanceType == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE || instanceType == PATIENT_INVITE_HOMEWORK_DIALOG) {
            closeActivityWithResultOk()
        }
    }

    /**
     * Closes with RESULT_OK for every instance type.
     */
    override fun postDismissSecondary() {
        closeActivityWithResultOk()
    }

    /**
     * Presenter hook that shows the loading child until doneLoading is called by a result
     * callback.
     */
    override fun loadingScreen() {
        showLoading()
    }

    /**
     * Failure callback for the discharge request. It attaches the error JSON to the analytics data
     * and logs it only for the two discharge types, then returns to the form.
     */
    override fun showError(message: String) {
        val patientIdData = getPatientIdData(selectedUser!!.id().toString())
        patientIdData.put(
            AnalyticsEvent.Data.JSONString,
            AnalyticsEvent.Data.JSONString.Keys.fromJson(getErrorMessageJSON(message))
        )
        doneLoading()
        if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
            analyticsBus.logUserViewScreenEvent(
                AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_DISCHARGE_ICON_FAIL,
                patientIdData
            )
        } else {
            if (instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                analyticsBus.logUserViewScreenEvent(
                    AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_DISCHARGE_LIST_FAIL,
                    patientIdData
                )
            }
        }
    }

    /**
     * Showing remove patient success dialog
     */
    override fun showSuccess(message: String) {
        // Logs the discharge success for the matching type, then shows the message in a dialog
        // keyed by the instance type instead of the password code.
        if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
            analyticsBus.logUserViewScreenEvent(
                AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_DISCHARGE_ICON_SUCCESS,
                getPatientIdData(selectedUser!!.id().toString())
            )
        } else {
            if (instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                analyticsBus.logUserViewScreenEvent(
                    AnalyticsEvent.Types.UserViewScreen.Subtypes.INST_DISCHARGE_LIST_SUCCESS,
                    getPatientIdData(selectedUser!!.id().toString())
                )
            }
        }
        doneLoading()
        showPopUpDialogs(message, false)
    }

    /**
     * Keeps at most one result dialog by removing any fragment already shown under the same tag
     * before showing a new one. The flag picks the dialog's code: true gives
     * CHANGE_PASSWORD_REQUEST_CODE after a password update, and false gives instanceType after a
     * discharge.
     */
    private fun showPopUpDialogs(message: String, instanceTypeValueChange: Boolean) {
        val previousFragment = this.manager.findFragmentByTag("javaClass")
        if (previousFragment != null) {
            this.manager.beginTransaction().remove(previousFragment).commit()
        }
        val dialogFragment: DialogPwdChangedSuccessFragment
        if (instanceTypeValueChange) {
            dialogFragment =
                DialogPwdChangedSuccessFragment.newInstance(CHANGE_PASSWORD_REQUEST_CODE, message)
        } else {
            // instanceType is non-null here because onCreate leaves null only in a case where
            // reading the user has already thrown.
            dialogFragment =
                DialogPwdChangedSuccessFragment.newInstance(instanceType!!, message)
        }
        dialogFragment.show(this.manager, "javaClass")
    }

    /**
     * The trim only decides whether a password was typed, while the untrimmed text is what gets
     * sent. For example, "   " counts as empty and skips the update, but " ab " is sent with its
     * spaces. Without a password, discharge types remove the patient at once and homework types
     * close with RESULT_OK.
     */
    private fun makeAPICall() {
        if (selectedUser != null) {
            if (normalContainer.passwordEditText.text.toString().trim() != "") {
                // Shows the loading child before the request; instructionSentToPatient or apiError
                // switches back to the form.
                showLoading()
                // make a call to let the clinician hit the API
                instructionsPresenter.updatePatientPassword(
                    selectedUser!!.id().toString(),
                    selectedUser!!.username(),
                    normalContainer.passwordEditText.text.toString()
                )
            } else {
                // With no new password, the flow skips the password dialog and goes straight to
                // its final step.
                if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE || instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                    removePatient()
                } else if (instanceType == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE || instanceType == PATIENT_INVITE_HOMEWORK_DIALOG) {
                    closeActivityWithResultOk()
                }
            }
        }
    }

    /**
     * Send call to presenter to remove patient
     */
    private fun removePatient() {
        // Takes the raw id, whereas the password update takes the id as a string. Results come
        // back through showSuccess or showError.
        removePatientPresenter.dischargePatient(
            selectedUser!!.id(),
            selectedUser!!.username()
        )
    }


    private fun showLoading() {
        // Switches the animator to the child with this id. The same ids are used in doneLoading.
        binding.contentAnimator.displayedChildId = R.id.loadingContainer
    }

    private fun doneLoading() {
        binding.contentAnimator.displayedChildId = R.id.normalContainer
    }

    private fun closeActivityWithResultOk() {
        // RESULT_OK tells the caller, under the request code equal to instanceType, that the flow
        // ended through close or a finish path.
        setResult(RESULT_OK)
        finish()
    }
}
