/*
 * Supplies a RecyclerView adapter that inflates one calendar cell per AirCalendarData entry, each
 * cell sized so about three and a half fit across the screen. Binding stores the cell's position
 * in its root view tag and attaches a new AirCalendarItemViewModel; one click listener shared by
 * all cells reads that tag back and passes the view and position to the optional callback.
 */
package app.booking.aircalendar

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAirCalendarBinding
import app.recycler.AttachAwareAdapter
import app.base.BindingViewHolder
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.selectflight.AirCalendarData

/**
 * Adapter to provide views of  [AirCalendarData] items for horizontal air calendar recycler view
 */

class AirCalendarAdapter(
    private val airCalendarList: ArrayList<AirCalendarData>,
    private val onItemClick: ((View, position: Int) -> Unit)?
): AttachAwareAdapter(), View.OnClickListener {
    fun bindItem(holder: BindingViewHolder, position: Int) {
        holder.binding?.also { binding ->
            if (binding is ItemAirCalendarBinding) {
                // The tag is rewritten on every bind because recycled views move to other
                // positions, and onClick depends on it holding an Int.
                binding.root.tag = position
                airCalendarList[position].let { calendarData ->
                    binding.setCalendarItem(AirCalendarItemViewModel(calendarData))
                }
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.item_air_calendar, parent, false).also {
            // Width comes from the whole-device display, not the parent; for example 1080 px / 3.5
            // = 308.57, truncated to 308.
            it.layoutParams.width = (Resources.getSystem().displayMetrics.widthPixels / 3.5).toInt()
            it.setOnClickListener(this@AirCalendarAdapter)
            return BindingViewHolder(it)
        }
    }
    override fun getItemCount(): Int = airCalendarList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BindingViewHolder, position)
    }
    override fun onClick(v: View) {
        // A cell clicked before it was ever bound has no tag, and this cast would fail.
        val position = v.tag as Int
        onItemClick?.invoke(v, position)
    }
}
