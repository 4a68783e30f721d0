/*
 * Supplies a RecyclerView with one card per TorneRiaType entry, in the order of the given entries,
 * each card showing that entry's image. onCreateViewHolder inflates the same card layout for every
 * view type, and onBindViewHolder hands the holder to bindCard, which reads the entry at the same
 * position.
 */
package torneria

import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BindingViewHolder
import app.databinding.ItemTorneRiaInfoCardBinding
import app.recycler.AttachAwareAdapter
import com.prinodex.mazu.core.model.TorneRiaType
import kotlin.enums.EnumEntries

/**
 * This adapter used to provide the view
 * for the level cards
 */
class ObtenixCardAdapter(
    private val cards: EnumEntries<TorneRiaType>
) : AttachAwareAdapter() {

    private fun bindCard(holder: BindingViewHolder, position: Int) {
        holder.binding?.apply {
            // A binding of any other kind gets no image but still has its pending bindings flushed
            // below.
            when (this) {
                is ItemTorneRiaInfoCardBinding -> {
                    val card = cards[position]
                    levelIcon.setImageResource(card.cardImg)
                }
            }
            // Applies the data-binding changes now rather than on the next frame, so a recycled
            // card never briefly shows the previous image.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = ItemTorneRiaInfoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return BindingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns BindingViewHolder.
        bindCard(holder as BindingViewHolder, position)
    }

}
