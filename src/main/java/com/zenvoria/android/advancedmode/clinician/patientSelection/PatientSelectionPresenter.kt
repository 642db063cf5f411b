/*
 * Loads the signed-in clinician's patients off the main thread and hands them to the attached
 * view, either as a plain list or as an ordered list of left-panel rows. Both fetches work out
 * whether any two adjacent users in the list have different locales, so the view can decide
 * whether to show language names. The view is stored by initView and read only inside the
 * callbacks, so initView has to run before a fetch emits.
 */
package com.zenvoria.android.advancedmode.clinician.patientSelection

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.user.CTUser
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

/**
 * Shared single instance: the constructor is private and the companion creates the only object, so
 * a later initView replaces the view for every caller.
 */
class PatientSelectionPresenter private constructor() : PatientSelectionMVP.Presenter {
    companion object {
        private val patientSelectionPresenter = PatientSelectionPresenter()
        val instance: PatientSelectionPresenter
            get() = patientSelectionPresenter
    }

    /*
     * VARIABLES
     * =============================================================================================
     */
    private lateinit var view: PatientSelectionMVP.View
    private val userController: UserController

    /*
     * FUNCTIONS
     * =============================================================================================
     */
    init {
        userController = UserController.instance
    }

    fun initView(view: PatientSelectionMVP.View) {
        this.view = view
    }

    override fun fetchPatients() {
        // With no signed-in user id the method returns without making a request or telling the
        // view.
        val userId = CTUser.getInstance().userId ?: return
        val observable = userController.fetchClinicianPatients(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribeWith {
            onNext { list: List<User> ->
                var isShowLanguageName = false
                // The flag turns true only when a locale differs from the one just before it, e.g.
                // [en, en, fr] or [en, fr, en] give true, while [en, en] or an empty list give
                // false.
                var previousLanguage: String? = if (list.isEmpty()) null else list[0].locale()
                for (user in list) {
                    if (previousLanguage != user.locale()) {
                        isShowLanguageName = true
                    }
                    previousLanguage = user.locale()
                }
                view.setPatientList(list, isShowLanguageName)
            }
            // Failures here are only logged and the view gets no callback.
            onError {
                this.logger().e(it)
            }
        }
    }

    override fun fetchLeftPanelItems(searchFlag: Boolean) {
        val userId = CTUser.getInstance().userId ?: return
        val observable = userController.fetchClinicianPatients(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribeWith {
            onNext { list: List<User> ->
                val leftPanelItems = ArrayList<LeftPanelItem>()
                // The second argument is a row type code; rows with codes 1 and 2 lead every
                // panel, even an empty one.
                leftPanelItems.add(LeftPanelItem(null, 1))
                leftPanelItems.add(LeftPanelItem(null, 2))
                var isShowLanguageName = false
                // With no patients the panel ends with a single code 8 row, and the language flag
                // stays false.
                if (list.size == 0) {
                    leftPanelItems.add(LeftPanelItem(null, 8))
                } else {
                    leftPanelItems.add(LeftPanelItem(null, 3))
                    leftPanelItems.add(LeftPanelItem(null, 4))
                    leftPanelItems.add(LeftPanelItem(null, 5))
                    // The code 6 row appears only for a search and at least 10 patients; 9
                    // patients get no such row.
                    if (searchFlag && list.size >= 10) {
                        leftPanelItems.add(LeftPanelItem(null, 6))
                    }
                    var previousLanguage: String? = list[0].locale()
                    for (user in list) {
                        if (previousLanguage != user.locale()) {
                            isShowLanguageName = true
                        }
                        previousLanguage = user.locale()
                        // Each user adds one code 7 row in list order after the header rows, e.g.
                        // 3 patients with searchFlag false give codes 1, 2, 3, 4, 5, 7, 7, 7.
                        val item = LeftPanelItem(user, 7)
                        leftPanelItems.add(item)
                    }
                }
                view.setLeftPanel(list, leftPanelItems, isShowLanguageName)
            }
            // Unlike fetchPatients, errors here are passed on to the view.
            onError {
                view.errorFetchingLeftPanelItems(it)
            }
        }
    }
}
