/*
 * Adapts a mixed list of route titles, transfer times and flight cards to three layouts.
 * getItemViewType reads each element's itemType. onCreateViewHolder matches that type against
 * FlightCardViewType ordinals to pick a layout. onBindViewHolder then branches on the binding's
 * class and casts the element to the data class that layout needs.
 */
package flightcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.databinding.ItemTripFlightDetailFlightCardBinding
import app.databinding.ItemTripFlightDetailTitleBinding
import app.databinding.ItemTripFlightDetailTransferTimeBinding
import app.recycler.AttachAwareAdapter
import app.util.formatMinutesAsTime
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.tripflightdetail.DepToArrCityData
import com.prinodex.mazu.core.model.local.mytrip.tripflightdetail.FlightCardData
import com.prinodex.mazu.core.model.local.mytrip.tripflightdetail.FlightCardViewType
import com.prinodex.mazu.core.model.local.mytrip.tripflightdetail.TransferTimeData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * The rows of a trip's flight detail (ItineraryFlightsViewModel.flightCards): per bound a route
 * title, its flight cards, and the transfer time between two flights. Tapping a card reports its
 * FlightCardData.
 */
class FlightCardAdapter(
    private val flightList: List<Any>,
    private val onCardClick: (FlightCardData) -> Unit
) : AttachAwareAdapter() {

    override fun getItemCount(): Int = flightList.size

    /**
     * Every element must be a BaseItemData, or the cast throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int = (flightList[position] as BaseItemData).itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // itemType must hold a FlightCardViewType ordinal. Any value that is neither title nor
        // transfer falls through to the flight-card layout.
        val binding = when (viewType) {
            FlightCardViewType.DEP_ARR_CITY_TITLE.ordinal -> ItemTripFlightDetailTitleBinding.inflate(inflater, parent, false)
            FlightCardViewType.TRANSFER.ordinal -> ItemTripFlightDetailTransferTimeBinding.inflate(inflater, parent, false)
            else -> ItemTripFlightDetailFlightCardBinding.inflate(inflater, parent, false)
        }
        return BindingViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = flightList[position]
        (holder as BindingViewHolder).binding?.let { binding ->
            when (binding) {
                is ItemTripFlightDetailTitleBinding -> {
                    // The element at a title position must be a DepToArrCityData, or the cast
                    // throws.
                    binding.tvBoundCityTitle.text = (item as DepToArrCityData).depToArrCityTitle
                }
                is ItemTripFlightDetailTransferTimeBinding -> {
                    val context = binding.root.context
                    // The layover string resource is the format that formatMinutesAsTime fills
                    // from the transfer minutes.
                    binding.transferTimeText.text = formatMinutesAsTime(
                        (item as TransferTimeData).transferTime,
                        context.getString(R.string.flight_info_layover_hours_minutes)
                    )
                }
                is ItemTripFlightDetailFlightCardBinding -> {
                    // Example: code "XX" with number "123" gives "XX123 ", followed by the
                    // cp_from_to text built from the two airport codes.
                    val card = item as FlightCardData
                    // The card shows its flight number and route; tapping it reports the card.
                    binding.flightText.text = "${card.marketingAirlineCode}${card.marketingFlightNumber} " +
                        binding.root.context.getString(R.string.cp_from_to, card.departure.airportCode, card.arrival.airportCode)
                    // The listener is replaced on every bind, so a recycled view reports the card
                    // now bound to it.
                    binding.root.setOnClickListener { onCardClick(card) }
                }
            }
            // Applies pending data-binding changes now rather than on the next frame. When the
            // holder has no binding, nothing is bound.
            binding.executePendingBindings()
        }
    }
}
