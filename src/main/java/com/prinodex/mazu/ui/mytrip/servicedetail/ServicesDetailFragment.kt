/*
 * Shows the service items of the current trip order in a vertical list. ServiceDetailViewModel
 * builds the items from the order in the activity-scoped MyTripViewModel plus the navigation
 * arguments (currencies, data list, detail type), and ServiceDetailAdapter renders them. The order
 * is read once when the view is created; when it is null the list gets no adapter and stays empty,
 * but the toolbar is still set up.
 */
package com.prinodex.mazu.ui.mytrip.servicedetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.prinodex.cale.R
import app.databinding.FragmentServiceDetailBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.servicedetail.ServiceDetailAdapter
import services.ServiceDetailViewModel
import apierror.MyTripViewModel

class ServicesDetailFragment : BaseFragment<FragmentServiceDetailBinding>() {
    private val navArgs: ServicesDetailFragmentArgs by navArgs()

    private val serviceViewModel: ServiceDetailViewModel by viewModel()
    /**
     * Activity-scoped, so it holds the same order that earlier screens in this activity loaded.
     */
    private val orderViewModel: MyTripViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.setViewModel(orderViewModel)

            val list: RecyclerView = it.recyclerView
            list.layoutManager = LinearLayoutManager(context)

            // Read once rather than observed, so an order that arrives or changes later does not
            // rebuild the list.
            val orderResponse = (orderViewModel.orderRespLive.value)
            if (orderResponse != null) {
                // The same currency list is used to build the items and to format them in the
                // adapter, so the two stay in step.
                val currencies = navArgs.currencies.toList()
                val items =
                    serviceViewModel.createServiceItems(
                        orderResponse,
                        currencies = currencies,
                        dataList = navArgs.dataList
                    )

                val adapter = ServiceDetailAdapter(
                    currencies = currencies,
                    items = items,
                    detailType = navArgs.detailType
                )

                list.adapter = adapter
            }

            // Runs whether or not an order exists, so the close button always works; only the
            // right-side button is shown, and it pops back one screen.
            initToolbar(
                appbarBinding = it.appBar,
                appbarTitle = getString(R.string.lb_service_detail_title),
                leftVisible = false,
                rightVisible = true,
                rightCallback = { findNavController().navigateUp() }
            )
        }
    }
}
