/*
 * A RecyclerView adapter for miles-service rows. Each row inflates IxroBexBinding and gets a new
 * MilesServiceViewModel for its IxroBexData, whose click reports the item's MilesServiceType to
 * onItemClick.
 */
package ixrobex

import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BindingViewHolder
import app.databinding.IxroBexBinding
import app.recycler.AttachAwareAdapter
import com.prinodex.mazu.core.model.local.obtenix.home.MilesServiceType
import com.prinodex.mazu.core.model.local.obtenix.home.IxroBexData

class IxroBexAdapter(
    ixroBexList: ArrayList<IxroBexData>,
    private val onItemClick: (MilesServiceType) -> Unit
) : AttachAwareAdapter() {

    /**
     * Keeps the given list reference, not a copy.
     */
    private val items = ixroBexList

    fun bindItem(holder: BindingViewHolder, position: Int) {
        holder.binding?.apply {
            // Other binding types get no view model but still run executePendingBindings.
            if (this is IxroBexBinding) {
                val currentItem = items[position]
                // The lambda ignores its argument and passes currentItem.type.
                setViewModel(MilesServiceViewModel(currentItem) { onItemClick(currentItem.type) })
            }
            // Applies the new values at once instead of on the next frame, so a recycled row does
            // not briefly show old data.
            executePendingBindings()
        }
    }

    public override fun getItemCount(): Int = items.size

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = IxroBexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding.root)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder always returning BindingViewHolder.
        bindItem(holder as BindingViewHolder, position)
    }
}
