/*
 * Binds each TalvaViaData entry to a flight summary layout that shows the flight number with a
 * logo span, the departure date, the booking reference, the route and rows built from ordersId.
 * The list is held by reference and only read. Every holder uses the single
 * FlightSummaryBaseBinding layout, so getItemViewType keeps its default. The listeners set on each
 * bind capture that entry. onOrderClick may be null, and then taps do nothing.
 */
package app.talvavia

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.binding2.show
import app.databinding.FlightSummaryBaseBinding
import app.recycler.AttachAwareAdapter
import app.util.formatDate
import app.util.parseLocalDateTime
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.home.TalvaViaData
import ui.spans.CachedDrawableSpan

/**
 * Shows one flight summary row per TalvaViaData entry, with at most two order links, and reports
 * a tapped order id through onOrderClick.
 */
class TalvaViaAdapter(
    private val talvaViaList: ArrayList<TalvaViaData>,
    private val onOrderClick: ((String) -> Unit)?
) : AttachAwareAdapter() {
    /**
     * Reads the caller's list each time it is called, so the caller's changes show up once the
     * adapter is notified.
     */
    override fun getItemCount(): Int = talvaViaList.size

    fun bindTalvaVia(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding != null) {
            when (binding) {
                is FlightSummaryBaseBinding -> {
                    // The two order rows are firstItem and secondItem: an order's id text is
                    // priceText, its check button nameText and its divider actionView.
                    // Each entry needs at least one order id: ordersId[0] is read below without a
                    // size check.
                    val shopping = talvaViaList[position]

                    // The leading space is covered by the airline logo span
                    val flightStr = " ${shopping.flightInfo.airlineCode}${shopping.flightInfo.flightNumber}"
                    // The span replaces only character 0, the leading space, with the logo
                    // drawable, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                    // outside it. For example, airlineCode AB and flightNumber 123 give " AB123",
                    // shown as the logo followed by AB123.
                    SpannableStringBuilder(flightStr).apply {
                        setSpan(
                            CachedDrawableSpan(
                                binding.tvFlightNo.context,
                                R.drawable.icon_28_px_prinodex_logo
                            ),
                            0,
                            1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvFlightNo.text = this
                    }

                    // Only the date part of departureDate is shown; the time is dropped after
                    // parsing.
                    binding.tvFlightDate.text =
                        shopping.flightInfo.departureDate.parseLocalDateTime().toLocalDate()
                            .formatDate()
                    // The resource string is used as a format pattern and filled with the pnr
                    // through String.format.
                    binding.tvBookingId.text =
                        binding.root.context.getString(R.string.cp_booking_refernce)
                            .format(shopping.pnr)
                    // The route reads departure-arrival; for example, AAA and BBB give "AAA-BBB".
                    binding.tvFromTo.text =
                        "%s-%s".format(shopping.flightInfo.departure, shopping.flightInfo.arrival)
                    binding.firstItem.priceText.text =
                        binding.root.context.getString(R.string.cp_service_talvavia_order)
                            .format(shopping.ordersId[0])

                    // With two or more ids, the second row and the divider under the first row
                    // appear; ids past index 1 are never shown.
                    if (shopping.ordersId.size > 1) {
                        binding.firstItem.actionView.show()
                        binding.secondItem.root.show()
                        binding.secondItem.priceText.text =
                            binding.root.context.getString(R.string.cp_service_talvavia_order)
                                .format(shopping.ordersId[1])
                    } else {
                        // Both views are set to GONE explicitly, because a recycled holder may
                        // still show them from an entry that had two ids.
                        binding.firstItem.actionView.visibility = View.GONE
                        binding.secondItem.root.visibility = View.GONE
                    }

                    // Set again on every bind, so a recycled row drops the listener of the entry
                    // it showed before.
                    binding.firstItem.nameText.setOnClickListener {
                        onOrderClick?.invoke(shopping.ordersId[0])
                    }

                    // getOrNull covers the single-id case: the hidden second row keeps a listener,
                    // but it does nothing there.
                    binding.secondItem.nameText.setOnClickListener {
                        shopping.ordersId.getOrNull(1)?.let { onOrderClick?.invoke(it) }
                    }
                }
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = FlightSummaryBaseBinding.inflate(layoutInflater, parent, false)
        return BindingViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindTalvaVia(holder as BindingViewHolder, position)
    }
}
