/*
 * A horizontally snapping strip of passenger cards, built on SnapRecyclerView. bindTravelers wraps
 * each traveler in a PassengerItemData, installs snap and drag callbacks and sets a BindingAdapter
 * over the shared passengers list. selectedIndex is written by the snap callback and by
 * setCurrentPosition, and read on drag start and by the getters. The error and infant-name setters
 * change one entry in place and refresh that row. bindTravelers must run first, because every
 * other method indexes into passengers.
 */
package com.prinodex.mazu.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.mytrip.PassengerItemData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import app.databinding.PassengerTopBinding
import app.core2.PassengerFormatter
import app.recycler.BindingAdapter

class ServicePassengerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SnapRecyclerView(context, attrs, defStyleAttr) {

    /**
     * bindTravelers returns this same list instance, so the caller holds the live entries whose
     * fields the setters change.
     */
    private val passengers = arrayListOf<PassengerItemData>()
    private var selectedIndex = 0
    private var selectable = false
    private var touchDownAction: (() -> Unit)? = null

    fun bindTravelers(
        travelerList: List<ItineraryOrderResp.Traveler>,
        selectable: Boolean,
        beginScroll: (Int, ItineraryOrderResp.Traveler) -> Unit,
        indexChanged: (Int, ItineraryOrderResp.Traveler) -> Unit,
    ): ArrayList<PassengerItemData> {
        this.selectable = selectable
        selectedIndex = 0
        passengers.clear()
        passengers += travelerList.map { PassengerItemData(it) }
        // NO_POSITION (-1) is skipped. indexChanged runs before selectedIndex is updated, so
        // getSelectedIndex still returns the old index inside that callback.
        setOnSnapListener { newIndex ->
            if (newIndex != -1) {
                indexChanged(newIndex, passengers[newIndex].traveler)
                selectedIndex = newIndex
            }
        }

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports the card that was selected when the drag began. Paired with
                // indexChanged, this brackets a swipe from old card to new card.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // This assumes at least one traveler, because selectedIndex starts at 0.
                    beginScroll(selectedIndex, passengers[selectedIndex].traveler)
                }
            }
        })

        adapter = BindingAdapter(
            items = passengers,
            layoutRes = R.layout.item_passenger_top,
            onItemClick = { _: View, _: Int -> }
        ) { index: Int ->
            val binding = this as PassengerTopBinding
            val data = passengers[index]

            binding.nameText.text = PassengerFormatter.formatName(data.lastName, data.firstName)
            // The traveler's type string is matched against PassengerType enum names. A match
            // yields a typed label from its lokalise resource, and anything else falls back to
            // lb_passenger.
            binding.dateText.text = PassengerType.values()
                .find { it.name == data.traveler.type }
                ?.let {
                    context.getString(R.string.cp_passenger_with_type, context.getString(it.lokalise))
                } ?: context.getString(R.string.lb_passenger)

            binding.statusText.text = data.infantName.orEmpty()
            // INVISIBLE, unlike GONE, keeps the detail space reserved, so selectable cards keep
            // the same height whether or not an infant is assigned.
            binding.detailGroup.visibility = when {
                !selectable -> View.GONE
                !data.infantName.isNullOrEmpty() -> View.VISIBLE
                else -> View.INVISIBLE
            }
            binding.iconImage.visibility = if (data.isError) View.VISIBLE else View.GONE
        }

        return passengers
    }

    /** Sets the error state of the passenger at [index] and refreshes its item. */
    fun setTravelerError(index: Int, visible: Boolean) {
        passengers[index].isError = visible
        adapter?.notifyItemChanged(index, Unit)
    }

    /** Sets the error state of the item showing [traveler]. */
    fun markTravelerError(traveler: ItineraryOrderResp.Traveler, visible: Boolean) {
        // Travelers are matched by equals. When none matches, -1 is passed on to setTravelerError.
        setTravelerError(passengers.indexOfFirst { it.traveler == traveler }, visible)
    }

    fun setInfantNameAt(index: Int, travelerInfant: ItineraryOrderResp.Traveler) {
        // This does nothing for non-selectable lists, whose detail group is hidden anyway.
        if (!selectable) return
        passengers[index].run {
            // Missing name parts become empty strings before formatting.
            infantName = PassengerFormatter.formatName(travelerInfant.name?.lastName.orEmpty(), travelerInfant.name?.firstName.orEmpty())
        }
        adapter?.notifyItemChanged(index, Unit)
    }

    fun getSelectedData(): PassengerItemData {
        return passengers[selectedIndex]
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every ACTION_UP, including the end of a drag, calls performClick before normal scroll
        // handling runs.
        if (event.action == MotionEvent.ACTION_UP) {
            performClick()
        }

        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        // The return value is always true, whether or not a touch action is set.
        super.performClick()
        touchDownAction?.invoke()
        return true
    }

    fun setCurrentPosition(position: Int) {
        smoothScrollToPosition(position)
        // The index is stored at once, without waiting for the scroll to finish. A later settle is
        // reported through the snap callback and may overwrite it.
        selectedIndex = position
    }

    fun setTouchDownAction(action: () -> Unit) {
        touchDownAction = action
    }
}
