/*
 * Binds one row of a single-choice list. It looks up the radio button and title views once, passes
 * row taps to the adapter by position, and sets the enabled state of the row and its children
 * together.
 */
package ui.dialog.choice

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.R

class ChoiceViewHolder(
    itemView: View,
    private val adapter: ConditionType,
) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {
    val radioButton: AppCompatRadioButton = itemView.findViewById(R.id.md_control)
    val titleView: TextView               = itemView.findViewById(R.id.md_title)

    init {
        // The whole row is clickable, not just the radio button.
        itemView.setOnClickListener(this)
    }

    fun setItemEnabled(enabled: Boolean) {
        itemView.isEnabled = enabled
        radioButton.isEnabled = enabled
        titleView.isEnabled = enabled
    }

    override fun onClick(view: View) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder is unbound or being
        // removed, so such taps are dropped.
        if (adapterPosition < 0) return
        adapter.onItemClick(adapterPosition)
    }
}
