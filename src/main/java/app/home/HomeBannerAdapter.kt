/*
 * Feeds a RecyclerView of home banner rows from a list of (kind, path) pairs. A co-brand row is
 * shown when the kind is AppCoBrand and a trip row otherwise. setItems, setShowDetails and the
 * flightData property only store values, so rows pick up changes only when they are bound again.
 * Each row loads an image built from its pair's path. Trip rows also get a ComingFlightViewModel2
 * built from the current flightData and showDetails. Taps go to uiEvent.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.core.AppDefaults
import app.env.Environment
import app.binding2.loadImageWithOption
import app.databinding.HomeDestTripItemBinding
import app.databinding.ItemHomeDestCoBrandBinding
import app.event.HomeEvent
import app.recycler.AttachAwareAdapter
import com.prinodex.mazu.core.data.R
import com.prinodex.mazu.core.model.local.home.ComingFlightData
import com.bumptech.glide.request.RequestOptions

class HomeBannerAdapter(private val uiEvent: (HomeEvent) -> Unit) : AttachAwareAdapter() {
    private enum class ViewType {
        CO_BRAND,
        TRIP
    }

    /**
     * An empty list shows the placeholder drawable. Otherwise the pair's second value is appended
     * to a root whose trailing slashes were trimmed, so the value must start with '/'. For
     * example, a root ending in '/' plus '/img/a.jpg' gives a single slash between them.
     */
    private fun loadDestinationImage(view: ImageView, position: Int) {
        if (items.isEmpty()) {
            view.setImageResource(R.drawable.no_journey)
        } else {
            // In live mode the CMS image is asked of the root URL in AppDefaults, as the CMS calls are.
            val url = (if (Environment.Mode.isLive) AppDefaults.serverRootUrl.trimEnd('/') else "https://cms.carrier.example") + items[position]?.second
            // The same drawable is the placeholder while loading and the image shown if loading
            // fails.
            val defaultOpts = (RequestOptions().placeholder(R.drawable.no_journey) as RequestOptions)
                .error(R.drawable.no_journey)
            view.loadImageWithOption(url, defaultOpts as RequestOptions)
        }
    }

    var flightData: ComingFlightData? = null

    private var showDetails = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact string AppCoBrand selects the co-brand layout; any other kind, or a null
        // pair, falls to TRIP. onCreateViewHolder matches on the ordinal returned here.
        return (if (items[position]?.first == "AppCoBrand") ViewType.CO_BRAND else ViewType.TRIP).ordinal
    }

    /**
     * The binding class chosen when the holder was inflated decides which branch runs; a null
     * binding leaves the row untouched.
     */
    fun bindItem(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding != null) {
            when (binding) {
                is ItemHomeDestCoBrandBinding -> {
                    val imageView = binding.brandLogo
                    loadDestinationImage(imageView, position)
                    binding.brandLink.setOnClickListener {
                        uiEvent(HomeEvent.CoBrandClickEvent)
                    }
                }
                is HomeDestTripItemBinding -> {
                    // A new ComingFlightViewModel2 is built on every bind. Changes to flightData or
                    // showDetails appear only after the row is bound again.
                    binding.setViewModel(ComingFlightViewModel2(flightData, showDetails, uiEvent))
                    val imageView = binding.headerImage
                    loadDestinationImage(imageView, position)
                }
            }
            // Applies the new variables right away rather than on the next frame, so a recycled
            // row does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // getItemViewType only yields these two ordinals, so the throw is reached only when a
        // caller passes some other type.
        val binding = when (viewType) {
            ViewType.CO_BRAND.ordinal -> {
                ItemHomeDestCoBrandBinding.inflate(layoutInflater, parent, false).root
            }
            ViewType.TRIP.ordinal -> {
                HomeDestTripItemBinding.inflate(layoutInflater, parent, false).root
            }
            else -> {
                throw IllegalArgumentException("Using wrong view type")
            }
        }
        return BindingViewHolder(binding)
    }

    /**
     * Starts empty, so getItemCount is 0 and no row binds before setItems is called.
     */
    private var items: List<Pair<String, String>?> = emptyList()

    /**
     * Replaces the list without notifying the adapter, so the caller must trigger the refresh.
     */
    fun setItems(items: List<Pair<String, String>?>) {
        this.items = items
    }

    fun setShowDetails(showDetails: Boolean) {
        this.showDetails = showDetails
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BindingViewHolder, position)
    }
}
