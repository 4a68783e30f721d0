/*
 * Shows the confirmation step of a mileage purchase or transfer and routes its actions: Back and
 * Close pop the back stack, Payment opens the payment destination, and Completed opens the
 * completion screen. A fragment result listener, registered in onCreate and cleared in onDestroy,
 * waits for a result under "requestMileagePayment". A result code of 1 makes the view model, built
 * from fragData, load the transaction.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.MazuTheme
import app.chars.buildSpec
import viewmodel.MileagePurchaseAndTransferConfirmedFragmentArgs

class MileagePurchaseAndTransferConfirmedFragment : BaseFragment() {

    private val confirmViewModel: MileagePurchaseAndTransferConfirmedFragmentArgs by navArgs()

    /**
     * Created lazily on first access; Koin receives fragData through parametersOf, so the
     * navigation arguments must be present by then.
     */
    private val paymentViewModel: MileagePurchaseAndTransferViewModel by viewModel {
        parametersOf(confirmViewModel.fragData)
    }

    private fun onPaymentResult(requestKey: String, bundle: Bundle) {
        // Result code 1 means the payment went through
        val result = bundle.getInt("resultCode")
        if (result == 1) {
            paymentViewModel.loadTransaction()
        }
    }

    private fun registerPaymentResultListener() {
        // The key must match the one the payment screen uses when it sets its result. With this
        // fragment as lifecycle owner, a result is delivered only once the fragment is at least
        // STARTED.
        parentFragmentManager.setFragmentResultListener("requestMileagePayment", this) { requestKey, bundle ->
            onPaymentResult(requestKey, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering in onCreate puts the listener in place before the payment screen can return
        // a result.
        registerPaymentResultListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            MazuTheme {
                MileagePurchaseAndTransferConfirmedScreen(
                    fragData = confirmViewModel.fragData,
                    onAction = {
                        when (it) {
                            // Back and Close are handled the same way.
                            ConditionType.Back, ConditionType.Close -> {
                                // 上一頁
                                findNavController().popBackStack()
                            }

                            is ConditionType.Payment -> {
                                // 付款
                                findNavController().safeNavigate(
                                    MileagePurchaseAndTransferFragmentDirections.actionToPayment(parameter = it.parameter),
                                    buildSpec().build()
                                )
                            }

                            is ConditionType.Completed -> {
                                // 儲值完成
                                findNavController().safeNavigate(
                                    MileagePurchaseAndTransferFragmentDirections.actionToCompleted(
                                        type = confirmViewModel.fragData.type,
                                        cartId = it.cartId
                                    ),
                                    buildSpec().build()
                                )
                            }

                            else -> {}
                        }
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        // Removes the listener for this key before the fragment goes away.
        parentFragmentManager.clearFragmentResultListener("requestMileagePayment")

        super.onDestroy()
    }

}
