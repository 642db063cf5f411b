/*
 * Shows the reports area as two swipeable tabs, summary and progress note, backed by a ViewPager.
 * prepareTabs runs once the view exists. It attaches the nested pager adapter and lets the
 * TabLayout build tabs from it. It then registers a listener that logs analytics for each
 * selection, swaps every tab to a custom view with a title and icon, and strips the tab padding.
 * The adapter's PAGE_ constants set the page positions, and the listener and the icon lookup both
 * branch on them.
 */
package com.zenvoria.android.advancedmode.reports

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvoria.android.advancedmode.progressNote.ProgressNoteFragment
import com.zenvoria.android.advancedmode.summary.SummaryFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getPatientIdData
import com.zenvoria.android.main.app.logUserTapEvent
import com.zenvoria.android.main.app.logUserViewScreenEvent
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentReportsBinding
import com.zenvoria.android.user.CTUser
import com.google.android.material.tabs.TabLayout

class ReportsFragment : Fragment() {

    private val analyticsBus: AnalyticsBus = AnalyticsBus.instance
    private lateinit var binding: FragmentReportsBinding

    companion object {
        @JvmStatic
        fun getInstance(): ReportsFragment = ReportsFragment()
    }

    /**
     * Only inflates the binding here; tabs are wired in onViewCreated after this view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareTabs()
    }

    private fun prepareTabs() {
        // The child fragment manager is used so the page fragments belong to this fragment rather
        // than to the activity.
        val adapter = ReportsViewPagerAdapter(requireContext(), childFragmentManager)
        binding.reportsViewPager.adapter = adapter

        // Creates one tab per adapter page, with the text from getPageTitle; this must come before
        // the tab loop below, which would otherwise find no tabs.
        binding.tabLayout.setupWithViewPager(binding.reportsViewPager)

        // Added after setupWithViewPager, so the tab selected during setup is not logged; only
        // later selections are.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // For either page it logs a tap event and then a view-screen event, both carrying the
            // current user's id as the patient id; a position other than 0 or 1 throws.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    when (position) {
                        ReportsViewPagerAdapter.PAGE_SUMMARY -> {
                            val patientId = CTUser.getInstance().getCurrentUserId()

                            analyticsBus.logUserTapEvent(
                                AnalyticsEvent.Types.UserTap.Subtypes.REPORT_SUMMARY,
                                getPatientIdData(patientId.toString())
                            )

                            analyticsBus.logUserViewScreenEvent(
                                AnalyticsEvent.Types.UserViewScreen.Subtypes.REPORT_SUMMARY,
                                getPatientIdData(CTUser.getInstance().getCurrentUserId().toString())
                            )
                        }
                        ReportsViewPagerAdapter.PAGE_PROGRESS_NOTE -> {
                            val patientId = CTUser.getInstance().getCurrentUserId()

                            analyticsBus.logUserTapEvent(
                                AnalyticsEvent.Types.UserTap.Subtypes.REPORT_PROGRESS_NOTE,
                                getPatientIdData(patientId.toString())
                            )

                            analyticsBus.logUserViewScreenEvent(
                                AnalyticsEvent.Types.UserViewScreen.Subtypes.REPORT_PROGRESS_NOTE,
                                getPatientIdData(CTUser.getInstance().getCurrentUserId().toString())
                            )
                        }
                        else -> throw IllegalStateException("Unknown position" + position)
                    }
                }
            }
        })

        // Tabs are gathered first and styled afterwards; null results from getTabAt are skipped.
        val tabsCount = binding.tabLayout.tabCount

        val tabsList = mutableListOf<TabLayout.Tab>()

        for (index in 0 until tabsCount) {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(index)
            tab?.let {
                tabsList.add(tab)
            }
        }

        tabsList.forEach {
            it.setCustomView(R.layout.tab_reports)
            // The custom view replaces the default tab content, so the title set by
            // setupWithViewPager is copied into it. The icon comes from the adapter by tab
            // position; for example, position 1 gets ic_detailed_report.
            it.customView?.findViewById<TextView>(R.id.tabTitleTextView)?.text = it.text
            it.customView?.findViewById<ImageView>(R.id.tabTitleImageView)
                ?.setImageDrawable(adapter.getPageIcon(it.position))
        }

        // The first child of the TabLayout is taken as the strip that holds the tab views, and
        // each tab view's padding is zeroed so the custom view fills it.
        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Maps page positions 0 and 1 to their fragments, titles and icons; PAGES_COUNT fixes the page
     * count at 2.
     */
    class ReportsViewPagerAdapter(
        val context: Context,
        fragmentManager: FragmentManager
    ) : FragmentStatePagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            return PAGES_COUNT
        }

        override fun getItem(position: Int): Fragment {
            val summaryPage = when (position) {
                // A new fragment instance is created on each call; the state adapter calls this
                // when a page needs its fragment.
                PAGE_SUMMARY -> SummaryFragment.getInstance()
                PAGE_PROGRESS_NOTE -> ProgressNoteFragment.getInstance()
                else -> throw IllegalStateException("Unknown page for position $position")
            }
            return summaryPage
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Both titles are looked up on every call, though only one is returned.
            val summaryTabTitle = PostSignUpDataHolder.getString(context, "summary")
            val progressNoteTabTitle = PostSignUpDataHolder.getString(context, "progress_note")
            val pageTitle = when (position) {
                PAGE_SUMMARY -> summaryTabTitle
                PAGE_PROGRESS_NOTE -> progressNoteTabTitle
                else -> throw IllegalStateException("Unknown title for position $position")
            }
            return pageTitle
        }

        /**
         * Unlike getItem and getPageTitle, an unknown position yields null here instead of
         * throwing.
         */
        fun getPageIcon(position: Int): Drawable? {
            val pageIcon = when (position) {
                PAGE_SUMMARY -> ContextCompat.getDrawable(context, R.drawable.ic_summary_white)
                PAGE_PROGRESS_NOTE -> ContextCompat.getDrawable(context, R.drawable.ic_detailed_report)
                else -> null
            }
            return pageIcon
        }

        companion object {

            const val PAGE_SUMMARY = 0
            const val PAGE_PROGRESS_NOTE = 1

            private const val PAGES_COUNT = 2
        }
    }
}
