/*
 * Hosts a tabbed dashboard: a ViewPager2 with swiping turned off shows one child fragment per
 * TabPageType entry, titled through a TabLayoutMediator, and each page change is saved in the
 * activity-scoped TripViewModel and sent to analytics. The fragment then observes that view
 * model's LiveData streams. Destination ids become navigation actions with push or present
 * animations, service types become screens or custom tabs, tab indexes become page switches, and
 * messages become a blocking dialog. onViewCreated runs setupViewPager before observeViewModels,
 * so the pager and its adapter exist before any observer touches them. A fragment-scoped
 * LoginGuardViewModel gets requireLogin on view creation, and its login event pops the navObtenix
 * destination off the back stack.
 */
package com.prinodex.mazu.ui.obtenix.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.account.viewmodel.AccountOverviewFragment
import app.base.BaseFragment
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.asLiveData
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.obtenix.DalnoZoFragment
import app.obtenix.account.DraroToFragment
import app.obtenix.auth.ObtenixNavigator
import app.databinding.DashboardFragmentBinding
import logging.Logger2
import navigation.safeNavigate
import navigation.findNavControllerOrNull
import app.range.MileageDetailFragment
import app.tabs.LoginGuardViewModel
import app.tabs.TabsPagerAdapter
import app.tabs.TripViewModel
import app.tracking.AnalyticsTracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.TabPageType
import com.prinodex.mazu.core.model.local.obtenix.cosmilelevelinfo.TorneRiaInfoViewType
import com.prinodex.mazu.core.model.local.obtenix.home.MilesServiceType
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.DalnoZoData
import com.prinodex.mazu.core.model.local.obtenix.rertroclaim.DalnoZoType
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.afollestad.materialdialogs.MaterialDialog

class DashboardFragment : BaseFragment<DashboardFragmentBinding>(), ObtenixNavigator {
    /**
     * Scoped to the activity, so the same instance, including its pageIndex, is shared with other
     * fragments of that activity and outlives this fragment's view.
     */
    private val obtenixViewModel by activityViewModel<TripViewModel>()
    /**
     * Scoped to this fragment, so it is recreated along with the fragment.
     */
    private val levelViewModel by viewModel<LoginGuardViewModel>()
    /**
     * Built from TabPageType.entries in declaration order, so list index equals enum ordinal;
     * bindTabTitle indexes it by pager position and passes the result to getText as a string
     * resource id.
     */
    private val tabTitles = TabPageType.entries.map { it.tabTextFromType }

    /**
     * iterate ViewPager init TabLayout
     */
    private fun setupViewPager() {
        binding?.let {
            initToolbar(
                it.includeHeader,
                titleResId = R.string.lb_obtenix_title
            )
            it.tabLayout.apply {
                // Waits for pre-draw so width is already measured; a 400 px wide tab strip gets an
                // 80 px fading edge.
                doOnPreDraw { setFadingEdgeLength((width * 0.2).toInt()) }
            }

            val tabPages = TabPageType.entries
            // Fragments are created in the same entries order, so adapter position equals
            // TabPageType ordinal, which trackTabSelected, onResume and the error observer rely
            // on.
            val pagerAdapter = TabsPagerAdapter(childFragmentManager, lifecycle).apply {
                setFragments(tabPages.map { createTabFragment(it) })
            }

            it.pager.apply {
                adapter = pagerAdapter
                // Swiping is off, so pages change only through tab taps or setCurrentItem calls.
                isUserInputEnabled = false
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Stored so onResume can tell whether the HOME page is the one showing.
                        obtenixViewModel.pageIndex = position
                        trackTabSelected(position)
                        super.onPageSelected(position)
                    }
                })
            }

            // The lambda runs once per position when attach builds the tabs, giving each tab its
            // title.
            TabLayoutMediator(
                it.tabLayout,
                it.pager
            ) { tab, position -> bindTabTitle(tab, position) }.attach()
        }
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = getText(tabTitles[position])
    }

    private fun observeViewModels() {
        obtenixViewModel.run {
            binding?.run {
                // Each emitted destination id maps to a generated directions action; any id
                // without a branch throws IllegalArgumentException, so a new destination needs a
                // branch here and possibly in the animation choice below.
                flights.observe(viewLifecycleOwner) { navigationDestId ->
                    val action = DashboardFragmentDirections.run {
                        when (navigationDestId) {
                            R.id.addFamilyFragment -> toAddFamilyAction()
                            R.id.talvaViaWebViewFragment -> toTalvaViaWebView()
                            R.id.btnGoDalnoZo -> toNavDalnoZo(
                                DalnoZoData(DalnoZoType.RETRO_CLAIM_JX)
                            )
                            R.id.btnGoDalnoZoPartner -> toNavDalnoZo(
                                DalnoZoData(DalnoZoType.RETRO_CLAIM_PARTNER)
                            )
                            R.id.changeEmailFragment -> toChangeEmail()
                            R.id.talvoVioFragment -> toTalvoVio()
                            R.id.imgObtenixCard -> toObtenixCard()
                            R.id.selectToDeleteFamilyFragment -> toSelectToDeleteFamily()
                            R.id.tvOtherBenefit -> {
                                AnalyticsTracker.instance.logClick("appCosPortalOtherInfo", "tier-privileges")
                                toTorneRiaInfo(TorneRiaInfoViewType.OTHER_BENEFITS)
                            }
                            R.id.tvUpgradeAndReneweal -> {
                                AnalyticsTracker.instance.logClick("appCosPortalOtherInfo", "tier-upgrade-and-renewal")
                                toTorneRiaInfo(TorneRiaInfoViewType.UPGRADE_AND_RENEWAL)
                            }
                            R.id.updateProfileFragment -> toUpdateProfile()
                            else -> throw IllegalArgumentException("you need add your navigate target id here")
                        }
                    }
                    val navController = findNavController()
                    // These six ids open with the PRESENT animation and all other ids use PUSH;
                    // for example, imgObtenixCard is presented, while changeEmailFragment is
                    // pushed.
                    val navSpec = buildSpec(
                        when (navigationDestId) {
                            R.id.talvoVioFragment,
                            R.id.btnGoDalnoZo,
                            R.id.btnGoDalnoZoPartner,
                            R.id.tvOtherBenefit,
                            R.id.tvUpgradeAndReneweal,
                            R.id.imgObtenixCard -> NavAnimMethod.PRESENT
                            else -> NavAnimMethod.PUSH
                        }
                    ).build()

                    navController.safeNavigate(action, navSpec)
                }

                fare.observe(viewLifecycleOwner) {
                    when (it) {
                        // Booking does not navigate inside this graph; it logs the click and hands
                        // control to the main activity through onCancel.
                        MilesServiceType.BOOKING -> {
                            AnalyticsTracker.instance.logClick("appCosPortalToBkg")
                            this@DashboardFragment.mainActivity?.onCancel()
                        }
                        MilesServiceType.AWARD -> {
                            findNavController()
                                .safeNavigate(
                                    DashboardFragmentDirections.toAwardFlightSearch(RedeemType.JX),
                                    buildSpec().build()
                                )
                        }
                        MilesServiceType.ALLIANCE_AWARD -> {
                            findNavController()
                                .safeNavigate(
                                    DashboardFragmentDirections.toPartnerRedemption(),
                                    buildSpec().build()
                                )
                        }
                        // Upgrade, purchase and transfer open an external custom tab instead of a
                        // screen; purchase and transfer load the same URL resource.
                        MilesServiceType.UPGRADE -> {
                            requireContext().openCustomTab(this@DashboardFragment.getTransformedString(R.string.url_obtenix_redeem_upgrade_award))
                        }
                        MilesServiceType.PURCHASE_AWARD_MILES -> {
                            requireContext().openCustomTab(this@DashboardFragment.getTransformedString(R.string.url_obtenix_redeem_award_ticket))
                        }
                        MilesServiceType.TRANSFER_AWARD_MILES -> {
                            requireContext().openCustomTab(this@DashboardFragment.getTransformedString(R.string.url_obtenix_redeem_award_ticket))
                        }
                        else -> {
                            // Service types without a branch only produce a debug log.
                            Logger2.d("go to fly")
                        }
                    }
                }

                // The value is a tab index; jumping without animation still fires onPageSelected,
                // so pageIndex and the analytics event update as they would for a tab tap.
                error.observe(viewLifecycleOwner) { index ->
                    pager.setCurrentItem(index, false)

                    when (index) {
                        // Posting on baggage happens only when the target is the mileage detail
                        // page; other indexes just switch pages.
                        TabPageType.MILEAGE_DETAIL.ordinal -> this@DashboardFragment.obtenixViewModel.baggage.postValue(Unit)
                    }
                }

                loading.observe(viewLifecycleOwner) {
                    // Confirming the dialog clears the Obtenix session before navigating, so the
                    // next screen starts without the old session.
                    MaterialDialog(requireContext()).apply {
                        // The dialog cannot be dismissed by back press or outside touch, so the
                        // confirm button is the only way to continue.
                        cancelable(false)
                        message(text = it.message(requireContext()))
                        show()
                        positiveButton(R.string.btn_confirm) {
                            mainActivity?.clearObtenixSession()
                            this@DashboardFragment.navigateToObtenix(this@DashboardFragment.findNavControllerOrNull())
                        }
                    }
                }

                loadingState.asLiveData().observe(viewLifecycleOwner) {
                    // GONE rather than INVISIBLE, so the footer takes no layout space while
                    // loadingState is false.
                    includeFooter.root.visibility = if (it) View.VISIBLE else View.GONE
                }

                // Qualified with the fragment because inside run the receiver is the view model;
                // this passes TripViewModel's errorEvent to the shared error handling.
                this@DashboardFragment.observeErrors(errorEvent)
            }
        }

        levelViewModel.run {
            loginEvent.observe(viewLifecycleOwner) {
                val navController = findNavController()// current nav controller
                // Inclusive pop removes navObtenix itself along with everything above it.
                navController.popBackStack(R.id.navObtenix, true)
            }

            // Routes the login guard view model's errors through the same handler as the trip view
            // model's.
            observeErrors(errorEvent)
        }
    }

    /**
     * create tab fragment for the given tab type
     * @param tab the tab type decide what kind of new fragment should be created
     */
    private fun createTabFragment(tab: TabPageType): Fragment = when (tab) {
        // The when is exhaustive over the enum with no else branch, so adding a TabPageType entry
        // fails to compile until a fragment is chosen here.
        TabPageType.HOME ->
            DraroToFragment()
        TabPageType.ACCOUNT ->
            AccountOverviewFragment()
        TabPageType.RETRO_CLAIM ->
            DalnoZoFragment()
        TabPageType.MILEAGE_DETAIL ->
            MileageDetailFragment()
    }

    /**
     * when user currently select tab send event to analytics
     *
     * [TabPageType]
     */
    private fun trackTabSelected(index: Int) {
        ("appCosPortalTab" to when (index) {
            // Pairs the fixed event name with an action chosen by ordinal; an index equal to
            // RETRO_CLAIM.ordinal logs the action retro-claim, and an index matching no entry
            // yields null, so nothing is logged.
            TabPageType.HOME.ordinal ->
                "member-home"
            TabPageType.ACCOUNT.ordinal ->
                "my-account"
            TabPageType.RETRO_CLAIM.ordinal ->
                "retro-claim"
            TabPageType.MILEAGE_DETAIL.ordinal ->
                "statment"
            else -> null
        }).let { (eventName, eventAction) ->
            eventAction?.let {
                AnalyticsTracker.instance.logClick(eventName, eventAction)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refresh is posted only when the home page is current; returning to the fragment while
        // another tab is showing triggers nothing.
        if (obtenixViewModel.pageIndex == TabPageType.HOME.ordinal) {
            obtenixViewModel.refresh.postValue(Unit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the views are wired, so the login check starts as soon as the view exists.
        levelViewModel.requireLogin()
        // Gives the layout's data binding the login guard view model.
        binding?.setViewModel(levelViewModel)

        // Must come before observeViewModels, since the error observer calls pager.setCurrentItem
        // and needs the adapter already set.
        setupViewPager()
        observeViewModels()
    }

}
