/*
 * Adapter for trip-list flight cards: items holds itinerary rows or loading placeholders, and each
 * item's itemType picks which layout onCreateViewHolder inflates. Data rows get an
 * ItineraryItemViewModel and four buttons that report their position to the listener. Both row
 * kinds show a manage-another-trip button only on the last row, and only when showManageButton is
 * false. Every click handler forwards the view and position to the same optional listener, so the
 * caller tells buttons apart by the view.
 */
package app.mytrip3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.binding2.show
import app.databinding.ItemMytripListFlightCardBinding
import app.databinding.ItemMytripListFlightCardSkeletonBinding
import app.recycler.AttachAwareAdapter
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryListData
import com.prinodex.mazu.core.model.local.mytrip.list.MyTripListFlightCardViewType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

class ItineraryAdapter(
    private val showManageButton: Boolean,
    private val listener: ((View, Int) -> Unit)?
) : AttachAwareAdapter() {

    /**
     * Assigning a new list sends no change notification here; the RecyclerView redraws only when
     * the caller notifies it.
     */
    var items: List<BaseItemData> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position or any other failure is logged and falls back to the loading
        // type, so a skeleton row is inflated instead of crashing.
        return try {
            // itemType must equal a MyTripListFlightCardViewType ordinal, or onCreateViewHolder
            // throws.
            items[position].itemType
        } catch (e: Throwable) {
            AnalyticsTracker.logErrorMessage("MyTripListFlightCardAdapter$e")
            MyTripListFlightCardViewType.LOADING.ordinal
        }
    }

    /**
     * The six click helpers behave identically; each passes the view and index through unchanged.
     */
    private fun onFirstItemClick(index: Int, view: View) {
        listener?.invoke(view, index)
    }

    private fun onSecondItemClick(index: Int, view: View) {
        listener?.invoke(view, index)
    }

    private fun onThirdItemClick(index: Int, view: View) {
        listener?.invoke(view, index)
    }

    private fun onFourthItemClick(index: Int, view: View) {
        listener?.invoke(view, index)
    }

    private fun onManageAnotherClick(index: Int, view: View) {
        listener?.invoke(view, index)
    }

    private fun onLoadingManageClick(index: Int, view: View) {
        listener?.invoke(view, index)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BindingViewHolder, position)
    }

    private fun bindItem(holder: BindingViewHolder, position: Int) {
        holder.binding?.let { binding ->
            when (binding) {
                is ItemMytripListFlightCardBinding -> {
                    // A data-card binding assumes the item is ItineraryListData; any other item
                    // type here throws ClassCastException.
                    val data = items[position] as ItineraryListData
                    binding.viewModel = ItineraryItemViewModel(data)

                    // Each lambda captures the bind-time position, which is the index the listener
                    // receives.
                    binding.firstButton.setOnClickListener { view ->
                        onFirstItemClick(position, view)
                    }
                    binding.secondButton.setOnClickListener { view ->
                        onSecondItemClick(position, view)
                    }
                    binding.thirdButton.setOnClickListener { view ->
                        onThirdItemClick(position, view)
                    }
                    binding.fourthButton.setOnClickListener { view ->
                        onFourthItemClick(position, view)
                    }

                    // Example: with showManageButton false and three items, only position 2 shows
                    // the button; with it true, no row does.
                    if (!showManageButton && position == items.lastIndex) {
                        binding.btnManageAnotherTrip.let { button ->
                            button.show()
                            button.setOnClickListener { view ->
                                onManageAnotherClick(position, view)
                            }
                        }
                    } else {
                        // Views are recycled, so this branch also clears visibility and the
                        // listener left over from an earlier last-row bind.
                        binding.btnManageAnotherTrip.visibility = View.GONE
                        binding.btnManageAnotherTrip.setOnClickListener(null)
                    }

                }

                is ItemMytripListFlightCardSkeletonBinding -> {
                    // Skeleton rows follow the same last-row rule, but their clicks go through
                    // onLoadingManageClick.
                    if (!showManageButton && position == items.lastIndex) {
                        binding.btnManageAnotherTrip.let { button ->
                            button.show()
                            button.setOnClickListener { view ->
                                onLoadingManageClick(position, view)
                            }
                        }
                    } else {
                        binding.btnManageAnotherTrip.visibility = View.GONE
                        binding.btnManageAnotherTrip.setOnClickListener(null)
                    }
                }
            }
            // Applies the new viewModel and bindings immediately rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view: View = when (viewType) {
            // View types are enum ordinals, matching what getItemViewType returns.
            MyTripListFlightCardViewType.DATA.ordinal -> {
                val binding = ItemMytripListFlightCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.root
            }
            MyTripListFlightCardViewType.LOADING.ordinal -> {
                // Shimmer starts once when the holder is created, not on each bind.
                val binding = ItemMytripListFlightCardSkeletonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Start shimmer
                binding.shimmerView.startShimmer()
                binding.root
            }
            else -> throw IllegalArgumentException("Using wrong view type")
        }
        return BindingViewHolder(view)
    }

}
