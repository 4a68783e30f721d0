/*
 * Shows a Compose screen with the purchase or transfer details received as navigation arguments
 * and turns its events into navigation. A back event pops the stack. A confirm event repackages
 * the same argument data into a confirm payload and opens the confirmed screen with a
 * present-style animation. Nothing is stored here beyond the arguments, so both handlers read
 * fragData directly.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.prinodex.mazu.core.model.local.obtenix.home.MileagePurchaseAndTransferConfirmFragData
import app.ui.common.BaseFragment
import navigation.safeNavigate
import app.ui.theme.MazuTheme
import app.chars.NavAnimMethod
import app.chars.buildSpec
import viewmodel.MileagePurchaseAndTransferDetailsFragmentArgs
import app.binding2.createComposeView

class MileagePurchaseAndTransferDetailsFragment : BaseFragment() {
    /**
     * Lazily reads the navigation arguments; fragData is the single input for both the screen and
     * the confirm payload.
     */
    private val viewModel: MileagePurchaseAndTransferDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            MazuTheme {
                MileagePurchaseAndTransferDetailsScreen(
                    viewModel.fragData
                ) {
                    when(it) {
                        MileagePurchaseAndTransferEvent.OnBackPressed -> findNavController().navigateUp()
                        is MileagePurchaseAndTransferEvent.OnGoConfirm -> {
                            findNavController().safeNavigate(
                                MileagePurchaseAndTransferConfirmDirections.toConfirmedFragment(
                                    MileagePurchaseAndTransferConfirmFragData(
                                        viewModel.fragData.type,
                                        viewModel.fragData.mileage,
                                        viewModel.fragData.price?.amount,
                                        viewModel.fragData.price?.currencyCode,
                                        viewModel.fragData.currencies
                                    )
                                ),
                                buildSpec(NavAnimMethod.PRESENT).build()
                            )
                        }
                    }
                }
            }
        }
    }

}
