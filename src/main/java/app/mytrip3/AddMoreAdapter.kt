/*
 * Single-row RecyclerView adapter that shows an add-more item and forwards clicks on its root
 * layout to an optional listener. Every created holder inflates the same layout whatever the view
 * type. Binding attaches this adapter as the click listener and then flushes pending data
 * bindings.
 */
package app.mytrip3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.databinding.ItemMytripListAddMoreBinding
import app.recycler.AttachAwareAdapter

class AddMoreAdapter(private val listener: ((View) -> Unit)?) :
    AttachAwareAdapter(), View.OnClickListener {
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BindingViewHolder, position)
    }

    private fun bindItem(holder: BindingViewHolder, position: Int) {
        holder.binding?.let { binding ->
            when (binding) {
                is ItemMytripListAddMoreBinding -> {
                    // The adapter itself is the listener, so onClick receives the tapped root
                    // view.
                    binding.rootLayout.setOnClickListener(this)
                }
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view: View =
            when (viewType) {
                else -> LayoutInflater.from(parent.context)
                    .inflate(com.prinodex.cale.R.layout.item_mytrip_list_add_more, parent, false)
            }
        return BindingViewHolder(view)
    }

    /**
     * A null listener turns clicks into no-ops.
     */
    override fun onClick(v: View) {
        listener?.invoke(v)
    }
}
