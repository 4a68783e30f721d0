/*
 * Builds the account overview as one RecyclerView that stacks four sections in a ConcatAdapter:
 * profile rows, email and password rows, family members and a notes footer. Each section reads a
 * list owned by ZalveTixViewModel, and that view model's LiveData signals here trigger full
 * notifyDataSetChanged redraws. Taps inside rows arrive as view ids and are written to the shared
 * TripViewModel's flights value. Refresh events are copied into that model's loading value. The
 * adapters are lateinit, so setupAdapters must finish before observeData registers observers that
 * touch them.
 */
package app.account.viewmodel

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import app.base.BaseFragment
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import app.obtenix.auth.ObtenixSessionViewModel
import app.databinding.DashboardAccountBinding
import app.recycler.BindingAdapter
import androidx.databinding.library.baseAdapters.BR
import app.tabs.TripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.account.FamilyMemberLoadingData
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.data.repository.UtilitiesRepository
import zalvetix.FamilyMemberAdapter
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountOverviewFragment : BaseFragment<DashboardAccountBinding>() {
    /**
     * Both activity-scoped models are shared with other fragments in the same activity, so values
     * written to them outlive this fragment.
     */
    private val profileViewModel by activityViewModel<ObtenixSessionViewModel>()
    private val familyViewModel by activityViewModel<TripViewModel>()
    /**
     * The screen's own view model receives the shared session model as its constructor parameter
     * through Koin.
     */
    private val accountViewModel by viewModel<ZalveTixViewModel> {
        parametersOf(profileViewModel)
    }

    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var profileAdapter: BindingAdapter
    private lateinit var emailPasswordAdapter: BindingAdapter
    private lateinit var zalveTixAdapter: FamilyMemberAdapter
    private lateinit var footerAdapter: BindingAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subPath = "obtenix/my-obtenix/account-overview"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(accountViewModel)
        // Assigns every lateinit adapter that observeData uses, so swapping these two calls would
        // throw UninitializedPropertyAccessException.
        setupAdapters()
        observeData()
    }

    private fun setupAdapters() {
        val binding = binding ?: return

        // Sections appear top to bottom in the order their adapters are added below.
        concatAdapter = ConcatAdapter()

        // Each bind creates a fresh PersonalInfoViewModel from the item at that position, cast to
        // RetrieveResp; an item of any other type throws ClassCastException.
        profileAdapter = BindingAdapter(
            accountViewModel.retrieveResults,
            R.layout.item_obtenix_account_profile,
            onBindItem = { position ->
                val profileViewModel = PersonalInfoViewModel(
                    accountViewModel.retrieveResults[position] as RetrieveResp,
                    get<UtilitiesRepository>(),
                    get()
                )
                profileViewModel.saveEvent.observe(viewLifecycleOwner) {
                    navigateTo(R.id.updateProfileFragment)
                }
                setVariable(BR.viewModel, profileViewModel)
            }
        )
        concatAdapter.addAdapter(profileAdapter)

        emailPasswordAdapter = BindingAdapter(
            accountViewModel.emailAddresses,
            R.layout.item_obtenix_account_email_and_password,
            onBindItem = { position ->
                val emailPasswordViewModel = AccountSettingsViewModel(accountViewModel.emailAddresses[position] as String)
                emailPasswordViewModel.clickEvent.observe(viewLifecycleOwner) {
                    // clickEvent carries the id of the tapped view; any id other than these two is
                    // ignored.
                    when (it) {
                        R.id.tvEmailSetting -> {
                            navigateTo(R.id.changeEmailFragment)
                        }
                        R.id.tvPasswordSetting -> {
                            navigateTo(R.id.talvoVioFragment)
                        }
                    }
                }
                setVariable(BR.viewModel, emailPasswordViewModel)
            }
        )
        concatAdapter.addAdapter(emailPasswordAdapter)

        // The lambda opens the family account page, built from a string resource, in a Custom Tab.
        zalveTixAdapter = FamilyMemberAdapter(accountViewModel.familyItems) {
            requireContext().openCustomTab(getTransformedString(R.string.url_family_account))
        }
        concatAdapter.addAdapter(zalveTixAdapter)
        // The family adapter reports taps as view ids, routed like the email section's ids.
        zalveTixAdapter.selection.observe(viewLifecycleOwner) {
            when (it) {
                R.id.tvAddNewFamily -> {
                    navigateTo(R.id.addFamilyFragment)
                }

                R.id.tvDeleteSubMembers -> {
                    navigateTo(R.id.selectToDeleteFamilyFragment)
                }
            }
        }

        // No onBindItem is passed, so footer rows bind without a per-row view model.
        footerAdapter = BindingAdapter(
            accountViewModel.titleItems,
            R.layout.item_obtenix_account_notes,
        )
        concatAdapter.addAdapter(footerAdapter)

        binding.rvAccounts.adapter = concatAdapter

        // Each refresh value is forwarded to the shared loading state, which other screens can
        // observe.
        accountViewModel.refreshEvent.observe(viewLifecycleOwner) {
            familyViewModel.loading.value = it
        }
    }

    private fun observeData() {
        accountViewModel.retrieveLiveData.observe(viewLifecycleOwner) {
            // One retrieve signal redraws both the profile and email sections.
            profileAdapter.notifyDataSetChanged()
            emailPasswordAdapter.notifyDataSetChanged()
        }
        accountViewModel.familyItemsUpdate.observe(viewLifecycleOwner) {
            zalveTixAdapter.notifyDataSetChanged()
        }

        accountViewModel.titleUpdate.observe(viewLifecycleOwner) {
            footerAdapter.notifyDataSetChanged()
        }

        accountViewModel.loadingState3.observe(viewLifecycleOwner) {
            // On each true value, a FamilyMemberLoadingData placeholder is appended to the family
            // list, the default title is set, and the family section is redrawn; false values do
            // nothing.
            if (it) {
                accountViewModel.familyItems.add(FamilyMemberLoadingData())
                accountViewModel.setDefaultTitle()
                zalveTixAdapter.notifyDataSetChanged()
            }
        }

        // Routes the view model's errorEvent through the base class's observeErrors.
        observeErrors(accountViewModel.errorEvent)
    }

    // Navigation is handled by the activity-scoped view model.
    private fun navigateTo(viewId: Int) = familyViewModel.flights.setValue(viewId)

}
