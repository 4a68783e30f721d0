package app.cale.settings

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * What a select-list screen (airports, countries, states) asks of the presenter behind it.
 */
interface AirportState {
    /** Sets the toolbar and the search hint. */
    fun initData()

    fun reset()

    /** Filters the list by the holder's current search text. */
    fun onSearchTextChanged()

    fun onItemClick(item: BaseItemData)
}
