/*
 * Shows a row of membership tier cards with a tab strip of dots, and a detail panel below whose
 * content depends on the navigation argument (upgrade and renewal, or other benefits). The
 * starting tier comes from the member card in the activity-scoped session view model and is passed
 * to this screen's view model. Whenever that view model's levelSelection emits, the detail panel
 * is cleared and rebuilt for the new tier. The card list and the tabs are kept in step: when a
 * scroll settles, the first visible card is selected and the tab indicator moves; selecting a tab
 * selects that level and scrolls the list to it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.cosmilelevelinfo

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TorneRiaType
import com.prinodex.mazu.core.model.local.obtenix.cosmilelevelinfo.TorneRiaInfoViewType.OTHER_BENEFITS
import com.prinodex.mazu.core.model.local.obtenix.cosmilelevelinfo.TorneRiaInfoViewType.UPGRADE_AND_RENEWAL
import torneria.ObtenixCardAdapter
import torneria.TorneRiaInfoFragmentArgs
import torneria.TorneRiaInfoViewModel
import app.databinding.TorneRiaInfoBinding
import app.databinding.LiveCountBindingBase
import app.databinding.UpgradeAndRenewalBinding
import app.binding2.firstVisiblePosition
import app.binding2.makeGone
import app.binding2.makeVisible
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.obtenix.auth.ObtenixSessionViewModel
import app.tracking.AnalyticsTracker
import app.util.orZero

class TorneRiaInfoFragment : BaseFragment<TorneRiaInfoBinding>() {

    /**
     * infoViewType drives the panel layout, toolbar title, notes text and analytics subPath, and
     * is also handed to the view model when it is created.
     */
    private val navArgs: TorneRiaInfoFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the member card response loaded elsewhere in the activity is
     * readable here.
     */
    private val memberViewModel: ObtenixSessionViewModel by activityViewModel()
    private val obtenixViewModel: TorneRiaInfoViewModel by viewModel {
        parametersOf(navArgs.infoViewType)
    }

    /**
     * Adds one detail view to llRoot but never removes any, so a caller switching levels must
     * clear llRoot first.
     */
    private fun showLevel(type: TorneRiaType) {
        binding?.apply {
            llRoot.addView(
                when (navArgs.infoViewType) {
                    UPGRADE_AND_RENEWAL -> {
                        // Inflated without a parent; the surrounding addView attaches it.
                        UpgradeAndRenewalBinding.inflate(layoutInflater, null, false).apply {
                            model = obtenixViewModel
                            // The renewal title and content are hidden only for TRAVELER.
                            if (type == TorneRiaType.TRAVELER) {
                                tvRenewalTitle.makeGone()
                                tvRenewalContent.makeGone()
                            } else {
                                tvRenewalTitle.makeVisible()
                                tvRenewalContent.makeVisible()
                            }
                        }.root
                    }
                    OTHER_BENEFITS -> LiveCountBindingBase.inflate(layoutInflater, null, false).apply {
                        viewModel = this@TorneRiaInfoFragment.obtenixViewModel
                    }.root
                }
            )
            if (navArgs.infoViewType == OTHER_BENEFITS) {
                // The INSIGHTER tier gets its own notes text.
                var textResId = R.string.lb_tier_benefit_notes_content
                if (type == TorneRiaType.INSIGHTER) {
                    textResId = R.string.lb_tier_benefit_notes_only_insighter
                }
                tvCurrentLevelDesc.text = HtmlCompat.fromHtml(getString(textResId), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            // The level's ordinal doubles as the list position and tab index. This holds because
            // the adapter and the tabs are both built from TorneRiaType.entries in the same
            // order.
            val position = type.ordinal
            recyclerView.scrollToPosition(position)
            // setScrollPosition only moves the indicator and does not select a tab, so the tab
            // listener is not triggered from here.
            tab.setScrollPosition(position, 0f, true)
        }
    }

    /**
     * Position-to-level mapping by declaration order, e.g. index 0 is the first entry of
     * TorneRiaType.
     */
    private fun levelAt(index: Int): TorneRiaType = TorneRiaType.entries[index]

    private fun setupViews() {
        binding?.apply {
            vm = obtenixViewModel

            initToolbar(
                appBar,
                titleResId = when (navArgs.infoViewType) {
                    UPGRADE_AND_RENEWAL -> R.string.btn_tier_upgrade_renewal
                    OTHER_BENEFITS -> R.string.lb_tier_benefits_title
                },
                rightVisible = true,
            ) {
                // click close btn
                screenPath?.let { AnalyticsTracker.logClick("appCloseBtn", it) }
                findNavController().navigateUp()
            }

            recyclerView.adapter = ObtenixCardAdapter(TorneRiaType.entries)

            // initialize view model
            val retrievedLevel = memberViewModel.retrieveResp.value?.memberCard?.tier
            obtenixViewModel.selectLevel(TorneRiaType.fromTierCode(retrievedLevel))

            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Acting only once the list is idle avoids selecting every card passed
                        // during a fling.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val currentPosition = recyclerView.firstVisiblePosition()
                            val selectedLevel = levelAt(currentPosition)
                            obtenixViewModel.selectLevel(selectedLevel)
                            tab.setScrollPosition(currentPosition, 0F, true)
                        }
                    }
                }
            )

            // Tabs are cleared before adding so there is exactly one tab per level, each dot named
            // after its level.
            tab.removeAllTabs()
            TorneRiaType.entries.forEach { level ->
                tab.addTab(tab.newTab().setContentDescription(level.cardName))
            }

            tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab position becomes 0, the first level.
                    obtenixViewModel.selectLevel(levelAt(tab?.position.orZero()))
                    // Posting delays the smooth scroll until the current event pass has finished.
                    recyclerView.post {
                        recyclerView.smoothScrollToPosition(tab?.position.orZero())
                    }
                }

            })

            // A null selection gives ordinal 0, so the first level is shown.
            showLevel(
                TorneRiaType.entries[obtenixViewModel.selectedLevel.value?.ordinal.orZero()]
            )

            // Runs after showLevel, so the plain upgrade notes are set here, while the benefits
            // text set by showLevel gets clickable links.
            when (navArgs.infoViewType) {
                UPGRADE_AND_RENEWAL -> {
                    tvCurrentLevelDesc.text = getString(R.string.lb_tier_upgrade_renewal_notes_content)
                }
                OTHER_BENEFITS -> {
                    tvCurrentLevelDesc.movementMethod = LinkMovementMethod.getInstance()
                }
            }

        }
    }

    private fun observeLevelSelection() {
        obtenixViewModel.levelSelection.observe(viewLifecycleOwner) { type ->
            binding?.llRoot?.removeAllViews()
            showLevel(type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the analytics path before the view exists, so screenPath-based click logging uses
        // the path for this view type.
        subPath =
            when (navArgs.infoViewType) {
                UPGRADE_AND_RENEWAL -> "obtenix/obtenix-plan/tier-upgrade-and-renewal"
                OTHER_BENEFITS -> "obtenix/obtenix-plan/tier-privileges"
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews runs first so that the adapter, listeners and initial panel exist before
        // selections are observed.
        setupViews()
        observeLevelSelection()
    }
}
