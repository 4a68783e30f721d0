/*
 * Shows a single button row whose click calls the optional callback given at construction. With no
 * callback, the click does nothing. Each bind installs a fresh click handler on the row's binding
 * and flushes it at once.
 */
package app.purchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.recycler.AttachAwareAdapter
import app.servicedetail.ViewClickHandler
import app.databinding.PurchaseServiceAncillaryServiceBtnBinding
import com.prinodex.cale.R

class AncillaryButtonAdapter(
    private val onClick: (() -> Unit)? = null
) : AttachAwareAdapter() {
    override fun getItemCount() = 1

    fun bindItem(item: BindingViewHolder, position: Int) {
        item.binding?.let {
            when (it) {
                is PurchaseServiceAncillaryServiceBtnBinding -> {
                    it.setModel(ViewClickHandler {
                        onClick?.invoke()
                    })
                }
            }
            // Applies the new model immediately rather than on the next frame, so the row shows
            // the new handler before it is drawn.
            it.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(
            LayoutInflater.from(parent.context).run {
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                inflate(
                    R.layout.item_purchase_service_ancillary_service_btn,
                    parent,
                    false
                )
            }
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as BindingViewHolder, position)
}
