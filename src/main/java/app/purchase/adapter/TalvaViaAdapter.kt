/*
 * Lists purchase items and picks each row's layout from the item's itemType. The ORDER_TITLE
 * ordinal gets a title row with nothing bound, and every other value gets an order row. Order rows
 * wrap their TalvaViaItemData in a ShoppingItemHolder whose click reports the row position and
 * orderId. For example, a list of a title followed by an order with orderId "A1" yields a title
 * row at 0 and an order row at 1, whose click calls onItemClick(1, "A1").
 */
package app.purchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.databinding.ServiceOrderBaseBinding
import app.databinding.PurchaseServiceTalvaviaTitleBinding
import app.recycler.AttachAwareAdapter
import app.servicedetail.ShoppingItemHolder
import com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail.TalvaViaItemData
import com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail.TalvaViaItemViewType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

class TalvaViaAdapter(
    private val talvaViaList: ArrayList<BaseItemData>,
    private val onItemClick: (position: Int, orderId: String) -> Unit
) : AttachAwareAdapter() {
    override fun getItemCount(): Int = talvaViaList.size

    /**
     * itemType must hold a TalvaViaItemViewType ordinal, since onCreateViewHolder compares it
     * with ORDER_TITLE.ordinal.
     */
    override fun getItemViewType(position: Int): Int = talvaViaList[position].itemType

    fun bindItem(item: BindingViewHolder, position: Int) {
        item.binding?.let {
            when (it) {
                is PurchaseServiceTalvaviaTitleBinding -> {

                }

                is ServiceOrderBaseBinding -> {
                    // Every type other than ORDER_TITLE gets this binding, so such entries must be
                    // TalvaViaItemData or the cast throws.
                    val itemData = (talvaViaList[position] as TalvaViaItemData)
                    // The position is captured at bind time, so onItemClick receives the index the
                    // row had when it was last bound.
                    it.viewModel = ShoppingItemHolder(itemData) {
                        onItemClick(position, itemData.orderId)
                    }
                }
            }
            // Flushes bindings immediately so a recycled row shows its new item before it is
            // drawn.
            it.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TalvaViaItemViewType.ORDER_TITLE.ordinal -> PurchaseServiceTalvaviaTitleBinding.inflate(
                inflater, parent, false
            )

            else -> ServiceOrderBaseBinding.inflate(
                inflater, parent, false
            )
        }.run { BindingViewHolder(root) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as BindingViewHolder, position)
}
