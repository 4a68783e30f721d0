/*
 * Wraps one purchase item for data binding: it exposes the item's order id as LiveData and
 * forwards clicks to the supplied callback.
 */
package app.servicedetail

import androidx.lifecycle.MutableLiveData
import com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail.TalvaViaItemData

class ShoppingItemHolder(itemData: TalvaViaItemData,
                         private val onItemClick: () -> Unit) {

    val orderId: MutableLiveData<String> = MutableLiveData(itemData.orderId)

    fun notifyItemClick() {
        onItemClick()
    }
}
