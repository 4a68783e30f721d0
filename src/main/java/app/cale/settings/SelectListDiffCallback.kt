/*
 * Tells DiffUtil which rows of the select list stand for the same entry, and when a matched row
 * must be rebound.
 */
package app.cale.settings

import androidx.recyclerview.widget.DiffUtil
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportContentData
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportSubTitleData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryCodeData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.StateCodeData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

class SelectListDiffCallback: DiffUtil.ItemCallback<BaseItemData>() {

    override fun areItemsTheSame(oldItem: BaseItemData, newItem: BaseItemData): Boolean {
        return SelectListDiffCallback.itemsMatch(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: BaseItemData, newItem: BaseItemData): Boolean {
        return SelectListDiffCallback.contentsMatch(oldItem, newItem)
    }

    companion object {
        // Airports are matched by their code, all other items by equality
        private fun itemsMatch(oldItem: BaseItemData, newItem: BaseItemData): Boolean {
            // Country and state rows use full equality as identity, so a change in any field shows
            // up as a removal plus an insertion, not an update.
            return if (oldItem is CountryCodeData) {
                newItem == oldItem
            } else if (oldItem is StateCodeData) {
                newItem == oldItem
            } else when {
                // An airport with an unchanged code keeps its identity even when other fields
                // differ; contentsMatch then reports it changed, so it is rebound in place.
                newItem is AirportContentData && oldItem is AirportContentData ->
                    newItem.airport.airportCode == oldItem.airport.airportCode
                // Items of differing types, such as an airport against a title, never match.
                newItem is AirportSubTitleData && oldItem is AirportSubTitleData ->
                    newItem == oldItem
                else -> false
            }
        }

        private fun contentsMatch(oldItem: BaseItemData, newItem: BaseItemData): Boolean {
            // Rows matched as the same item are rebound when any of their fields differ.
            return oldItem == newItem
        }
    }
}
