/*
 * Hosts a Compose screen that describes a fare product. The fare product and cabin code come from
 * navigation arguments, and the redeem type comes from a view model scoped to the navNordeRa back
 * stack entry. The screen reports user actions as FareConditionsEvents: Back pops this fragment,
 * and GoServicesUrl opens the partnership URL in a custom tab. Fragments that request
 * RedeemTypeViewModel with the same owner entry get the same instance, so they see the same redeem
 * type.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.aboutaward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import nordera.AboutNordeRaFragmentArgs
import com.prinodex.cale.R
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog2.RedeemTypeViewModel
import app.ui.theme.MazuTheme

/**
 * 兌換商品的說明
 */
class AboutNordeRaFragment: BaseFragment() {

    private val args by navArgs<AboutNordeRaFragmentArgs>()

    // Shared with the award ticket navigation graph
    private val redeemViewModel: RedeemTypeViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.navNordeRa) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = createComposeView {
        MazuTheme {
            // Reading redeemViewModel resolves the navNordeRa back stack entry.
            // getBackStackEntry throws if that graph is not on the back stack.
            AboutNordeRaScreen(
                fareProduct = args.fareProduct,
                cabinCode = args.cabinCode,
                redeemType = redeemViewModel.getRedeemType(),
                onEvent = { event ->
                    when (event) {
                        // The when covers both subclasses of the sealed class, so adding a new
                        // event type will require a branch here.
                        FareConditionsEvents.Back -> {
                            findNavController().popBackStack()
                        }
                        is FareConditionsEvents.GoServicesUrl -> {
                            // context is null once the fragment is detached, and the tab is then
                            // silently not opened.
                            context?.openCustomTab(getTransformedString(R.string.url_partnership))
                        }
                    }
                }
            )
        }
    }
}
