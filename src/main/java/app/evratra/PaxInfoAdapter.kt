/*
 * Shows one passenger row per entry of paxList. onCreateViewHolder inflates the row binding and
 * wraps its root view in a BindingViewHolder. onBindViewHolder takes the holder's binding and, if
 * it is an AwardPaxInfoBinding, gives it the view model at the same position.
 */
package app.evratra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.booking.passenger.AwardPaxInfoPaxViewModel
import app.databinding.AwardPaxInfoBinding
import app.recycler.AttachAwareAdapter

class PaxInfoAdapter(private val paxList: List<AwardPaxInfoPaxViewModel>) : AttachAwareAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).binding?.let {
            when(it){
                is AwardPaxInfoBinding->{
                    it.setViewModel(paxList[position])
                }
            }
            // Applies the new view model at once, so a recycled row shows no stale values.
            it.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = AwardPaxInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        return BindingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return paxList.size
    }

}
