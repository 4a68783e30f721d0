/*
 * Shows the editable multi-city rows with one bottom row after them, and adds and removes entries
 * in the shared items list. Each bind builds a fresh view model for its row and observes it with
 * the holder as lifecycle owner. Adds and deletes are handled here first, then every event goes on
 * to onEvent with the position from bind time.
 */
package app.booking.multi

import bookinghome.MultiItemClickType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.cale.checkable.bindPlainEditBehavior
import app.core.AppSettings
import app.databinding.ItemBookingMultiCityBottomBinding
import app.databinding.ItemBookingMultiCityItemBinding
import app.recycler.AttachAwareAdapter
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.bindWidget

open class MultiItemAdapter(
    private val items: ArrayList<FareConditionsEvents>,
    private val bottomItem: MultiBottomItem,
    private val utilitiesRepository: UtilitiesRepository,
    private val onEvent: (idx: MultiItemClickType, position: Int, adapter: MultiItemAdapter) -> Unit
) : AttachAwareAdapter() {

    /**
     * This is the row cap. With 2, adding to a one-item list gives size 2 and sets isVisible
     * false.
     */
    private val spanCount: Int = if (AppSettings.isMultiCityEnabled) 6 else 2

    init {
        // The flag is set for the list as passed in, because the bottom view model reads it when
        // it is first bound.
        updateBottomVisibility()
    }

    private fun addItem() {
        // apply runs before add, so items.last() is still the previous last row, and the list must
        // not be empty. Because its departureCode is copied, updateItemFlags disables the new
        // row's departure field whenever that code is set.
        items.add(FareConditionsEvents().apply {
            canRemove = true
            departureCode = items.last().departureCode
            updateItemFlags(this, items.last())
        })

        updateBottomVisibility()
        // At the cap, insert the new row and rebind the bottom row after it, so the bottom row
        // picks up isVisible = false.
        if (items.size >= spanCount) {
            notifyItemInserted(items.lastIndex)
            notifyItemChanged(items.lastIndex + 1)
        } else {
            notifyItemInserted(items.lastIndex)
        }
    }

    private fun updateBottomVisibility() {
        bottomItem.isVisible = items.size < spanCount
    }

    private fun removeItem(item: FareConditionsEvents) {
        // indexOf matches by equality. An absent item gives -1, which skips the reflag, and remove
        // then changes nothing.
        val idx = items.indexOf(item)
        val isLastItem = items.lastIndex == idx
        items.remove(item)
        // the item that moved into the removed slot takes its flags from its new predecessor
        if (!isLastItem && idx > 0) {
            updateItemFlags(items[idx], items[idx - 1])
        }

        updateBottomVisibility()
        // Every row after idx shifts, and the listeners built in bindItem hold old positions, so
        // all rows are rebound.
        notifyDataSetChanged()
    }

    private fun updateItemFlags(targetItem: FareConditionsEvents, sourceItem: FareConditionsEvents) {
        // a field stays enabled only while the corresponding code is still unset
        targetItem.departureEnabled = sourceItem.departureCode == null
        targetItem.arrivalEnabled = targetItem.arrivalCode == null
    }

    override fun getItemCount(): Int {
        // The extra slot is the bottom row, which always sits at index items.size.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        val itemType = if (position == items.size) {
            ButtonItem.Bottom
        } else {
            ButtonItem.Item
        }

        // onCreateViewHolder maps the ordinal back through ButtonItem.entries, so the two methods
        // depend on the same enum order.
        return itemType.ordinal
    }

    open fun bindItem(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        when (binding) {

            is ItemBookingMultiCityItemBinding -> {
                // Returning false leaves the touch unconsumed, so child views still receive it.
                binding.root.setOnTouchListener { _, _ ->
                    onEvent(MultiItemClickType.MULTI_HIDE_KEYBOARD, position, this)
                    false
                }

                val myItem = items[position]
                // The row number is 1-based; for example, position 2 gives 3.
                val itemViewModel = MultiBookingViewModel(
                    utilitiesRepository,
                    position + 1
                )
                // The row is removed before the event is forwarded, so onEvent already sees the
                // shorter list.
                itemViewModel.events.observe(holder, { event ->
                    if (event == MultiItemClickType.MULTI_DELETE_ITEM) {
                        removeItem(myItem)
                    }

                    onEvent(event, position, this)
                })
                itemViewModel.bind(myItem)


                binding.setViewModel(itemViewModel)
            }

            is ItemBookingMultiCityBottomBinding -> {
                binding.root.setOnTouchListener { _, _ ->
                    onEvent(MultiItemClickType.MULTI_HIDE_KEYBOARD, position, this)
                    false
                }

                val itemViewModel = BottomItemViewModel(bottomItem)
                itemViewModel.actionHandler.observe(holder, { event ->
                    if (event == MultiItemClickType.MULTI_ADD_ITEM) {
                        // As with delete, the list grows before the event is forwarded.
                        addItem()
                    }
                    onEvent(event, position, this)
                })

                binding.button.bindWidget(itemViewModel.searchButton)
                binding.editText.bindPlainEditBehavior(itemViewModel.promotionCodeField)
                binding.setViewModel(itemViewModel)
            }
        }

        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val resId = ButtonItem.entries[viewType].layoutId

        return BindingViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(resId, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BindingViewHolder, position)
    }
}
