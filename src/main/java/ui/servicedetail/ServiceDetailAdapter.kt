/*
 * Shows a service detail list with a total price row, traveler rows and flight rows that list
 * bought services. getItemViewType passes each item's itemType through, and onCreateViewHolder
 * maps it to one of three layouts. bindItem then picks its branch by the binding class that layout
 * produced. The adapter-wide detailType decides whether each row shows prices, complimentary or
 * free labels, or nothing. Flight rows rebuild their service subviews on every bind and style
 * their bottom edge by the type of the item that follows.
 */
package ui.servicedetail

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.binding.ViewBindings
import app.binding2.show
import app.binding2.hide
import app.util.dpToPx
import app.core2.AmountFormatter
import app.databinding.ItemServiceDetailServiceTitleBinding
import app.databinding.ItemServiceDetailTravelerBinding
import app.databinding.ItemServiceDetailServiceBinding
import app.databinding.ServiceDetailFlightBinding
import app.databinding.TotalPriceBindingBase
import app.recycler.AttachAwareAdapter
import app.util.AmountParser
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.ServiceDetailDisplayType
import com.prinodex.mazu.core.model.ServiceDetailType
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.ServicesDetailItemTotalFlight
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.ServicesDetailItemTotalPrice
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.ServicesDetailItemTraveler
import com.prinodex.mazu.core.model.local.mytrip.servicedetail.ServicesViewType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

open class ServiceDetailAdapter(
    private val currencies: List<Meta.Currency>,
    private val items: ArrayList<BaseItemData> = arrayListOf(),
    private val detailType: ServiceDetailType = ServiceDetailType.DEFAULT
) : AttachAwareAdapter() {

    /**
     * Maps a service type to its fixed slot in the flight layout; any other type gets null, so its
     * service rows are skipped by the ?. calls below instead of failing.
     */
    private fun getServiceContainer(binding: ServiceDetailFlightBinding, type: ServiceType): ItemServiceDetailServiceTitleBinding? {
        return when (type) {
            ServiceType.BAGGAGE -> binding.segmentOne
            ServiceType.MEAL -> binding.segmentTwo
            ServiceType.SEAT -> binding.segmentThree
            ServiceType.SPECIAL -> binding.segmentFour
            ServiceType.WIFI -> binding.segmentFive
            else -> null
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemType

    /**
     * A holder without a binding is left untouched. The item at position is cast to the class
     * matching the binding, so an item whose itemType selects the wrong layout throws
     * ClassCastException.
     */
    open fun bindItem(holder: BindingViewHolder, position: Int) {
        val b = holder.binding ?: return
        when (b) {
            is TotalPriceBindingBase -> {
                val data = items[position] as ServicesDetailItemTotalPrice
                // A size of one means this total row is the only item, so the no-data text shows
                // and the price texts are blanked below.
                b.tvNoData.visibility = if (items.size == 1) View.VISIBLE else View.GONE
                if (detailType == ServiceDetailType.GROUP_SEAT) {
                    b.priceGroup.hide()
                    b.tvGroupPnrSeatNotice.show()
                } else {
                    b.priceGroup.show()
                    b.tvGroupPnrSeatNotice.hide()
                }
                if (items.size == 1) {
                    b.tvCurrency.text = ""
                    b.tvPrice.text = ""
                } else {
                    // Checked in order: complimentary, then free, then an empty total also reads
                    // as free; only a non-empty total shows with its currency. GROUP_SEAT still
                    // reaches this chain even though its price group is hidden.
                    if (detailType == ServiceDetailType.COMPLIMENTARY) {
                        b.tvCurrency.text = ""
                        b.tvPrice.text = b.root.context.getString(R.string.lb_complimentary)
                    } else if (detailType == ServiceDetailType.FREE) {
                        b.tvCurrency.text = ""
                        b.tvPrice.text = b.root.context.getString(R.string.lb_free)
                    } else if (data.totalPrice.isEmpty()) {
                        b.tvCurrency.text = ""
                        b.tvPrice.text = b.root.context.getString(R.string.lb_free)
                    } else {
                        b.tvCurrency.text = data.currency
                        b.tvPrice.text = data.totalPrice
                    }
                }
            }

            is ItemServiceDetailTravelerBinding -> {
                val data = items[position] as ServicesDetailItemTraveler
                // The adapter's detailType wins over the traveler's own price; only the remaining
                // types read totalPrice, where an empty value means free.
                when (detailType) {
                    ServiceDetailType.COMPLIMENTARY ->
                        b.numberText.text = b.root.context.getString(R.string.lb_complimentary)

                    ServiceDetailType.FREE ->
                        b.numberText.text = b.root.context.getString(R.string.lb_free)

                    ServiceDetailType.GROUP_SEAT ->
                        b.numberText.text = ""

                    else -> {

                        if (data.totalPrice.isEmpty()) {
                            b.numberText.text = b.root.context.getString(R.string.lb_free)
                        } else {
                            b.numberText.text = data.totalPrice
                        }
                    }
                }

                b.typeText.text = String.format(b.root.context.getString(R.string.cp_passenger_with_name), data.name)
            }

            is ServiceDetailFlightBinding -> {
                // A new model per bind keeps nothing from the item this recycled holder showed
                // before.
                val flightModel = FlightDetailModel().also {
                    b.setFlightModel(it)
                }
                // Service views are appended with addView below, so a recycled holder would pile
                // up views from earlier binds unless every slot is emptied first.
                ServiceType.entries.forEach {
                    getServiceContainer(b, it)?.rootLayout?.removeAllViews()
                }
                val flight = items[position] as ServicesDetailItemTotalFlight
                flightModel.setDetailFlight(flight.detailFlight)
                flight.services.forEach { service ->
                    val viewItem = ItemServiceDetailServiceBinding.inflate(LayoutInflater.from(b.root.context))
                    val currency = service.currency
                    if (service.displayType == ServiceDetailDisplayType.CONTENT) {
                        viewItem.subtitleText.text = service.displayName
                        viewItem.descriptionText.visibility = View.GONE
                        viewItem.subtitleText.visibility = View.VISIBLE
                    } else {
                        viewItem.descriptionText.text = service.displayName
                        viewItem.descriptionText.visibility = View.VISIBLE
                        viewItem.subtitleText.visibility = View.GONE
                    }
                    // These three types hide and blank the price line. Otherwise an amount shows
                    // only with a non-empty currency and a parsed price above zero; a price
                    // parsing to 0, or a null currency, shows the free label.
                    if (detailType == ServiceDetailType.COMPLIMENTARY || detailType == ServiceDetailType.FREE || detailType == ServiceDetailType.GROUP_SEAT) {
                        viewItem.titleText.visibility = View.GONE
                        viewItem.titleText.text = b.root.context.getString(R.string.empty)
                    } else if (!currency.isNullOrEmpty() && AmountParser.parse(service.price) > 0) {
                        viewItem.titleText.visibility = View.VISIBLE
                        viewItem.titleText.text =
                            AmountFormatter.formatWithCurrencyCode(AmountParser.parse(service.price), currency, currencies)
                    } else {
                        viewItem.titleText.visibility = View.VISIBLE
                        viewItem.titleText.text = b.root.context.getString(R.string.lb_free)
                    }
                    getServiceContainer(b, service.type)?.rootLayout?.addView(viewItem.root)
                    // Only types present in this flight's services are made visible here, and
                    // nothing in this method sets them back.
                    flightModel.getServiceItem(service.type)?.visibility = View.VISIBLE
                }
                // The index check keeps the last row from looking past the list: with three items,
                // position 2 goes straight to the else branch. A following BOUNDS item gets a flat
                // background with no gap; otherwise the row ends with a 28dp margin and a rounded
                // bottom.
                if (position < itemCount - 1 && getItemViewType(position + 1) == ServicesViewType.BOUNDS.ordinal) {
                    val layoutParams = b.dividerView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = 0
                    flightModel.background.value = ColorDrawable(ContextCompat.getColor(b.root.context, R.color.butter_white))
                } else {
                    val layoutParams = b.dividerView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = dpToPx(28)
                    flightModel.background.value = ContextCompat.getDrawable(b.root.context, R.drawable.shape_rect_butter_white_bottom_radius_4dp)
                }
            }
        }

        // Applies the binding changes now rather than on the next frame, so the row is measured
        // with the new values.
        b.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Any view type other than total price and traveler gets the flight layout.
        val id = when (viewType) {
            ServicesViewType.TOTAL_PRICE.ordinal -> R.layout.item_service_detail_total_price
            ServicesViewType.TRAVELER.ordinal -> R.layout.item_service_detail_traveler
            else -> R.layout.item_service_detail_flight
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(id, parent, false).apply {
                setOnClickListener { ViewBindings.setDebouncedClick(it, true) }
            }
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BindingViewHolder instances.
        bindItem(holder as BindingViewHolder, position)
    }
}
