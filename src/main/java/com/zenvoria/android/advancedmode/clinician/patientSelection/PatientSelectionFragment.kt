/*
 * Shows the clinician's client list in a left drawer panel and forwards user actions to the host
 * activity. The host must implement LeftDrawerListener, which onAttach checks. Each onStart binds
 * this fragment to the shared presenter, asks it for the panel items and shows the loading view.
 * The presenter answers through setLeftPanel or errorFetchingLeftPanelItems. Both switch back to
 * the normal view and pass the items or the error on to the host.
 */
package com.zenvoria.android.advancedmode.clinician.patientSelection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logUserTapEvent
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentLeftDrawerPanelBinding
import com.zenvoria.android.main.features.user.User

class PatientSelectionFragment : Fragment(), PatientSelectionMVP.View {

    companion object {
        const val EMPTY_PATIENT_LAYOUT_VIEWS = 3
        const val SEARCH_FIELD_INDEX = 6
        const val SHOW_PATIENTS_SEARCH_BAR_LIMIT = 10

        fun getInstance(): PatientSelectionFragment = PatientSelectionFragment()
    }

    /**
     * Built in onStart from the client list RecyclerView and the host listener, so a new adapter
     * is made on each start.
     */
    lateinit var adapter: PatientSelectionRecyclerAdapter
    private lateinit var binding: FragmentLeftDrawerPanelBinding
    private var listener: LeftDrawerListener? = null
    /**
     * Shared presenter instance; onStart points it at this fragment through initView.
     */
    val presenter = PatientSelectionPresenter.instance
    val analyticsBus = AnalyticsBus.instance

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeftDrawerPanelBinding.inflate(LayoutInflater.from(context), container, false)
        // The close and title labels are looked up by key in PostSignUpDataHolder rather than
        // taken from string resources.
        val closeText = PostSignUpDataHolder.getString(requireContext(), "close")
        val titleText = PostSignUpDataHolder.getString(requireContext(), "client_list")
        binding.settingsTitle.text = titleText
        binding.settingsCloseButton.text = closeText
        binding.settingsCloseButton.setOnClickListener {
            listener?.patientSelectionCloseClicked()
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time, so later listener calls can rely on the host implementing every
        // callback.
        if (context !is LeftDrawerListener) {
            throw NotImplementedError("Host activity should implement LeftDrawerListener")
        }
        listener = context
    }

    override fun onStart() {
        super.onStart()
        // Binds this fragment as the presenter's view before the fetch starts.
        presenter.initView(this)
        getPatients()
        listener?.let {
            adapter = PatientSelectionRecyclerAdapter(binding.clientList, it)
        }
        // Sets the refresh spinner's resting offset to 0 with no scaling.
        binding.refreshClients.setProgressViewEndTarget(false, 0)
        binding.refreshClients.setOnRefreshListener {
            analyticsBus.logUserTapEvent(
                AnalyticsEvent.Types.UserTap.Subtypes.PULL_TO_REFRESH
            )
            getPatients()
            // The pull spinner is cleared at once, because progress is shown through the loading
            // container that getPatients switches to.
            binding.refreshClients.isRefreshing = false
        }
        binding.clientList.adapter = adapter
    }

    fun resetScrollState() {
        binding.clientList.scrollToPosition(0)
    }

    private fun getPatients() {
        // The tablet flag is what fetchLeftPanelItems receives as its searchFlag.
        val showTabletUi = resources.getBoolean(R.bool.show_tablet_ui)
        presenter.fetchLeftPanelItems(showTabletUi)
        // The loading container stays visible until setLeftPanel or errorFetchingLeftPanelItems
        // calls doneLoading.
        showLoading()
    }

    override fun setPatientList(users: List<User>, showLocaleIcons: Boolean) {
    }

    override fun setLeftPanel(
        users: List<User>, leftPanelItems: List<LeftPanelItem>, showLocaleIcons: Boolean
    ) {
        // The normal view is restored first, then the adapter gets the items and the host gets the
        // users.
        doneLoading()
        adapter.updateItems(leftPanelItems, showLocaleIcons)
        listener?.listLoadingComplete(users, showLocaleIcons)
    }

    override fun errorFetchingLeftPanelItems(throwable: Throwable) {
        doneLoading()
        listener?.listLoadingError(throwable)
    }

    private fun showLoading() {
        binding.contentAnimator.displayedChildId = R.id.loadingContainer
    }

    private fun doneLoading() {
        binding.contentAnimator.displayedChildId = R.id.normalContainer
    }

    /**
     * Callbacks the host activity must provide. removeAClient has one overload with a chosen user
     * and one without.
     */
    interface LeftDrawerListener {
        fun patientSelectionCloseClicked()
        fun addNewPatientClicked()
        fun addExistingClientClicked()
        fun startClientWithHomework()
        fun doTherapyNow(selectedUser: User, showLocaleIcons: Boolean)
        fun removeAClient(selectedUser: User)
        fun removeAClient()
        fun listLoadingComplete(users: List<User>, showLocaleIcons: Boolean)
        fun listLoadingError(throwable: Throwable)
    }
}
