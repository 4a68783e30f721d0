package com.prinodex.mazu.ui.mytrip.servicedetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.prinodex.cale.R
import app.databinding.ServiceDetailBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation.BasicDestination
import ui.servicedetail.ServiceDetailAdapter
import services.ServiceDetailViewModel
import apierror.MyTripViewModel

class ServicesDetailFragment : BaseFragment<ServiceDetailBinding>() {
    private val navArgs: BasicDestination by navArgs()

    private val serviceViewModel: ServiceDetailViewModel by viewModel()
    /**
     * Activity-scoped, so this is the order already loaded by the trip screens, not a fresh one.
     */
    private val orderViewModel: MyTripViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.viewModel = serviceViewModel

            val list: RecyclerView = it.recyclerView
            list.layoutManager = LinearLayoutManager(context)

            // The order is read once, when the view is created. If it is null at that moment, the
            // list gets no adapter and the screen shows only the toolbar.
            val orderResponse = (orderViewModel.orderRespLive.value)
            if (orderResponse != null) {
                // The same traveler list is used to build the items and to label them in the
                // adapter, so the two stay in step.
                val passengerGroups = navArgs.travelers.toList()
                val items =
                    serviceViewModel.createServiceItems(
                        orderResponse,
                        travelers = navArgs.travelers.toList(),
                        flightIds = navArgs.flightIds
                    )

                val adapter = ServiceDetailAdapter(
                    passengers = passengerGroups,
                    serviceItems = items,
                    detailType = navArgs.detailType
                )

                list.adapter = adapter
            }

            initToolbar(
                toolbar = it.appbar,
                title = getString(R.string.lb_service_detail_title),
                showLeadingIcon = false,
                showTrailingIcon = true,
                trailingCallback = { findNavController().navigateUp() }
            )
        }
    }
}
