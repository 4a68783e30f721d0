/*
 * Single-row RecyclerView adapter that inflates a header layout for every view type and, on bind,
 * only flushes pending data bindings, with no data or click handling.
 */
package app.mytrip3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.recycler.AttachAwareAdapter

class HeaderAdapter() : AttachAwareAdapter() {

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws if a holder of another type ever reaches this adapter.
        bindItem(holder as BindingViewHolder, position)
    }

    private fun bindItem(holder: BindingViewHolder, position: Int) {
        // A null binding skips the flush entirely.
        holder.binding?.let { binding ->
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view: View =
            when (viewType) {
                else -> LayoutInflater.from(parent.context)
                    .inflate(com.prinodex.cale.R.layout.item_my_trip_list_header_dummy, parent, false)
            }
        return BindingViewHolder(view)
    }

}
