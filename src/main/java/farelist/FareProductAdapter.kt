/*
 * Feeds a RecyclerView list of fare items and picks an upgrade row or a flight card row from each
 * item's itemType. Binding gives each row its own view model. It also wraps the shared listener so
 * that the listener receives the row position along with the view.
 */
package farelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.binding2.loadImageWithOption
import app.core2.LocaleManager
import app.databinding.FareProductUpgradeBinding
import app.databinding.FlightCardBaseBinding
import app.recycler.AttachAwareAdapter
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFareProductData
import com.bumptech.glide.request.RequestOptions

class FareProductAdapter(private val fareProductList: ArrayList<ItemFareProductData>, private val listener: ((View, Int) -> Unit)?) : AttachAwareAdapter() {

    override fun getItemCount(): Int = fareProductList.size

    /**
     * The returned itemType is compared with ItemViewType ordinals, so an upgrade row needs
     * itemType equal to UPGRADE.ordinal (1); any other value gives a flight card.
     */
    override fun getItemViewType(position: Int) = fareProductList[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: BindingViewHolder
         if (viewType == ItemViewType.UPGRADE.ordinal) {
             viewHolder = BindingViewHolder(FareProductUpgradeBinding.inflate(inflater, parent, false).root)
         } else {
             viewHolder = BindingViewHolder(FlightCardBaseBinding.inflate(inflater, parent, false).root)
         }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BindingViewHolder, position)
    }

    fun bindItem(holder: BindingViewHolder, position: Int) {
        // A holder without a binding is left unbound.
        holder.binding?.let { binding ->
            binding.root.tag = position
            if (binding is FlightCardBaseBinding) {
                // The click listener gets the clicked view together with this row's position.
                binding.listener = FareProductItemViewModel(fareProductList[position], { listener?.invoke(it, position) })
            } else if (binding is FareProductUpgradeBinding) {

                // When upgradeData is null, the upgrade row gets no view model and no image.
                fareProductList[position].upgradeData?.let {
                    binding.viewModel = UpgradeItemViewModel(it, LocaleManager.getCurrentLocale(), {
                        // Passes actionText as the view instead of the view that was clicked.
                        listener?.invoke(binding.actionText, position)
                    })
                    val error = RequestOptions().placeholder(R.drawable.ic_imageerror).error(R.drawable.ic_imageerror)
                    binding.iconImage.loadImageWithOption(it.imageUrl, error)
                }
            }
            // Applies the new values now, during binding, instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Ordinals follow declaration order: FARE_PRODUCT is 0 and UPGRADE is 1.
     */
    enum class ItemViewType {
        FARE_PRODUCT,
        UPGRADE
    }
}
