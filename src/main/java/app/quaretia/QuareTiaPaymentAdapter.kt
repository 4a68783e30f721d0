/*
 * Shows one payment confirmation row with a checkbox. Taps on the amount and on the title are
 * forwarded as view ids through onClickEvent, and the checkbox state is reported through
 * updateCheckBoxStatus. isChecked keeps that state across rebinds. resetCheckState sets
 * pendingReset, so the following binds set the confirmed flag from isChecked instead of true until
 * the checkbox is tapped again.
 */
package app.quaretia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.databinding.ItemQuareTiaPaymentBinding
import app.recycler.AttachAwareAdapter
import com.prinodex.cale.R

class QuareTiaPaymentAdapter(
    private var isChecked: Boolean,
    private val onClickEvent: (Int) -> Unit,
    private val updateCheckBoxStatus: (Boolean) -> Unit,
) : AttachAwareAdapter() {

    /**
     * While false, every bind sets confirmed to true.
     */
    private var pendingReset = false

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_service_confirm_payment, parent, false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindPaymentHolder(holder as BindingViewHolder, position)
    }

    fun resetCheckState() {
        pendingReset = true
        notifyItemChanged(0)
    }

    fun bindPaymentHolder(itemHolder: BindingViewHolder, position: Int) {
        val binding = itemHolder.binding ?: return
        if (binding is ItemQuareTiaPaymentBinding) {
            // For example, after resetCheckState with isChecked false, confirmed becomes false. In
            // every other case it is true.
            binding.setConfirmed(if (pendingReset) isChecked else true)
            // Called on every bind, so the owner receives the current state again after each
            // rebind.
            updateCheckBoxStatus(isChecked)
            binding.amountText.setOnClickListener { onCardClick(binding, it) }
            binding.titleText.setOnClickListener { onDetailsClick(binding, it) }
            binding.checkBox.setOnClickListener { onCheckToggled(binding, it) }
            // Restores the checkbox from the adapter's field, which holds the state across
            // rebinds.
            binding.checkBox.isChecked = isChecked
        }
        binding.executePendingBindings()
    }

    private fun onCardClick(binding: ItemQuareTiaPaymentBinding, view: View) {
        onClickEvent(binding.amountText.id)
    }

    private fun onDetailsClick(binding: ItemQuareTiaPaymentBinding, view: View) {
        onClickEvent(binding.titleText.id)
    }

    private fun onCheckToggled(binding: ItemQuareTiaPaymentBinding, view: View) {
        // Flips the adapter's own isChecked instead of reading checkBox.isChecked. It also clears
        // pendingReset, so later binds go back to setting confirmed to true.
        pendingReset = false; binding.setConfirmed(true); isChecked = !isChecked; updateCheckBoxStatus(isChecked)
    }

}
