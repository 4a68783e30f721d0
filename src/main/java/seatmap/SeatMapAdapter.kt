/*
 * Binds a flat list of seat-map items to RecyclerView rows. getItemViewType returns each item's
 * itemType, and onCreateViewHolder maps that number to a layout by comparing it with SeatType
 * ordinals. bindItem then picks a view model from the binding class it finds in the holder, and
 * builds a new one on every bind. Header and seat rows use this adapter as their click listener
 * and keep their position in the clicked view's tag, which onClick passes to onItemClick.
 */
package seatmap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.binding2.inflateView
import app.databinding.ItemSeatMapAisleBinding
import app.databinding.ItemSeatMapExitBinding
import app.databinding.ItemSeatMapFacilityBinding
import app.databinding.ItemSeatMapHeaderBinding
import app.databinding.SeatMapSeatBinding
import app.recycler.AttachAwareAdapter
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemFacilityData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemHeaderData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemSeatData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

class SeatMapAdapter(
    private val items: ArrayList<BaseItemData>,
    private val containerWidth: Float,
    private val onItemClick: ((View, Int) -> Unit)?
) : AttachAwareAdapter(),
    View.OnClickListener {
    /**
     * Assigned and read only in onCreateViewHolder.
     */
    private lateinit var ctx: Context
    private fun inflateLayout(parent: ViewGroup, @LayoutRes resId: Int): View {
        return parent.context.inflateView(resId, parent)
    }

    private fun bindItem(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // A holder without a binding is left untouched.
        val binding = holder.binding ?: return
        when (binding) {
            is ItemSeatMapHeaderBinding -> {
                // When the item type does not match the binding, the method returns early, so
                // nothing is bound and executePendingBindings is skipped.
                if (item !is SeatMapItemHeaderData) return
                // Rewritten on every bind, so a recycled view reports its current row to onClick.
                binding.headerTextView.tag = position
                binding.setViewModel(CabinHeaderViewModel(
                    item.cabin, item.flightNo, item.aircraft
                ))
            }

            is SeatMapSeatBinding -> {
                if (item !is SeatMapItemSeatData) return
                binding.seatFrame.tag = position
                // Seat rows use SeatItemViewModel2, while aisle and exit rows use
                // SeatItemViewModel.
                binding.setViewModel(SeatItemViewModel2(
                    item,
                    containerWidth,
                    item.column,
                ))
            }

            is ItemSeatMapAisleBinding -> {
                if (item !is SeatMapItemSeatData) return
                binding.setViewModel(SeatItemViewModel(
                    item,
                    containerWidth,
                    item.column,
                ))
            }

            is ItemSeatMapExitBinding -> {
                if (item !is SeatMapItemSeatData) return
                // The exit binding takes its model through setViewData, not setViewModel.
                binding.setViewData(SeatItemViewModel(
                    item,
                    containerWidth,
                    item.column,
                ))
            }

            is ItemSeatMapFacilityBinding -> {
                if (item !is SeatMapItemFacilityData) return
                binding.setFacilityItem(FacilityItemViewModel(
                    item, containerWidth, item.column
                ))
            }
        }
        // Runs the pending bindings immediately rather than on the next frame, so the row shows
        // its new data when it is laid out.
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        ctx = parent.context
        return BindingViewHolder(
            when {
                // Because these checks compare against ordinals, reordering the SeatType constants
                // changes which layout each itemType gets.
                viewType == SeatType.HEADER.ordinal -> {
                    ItemSeatMapHeaderBinding.inflate(
                        LayoutInflater.from(ctx), parent, false
                    ).also {
                        it.headerTextView.setOnClickListener(this)
                    }.root
                }

                // AISLE and SPACE share one layout.
                viewType == SeatType.AISLE.ordinal ||
                        viewType == SeatType.SPACE.ordinal -> {
                    inflateLayout(parent, R.layout.item_seat_map_aisle)
                }

                viewType == SeatType.FACILITY.ordinal -> {
                    inflateLayout(parent, R.layout.item_seat_map_facility)
                }

                viewType == SeatType.EXIT.ordinal -> {
                    inflateLayout(parent, R.layout.item_seat_map_exit)
                }

                viewType == SeatType.FOOTER.ordinal -> {
                    inflateLayout(parent, R.layout.item_seat_map_footer)
                }

                else -> {
                    // Any view type not matched above, including unknown ones, gets the clickable
                    // seat layout.
                    SeatMapSeatBinding.inflate(
                        LayoutInflater.from(ctx), parent, false
                    ).also {
                        it.seatFrame.setOnClickListener(this)
                    }.root
                }
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BindingViewHolder, position)
    }

    override fun onClick(v: View) {
        // Relies on bindItem having stored the row position in the tag of headerTextView or
        // seatFrame. These are the only views given this listener.
        onItemClick?.invoke(v, v.tag as Int)
    }
}
