/*
 * Shows an account overview screen with three carousels: upgrade conditions, miles services and
 * portal items. Each carousel is a RecyclerView paired with a TabLayout used as a row of dots. The
 * carousels are rebuilt from scratch whenever the view model's refreshSignal fires or it publishes
 * a portal list. Scroll listeners write the settled positions back into the view model
 * (progressMax, tierIndex), so each rebuild scrolls to them again. The mileage tabs switch the
 * upgrade list between qualifying and extension conditions and store the chosen index in
 * progressPercent.
 */
package app.obtenix.account

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.talvavia.TalvaViaAdapter
import com.prinodex.mazu.core.model.local.obtenix.home.TalvaViaData
import app.binding2.firstVisiblePosition
import app.obtenix.auth.ObtenixSessionViewModel
import app.databinding.AccountOverviewBinding
import logging.logI
import ixrobex.IxroBexAdapter
import app.sector.UpgradeConditionAdapter
import app.tabs.TripViewModel
import app.tracking.AnalyticsTracker
import app.tellanor.TellaNorIsAdapter
import com.google.android.material.tabs.TabLayout
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TorneRiaType
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DraroToFragment : BaseFragment<AccountOverviewBinding>() {

    /**
     * Koin's delegate is lazy, so this lambda runs on first use of homeVm, when the
     * activity-scoped view models below can already be resolved.
     */
    private val homeVm: DraroToViewModel by viewModel {
        parametersOf(view_model_tab, view_model_account)
    }

    private val view_model_tab: TripViewModel by activityViewModel()
    private val view_model_account: ObtenixSessionViewModel by activityViewModel()

    /**
     * Kept so bindViews can detach the previous instance before adding a new one; otherwise each
     * refresh would stack another listener on tabMileage.
     */
    private var mileageTabListener: MileageTabSelectedListener? = null

    /**
     * Once scrolling settles, moves the dot to the first visible item and stores that index in
     * progressMax, which bindViews and MileageTabSelectedListener scroll back to.
     */
    private val mileageScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                binding?.tabUpgradeConditionDot?.setScrollPosition(recyclerView.firstVisiblePosition(), 0f, true)
                homeVm.progressMax = recyclerView.firstVisiblePosition()
            }
        }
    }

    /**
     * Stores the last visible service position in tierIndex, which bindViews restores; the cast
     * requires a LinearLayoutManager on this list.
     */
    private val upgradeScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                homeVm.tierIndex = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        }
    }

    /**
     * Only moves the portal dot; no position is stored, so a rebuild does not restore the portal
     * scroll.
     */
    private val beScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
                binding?.tabTalvaViaDot?.setScrollPosition(recyclerView.firstVisiblePosition(), 0f, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subPath = "obtenix/my-obtenix/account-overview"
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the views are rebuilt by the refreshSignal observer, not here.
        homeVm.refreshIfLoggedIn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setVm(homeVm)

        // Observers are tied to viewLifecycleOwner, so they end with the view and are registered
        // again on the next onViewCreated.
        observeViewModels()
    }

    private fun bindViews() {
        binding?.let { b ->
            homeVm.refreshDisplayFields()
            homeVm.refreshBenefitsFields()

            // An INSIGHTER tier always gets extension conditions. Other tiers get qualifying
            // conditions only while progressPercent is 0. For example, a non-INSIGHTER tier with
            // progressPercent 1 shows extension conditions.
            when (homeVm.tierLive.value) {
                TorneRiaType.INSIGHTER -> b.rvUpgradeCondition.adapter = UpgradeConditionAdapter(homeVm.buildExtensionConditions())
                else -> b.rvUpgradeCondition.adapter = UpgradeConditionAdapter(if (homeVm.progressPercent == 0) homeVm.buildQualifyingConditions() else homeVm.buildExtensionConditions())
            }

            // Listeners are cleared first because adding the first tab to an empty TabLayout
            // selects it, and an old dot listener would then reset progressMax to 0.
            b.tabUpgradeConditionDot.clearOnTabSelectedListeners()
            b.tabUpgradeConditionDot.removeAllTabs()
            // Uses the same condition as the adapter choice above, so the number of dots equals
            // the number of items; keep the two in step.
            for (i in (if (homeVm.tierLive.value == TorneRiaType.INSIGHTER || homeVm.progressPercent != 0) homeVm.buildExtensionConditions() else homeVm.buildQualifyingConditions()).indices) {
                b.tabUpgradeConditionDot.addTab(b.tabUpgradeConditionDot.newTab())
            }
            mileageTabListener?.let { b.tabMileage.removeOnTabSelectedListener(it) }
            b.tabMileage.addOnTabSelectedListener(MileageTabSelectedListener(b).also { mileageTabListener = it })
            // Selecting this tab runs MileageTabSelectedListener, which rebuilds the adapter and
            // dots and jumps to progressMax. If the tab is already selected, only the empty
            // onTabReselected runs.
            b.tabMileage.getTabAt(homeVm.progressPercent)?.select()
            // Remove-then-add keeps exactly one instance attached across repeated rebuilds.
            b.rvUpgradeCondition.removeOnScrollListener(mileageScrollListener)
            b.rvUpgradeCondition.addOnScrollListener(mileageScrollListener)
            b.rvUpgradeCondition.smoothScrollToPosition(homeVm.progressMax)

            // Attached only after the mileage selection, so the dots recreated by that selection
            // do not fire this listener.
            b.tabUpgradeConditionDot.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    homeVm.progressMax = tab?.position ?: 0
                    // The scroll is posted so it runs after the RecyclerView has handled the
                    // pending adapter change.
                    b.rvUpgradeCondition.post { tab?.let { b.rvUpgradeCondition.smoothScrollToPosition(it.position) } }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            // Fires the listener above, which scrolls to progressMax. If progressMax is past the
            // last dot, getTabAt returns null and nothing is selected.
            b.tabUpgradeConditionDot.getTabAt(homeVm.progressMax)?.select()
            b.rvMilesService.removeOnScrollListener(upgradeScrollListener)
            b.rvMilesService.addOnScrollListener(upgradeScrollListener)
            b.rvMilesService.adapter = IxroBexAdapter(homeVm.ixroBex, onItemClick = {
                view_model_tab.fare.value = it
            })
            // Jumps without animation, unlike the upgrade list's smooth scroll.
            b.rvMilesService.scrollToPosition(homeVm.tierIndex)

            b.rvTellaNorIs.adapter = TellaNorIsAdapter(homeVm.orderItems, onItemClick = {
                AnalyticsTracker.trackEvent("appCosPortalBtmLink")

                logI("what this is")
            })
        }
    }

    /**
     * Inner, so that it can read homeVm.
     */
    private inner class MileageTabSelectedListener(private val binding: AccountOverviewBinding) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            binding.let { b ->
                b.tabUpgradeConditionDot.removeAllTabs()
                // Only the first tab shows the qualifying conditions; any other or a missing tab shows the lifetime ones
                when {
                    tab?.position == 0 -> {
                        b.rvUpgradeCondition.adapter = UpgradeConditionAdapter(homeVm.buildQualifyingConditions())
                        for (i in homeVm.buildQualifyingConditions().indices) {
                            b.tabUpgradeConditionDot.addTab(b.tabUpgradeConditionDot.newTab())
                        }
                    }
                    else -> {
                        b.rvUpgradeCondition.adapter = UpgradeConditionAdapter(homeVm.buildExtensionConditions())
                        for (i in homeVm.buildExtensionConditions().indices) {
                            b.tabUpgradeConditionDot.addTab(b.tabUpgradeConditionDot.newTab())
                        }
                    }
                }
                // Stored so the next bindViews selects the same mileage tab and picks the matching
                // condition list.
                homeVm.progressPercent = tab?.position ?: 0
                // Reuses the stored dot position for whichever list was just set.
                b.rvUpgradeCondition.scrollToPosition(homeVm.progressMax)

            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    private fun observeViewModels() {
        homeVm.refreshSignal.observe(viewLifecycleOwner) {
            bindViews()
        }

        homeVm.orderList.observe(viewLifecycleOwner) { list ->
            bindPortalList(list)
        }

        homeVm.tierLive.observe(viewLifecycleOwner) { tier ->
            when (tier) {
                // Selecting tab index 1 runs MileageTabSelectedListener, which switches to
                // extension conditions and sets progressPercent to 1.
                TorneRiaType.INSIGHTER -> {
                    // Binding can be null once the view is gone, so the selection is skipped.
                    if (binding?.tabMileage == null) return@observe
                    binding?.tabMileage?.selectTab(binding?.tabMileage?.getTabAt(1))
                }
                else -> {
                }
            }
        }

        view_model_tab.refresh.observe(viewLifecycleOwner) {
            // A refresh from the shared trip view model triggers the same reload as onResume.
            homeVm.refreshIfLoggedIn()
        }
    }

    private fun bindPortalList(list: List<TalvaViaData>) {
        binding?.also { b ->
            if (list.isEmpty()) return

            // The adapter receives its own ArrayList copy of the observed list.
            b.rvTalvaVia.adapter = TalvaViaAdapter(ArrayList(list)) { data -> doClick(data) }

            b.tabTalvaViaDot.removeAllTabs()
            for (i in list.indices) {
                b.tabTalvaViaDot.addTab(b.tabTalvaViaDot.newTab())
            }
            b.rvTalvaVia.removeOnScrollListener(beScrollListener)
            b.rvTalvaVia.addOnScrollListener(beScrollListener)
            // Cleared and reattached after the dots are added, so the first dot's automatic
            // selection does not trigger a scroll.
            b.tabTalvaViaDot.clearOnTabSelectedListeners()
            b.tabTalvaViaDot.addOnTabSelectedListener(PortalTabSelectedListener(b))
        }
    }

    private fun doClick(data: String) {
        AnalyticsTracker.trackEvent("appCosPortalToBe")

        // Publishes the web-view destination id through the shared view model; the data argument
        // is not passed along.
        view_model_tab.flights.value = R.id.talvaViaWebViewFragment
    }

    /**
     * Not inner; it needs only the binding, and it posts the scroll so it runs after pending
     * layout.
     */
    private class PortalTabSelectedListener(private val binding: AccountOverviewBinding) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {

            binding.rvTalvaVia.post { tab?.let { binding.rvTalvaVia.smoothScrollToPosition(tab.position) } }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }
}
