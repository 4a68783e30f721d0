/*
 * Fills a RecyclerView from a fixed list of TellaNorIsData. Each row inflates a TellaNorIsBinding
 * layout. Every bind creates a fresh item view model that carries the single shared click
 * callback. It also loads the item's image, center-cropped with rounded corners.
 */
package app.tellanor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.binding2.loadImageWithOption
import app.databinding.TellaNorIsBinding
import app.recycler.AttachAwareAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.prinodex.mazu.core.model.local.obtenix.home.TellaNorIsData

class TellaNorIsAdapter(
    private val tellaNorIsList: ArrayList<TellaNorIsData>,
    private val onItemClick: () -> Unit,
) : AttachAwareAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val rootView =
            TellaNorIsBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return BindingViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws if the holder is of any other type. A holder with no binding, or one
        // that is not a TellaNorIsBinding, is left unbound.
        holder as BindingViewHolder
        holder.binding?.let { viewBinding ->
            (viewBinding as? TellaNorIsBinding)?.let { itemBinding ->
                val item = tellaNorIsList[position]
                // A new view model is built on every bind, including rebinds of recycled rows. No
                // per-item state survives scrolling.
                val vm =
                    TellaNorIsItemViewModel(
                        itemData = item,
                        onItemClick = onItemClick
                    )
                itemBinding.viewModel = vm
                //set image cover
                RequestOptions()
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))
                    .also {
                        itemBinding.coverImage.loadImageWithOption(
                            item.imgUrl,
                            it
                        )

                    }
            }
            // Forces the data-binding expressions to apply now, so a recycled row does not briefly
            // show the previous item's values.
            viewBinding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return tellaNorIsList.size
    }
}
