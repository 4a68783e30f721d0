/*
 * Lists family cards, lets the user tap cards to toggle their selection, and opens the
 * DeleteFamilyFragment destination with the chosen relations when DeleteFamilyViewModel emits a
 * selection event. DeleteFamilyViewModel holds the card list and the selection state. The adapter
 * reads that state on every bind, and each tap writes to it before the tapped row is rebound. The
 * button bar is bound to the view model's deleteButton.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.deletefamily

import app.recycler.BindingAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.account.deletefamily.DeleteFamilyCardItemData
import com.prinodex.mazu.core.model.local.obtenix.account.deletefamily.DeleteFamilyFragData
import com.prinodex.mazu.ui.common.bindWidget
import app.obtenix.auth.ObtenixSessionViewModel
import app.databinding.SelectToDeleteFamilyBinding
import app.databinding.ItemDeleteFamilyCardBinding
import obtenix.account.family.DeleteFamilyViewModel
import obtenix.account.family.FamilyCardViewModel
import app.binding2.collectLatestWhenStarted
import app.binding2.collectWhenStarted
import navigation.safeNavigate
import app.chars.buildSpec
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectToDeleteFamilyFragment : BaseFragment<SelectToDeleteFamilyBinding>() {

    private val viewModel: ObtenixSessionViewModel by activityViewModel()
    /**
     * The delete view model is scoped to this fragment but receives the activity-scoped session
     * view model as its parameter, so it works with session state that outlives this screen.
     */
    private val deleteViewModel: DeleteFamilyViewModel by viewModel {
        parametersOf(viewModel)
    }

    private fun observeFlows() {
        collectLatestWhenStarted(deleteViewModel.buttonVisibilityFlow) {
            // The emitted value is applied directly as a View visibility constant, and the
            // null-safe binding skips it once the view is gone.
            binding?.titleText?.visibility = it
        }

        // Each emission navigates once and passes only the relation of each selected card, in list
        // order.
        collectWhenStarted(deleteViewModel.selectedEvents) { cards ->
            findNavController().safeNavigate(
                directions = SelectToDeleteFamilyFragmentDirections.actionSelectToDeleteFamilyFragmentToDeleteFamilyFragment(
                    argData = DeleteFamilyFragData(cards.map { it.relation })
                ),
                navOptions = buildSpec().build()
            )
        }
    }

    private fun setupViews() = binding?.run {
        initToolbar(
            appbarBinding = toolbar,
            titleResId = R.string.lb_delete_family_title,
            leftVisible = true
        )

        // A zero change duration stops the crossfade that notifyItemChanged would otherwise play
        // on every toggle.
        familyList.itemAnimator?.changeDuration = 0L

        familyList.adapter = BindingAdapter(
            items = deleteViewModel.cards,
            layoutRes = R.layout.item_delete_family_card,
            onItemClick = { _, i ->
                deleteViewModel.toggleSelection(i)
                familyList.adapter?.notifyItemChanged(i)
            },
            onBindItem = { i ->
                (this as ItemDeleteFamilyCardBinding).familyViewModel = FamilyCardViewModel(
                    data = DeleteFamilyCardItemData(
                        relation = deleteViewModel.cards[i].relation,
                        isSelected = deleteViewModel.cards[i].isSelected
                    )
                )
            }
        )

        buttonBar.bindWidget(deleteViewModel.deleteButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeFlows()
    }
}
