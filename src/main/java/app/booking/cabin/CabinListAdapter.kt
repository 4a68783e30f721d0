/*
 * Feeds a RecyclerView with cabin-class cards, one per ItemCabinData in the list it is given.
 * getItemViewType returns a CabinStatus ordinal that says whether the cabin is sold out,
 * onCreateViewHolder turns that ordinal into a layout through CabinStatus.layoutFor, and bindCabin
 * attaches a CabinViewModel to whichever binding that layout produced. Only the regular card gets
 * a click callback and expanded or collapsed colouring; the sold-out card only gets its colour bar
 * tinted.
 */
package app.booking.cabin

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.base.BindingViewHolder
import app.databinding.CabinCardBindingBase
import app.databinding.ItemCabinClassBinding
import app.recycler.AttachAwareAdapter

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemCabinData

class CabinListAdapter(
        cabinList: ArrayList<ItemCabinData>,
        private val onCabinClick: ((Int) -> Unit)?
) : AttachAwareAdapter() {
    /**
     * Holds the same ArrayList the caller passed, not a copy, so getItemCount and binding read the
     * caller's current contents.
     */
    private val cabins: ArrayList<ItemCabinData> = cabinList

    /**
     * The colour bar always takes the cabin type's colour. When expanded, the whole card is filled
     * with that colour and all five texts turn white; otherwise the card is white with navy labels
     * and brown prices.
     */
    private fun applyCabinColors(binding: ItemCabinClassBinding,cabinData:ItemCabinData){
        binding.cabinColorBar.setBackgroundColor(ContextCompat.getColor(binding.root.context,cabinData.cabinType.color))
        if(cabinData.isExpanded) {
            binding.cabinCard.setBackgroundColor(
                ContextCompat.getColor(binding.root.context, cabinData.cabinType.color)
            )
            binding.cabinNameText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            binding.mixCabinText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            binding.currencyText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            binding.discountPriceText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            binding.priceText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        }else{
            binding.cabinCard.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
            binding.cabinNameText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.navy))
            binding.mixCabinText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.navy))
            binding.currencyText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.navy))
            binding.discountPriceText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.brown))
            binding.priceText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.brown))
        }
    }
    fun bindCabin(holder: BindingViewHolder, position: Int){
        // Holders whose view has no binding are left untouched.
        val binding = holder.binding ?: return

        if (binding is ItemCabinClassBinding) {
            binding.root.tag = position
            // The callback passes onCabinClick the position captured at bind time, if a callback
            // was given.
            binding.viewModel = CabinViewModel(cabins[position]) {
                onCabinClick?.invoke(position)
            }
            applyCabinColors(binding,cabins[position])
        }else if(binding is CabinCardBindingBase) {
            val cabinData = cabins[position]

            binding.root.tag = position
            // No click listener is passed here, so taps on a sold-out card never reach
            // onCabinClick.
            binding.viewModel = CabinViewModel(cabinData)

            binding.vCabinColor.setBackgroundColor(ContextCompat.getColor(binding.root.context, cabinData.cabinType.color))
        }

        // Applies the new view model at once, during this bind rather than on the next frame, so a
        // recycled view does not show the previous cabin.
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return cabins.size
    }

    override fun getItemViewType(position: Int): Int {
        // all is true for an empty fareProductsList, so a cabin with no fare products counts as
        // sold out. An isSoldOut of null counts as not sold out.
        val soldOutAllAirOffers: Boolean = cabins[position].fareProductsList.all { it.airOffer.isSoldOut == true }
        val status = if (soldOutAllAirOffers) CabinStatus.SoldOut else CabinStatus.NotSoldOut
        return status.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutId = CabinStatus.layoutFor(viewType)
        val view = LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)

        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCabin(holder as BindingViewHolder, position)
    }
}
