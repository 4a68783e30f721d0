/*
 * Drives a RecyclerView for choosing an internet service: a summary card at the top, a free
 * option, then one row per paid service. State lives in the items list and itemType; setData and
 * setItemType replace it and refresh the whole list, and getItemCount derives the row count from
 * both. A row click reports the choice through selectedAction, then updateSelection rewrites every
 * item's isSelected flag, so the next bind marks the matching rows or, when none match, the free
 * option.
 */
package internet

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.databinding.ServiceInternetSelectionBinding
import app.databinding.ViewDataBindingBase
import app.recycler.AttachAwareAdapter
import app.tracking.AnalyticsTracker
import app.util.dpToPx
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.internet.InternetItemType
import com.prinodex.mazu.core.model.local.internet.ServicesInternetData
import com.prinodex.mazu.core.model.remote.mytrip.InternetResp

class ServicesInternetAdapter(
    private val viewModel: InternetViewModel,
    private val onInfoBtnClick: () -> Unit,
    private val selectedAction: (InternetResp.Service?) -> Unit
) : AttachAwareAdapter() {


    private val items = mutableListOf<ServicesInternetData>()
    private var itemType: InternetItemType = InternetItemType.NORMAL
    /**
     * True only when there are no items and the type is not NORMAL; in that case the free option
     * row is dropped.
     */
    private val isEmptyAndNotNormal: Boolean
        get() = items.isEmpty() && itemType != InternetItemType.NORMAL

    // Position 0 is the top card, position 1 the free option, the data items follow
    override fun getItemCount(): Int {
        // Three items give 3 + 1 + 1 = 5 rows; no items under INFANT or CONFIRMED give 1, so only
        // the top card shows, while no items under NORMAL still give 2.
        return items.size + 1 + if (isEmptyAndNotNormal) 0 else 1
    }

    /**
     * Only position 0 gets type 0, the top card layout; the free option and all data rows share
     * type 1 and the selection layout.
     */
    override fun getItemViewType(position: Int): Int = if (position > 0) 1 else 0

    private fun onItemClick(
        binding: ViewDataBinding,
        item: ServicesInternetData,
        view: View
    ) {
        val binder = binding as ServiceInternetSelectionBinding
        // A click on a row that is already selected does nothing, so selectedAction and the
        // analytics event fire only on a real change.
        if (binder.selected) {
            return
        }

        // Only the digits of the item's value are logged, so a value of "5 GB" is logged as "5".
        AnalyticsTracker.instance.logClick(
            "appAncillaryWifi",
            item.value.filter { it.isDigit() }
        )


        selectedAction(item.service)

        // Selection is matched by value, so every item whose value equals the clicked one becomes
        // selected and all others are cleared.
        updateSelection(item.value)
    }

    private fun onFreeItemClick(
        binding: ViewDataBinding,
        view: View
    ) {
        val binder = binding as ServiceInternetSelectionBinding
        if (binder.selected) {
            return
        }



        selectedAction(null)

        // No item value equals null, so this clears every item; the free option then binds as
        // selected because none are.
        updateSelection(null)
    }

    private fun updateSelection(value: String?) {
        items.forEach { it.isSelected = it.value == value }
        // The whole list is redrawn because the top card, the free option and the rows all take
        // their selected look from the items.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutRes = if (viewType == 0) {
            R.layout.item_service_internet_baggage_top
        } else {
            R.layout.item_service_internet_selection
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BindingViewHolder, position)
    }

    fun bindItem(holder: BindingViewHolder, position: Int) {
        // A holder with no binding is left unbound.
        val binding = holder.binding ?: return
        if (binding is ViewDataBindingBase) {

            // A new card view model is built on each bind of the top row, so its state comes only
            // from itemType and the view model's current service value.
            val top = ServiceCardViewModel(ServiceType.WIFI, onInfoBtnClick)
            when (itemType) {
                InternetItemType.INFANT -> {
                    top.priceText.setValue(R.string.lb_service_wifi_infant_depiction)
                    top.badgeCount.setValue(View.VISIBLE)
                }
                else -> {
                    top.priceText.setValue(R.string.lb_service_wifi_free_depiction)
                    top.badgeCount.setValue(View.GONE)
                }
            }

            // The check mark shows only for CONFIRMED.
            top.checked.setValue(itemType == InternetItemType.CONFIRMED)

            top.updatePaidText(viewModel.formatInternet(viewModel.getServiceValue()))

            binding.setViewModel(top)

        } else if (binding is ServiceInternetSelectionBinding) {
            if (position > 1) {
                // items
                val item = items[position - 2]
                binding.root.setOnClickListener { onItemClick(binding, item, it) }
                binding.selected = item.isSelected

                binding.subtitle.text = viewModel.formatInternet(item.value)
                binding.subtitle.setPadding(0, 8.dpToPx(), 0, 0)

                binding.title.text = item.description
                binding.title.visibility = View.VISIBLE
                binding.price.text = item.nowPrice
                binding.note.text = item.originalPrice

            } else {
                // free option
                binding.root.setOnClickListener { onFreeItemClick(binding, it) }
                // The free option counts as selected exactly when no data item is selected.
                binding.selected = items.none { it.isSelected }

                binding.subtitle.setText(R.string.lb_service_wifi_free_title)
                binding.subtitle.setPadding(0, 0, 0, 0)

                binding.title.text = ""
                binding.title.visibility = View.GONE
                // Shows a zero price in the first item's first traveler currency, such as "USD 0";
                // with no items or any null link in the chain the price stays empty.
                binding.price.text = items.firstOrNull()
                    ?.service
                    ?.travelers
                    ?.firstOrNull()
                    ?.price?.let { "${it.currencyCode} 0" } ?: ""

                binding.note.text = ""
            }
            // The strike-through is set on both row kinds, so the original price shows crossed
            // out; on the free option the note is empty.
            binding.note.paintFlags = binding.note.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Applies the bindings now rather than at the next frame, so a recycled row does not
        // briefly show the previous item's values.
        binding.executePendingBindings()
    }

    fun setItemType(type: InternetItemType) {
        // Clearing the items means setData is needed to show rows again, and setData resets the
        // type to NORMAL, so each call replaces the other's state.
        itemType = type
        items.clear()
        notifyDataSetChanged()
    }

    fun setData(dataList: List<ServicesInternetData>) {
        itemType = InternetItemType.NORMAL
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }
}
