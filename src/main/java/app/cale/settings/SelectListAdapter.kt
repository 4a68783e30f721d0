/*
 * Shows a mixed list of selection rows in a RecyclerView: airport section titles, airports,
 * country codes and state codes. Updates are diffed through the supplied item callback. Each
 * item's itemType picks a layout in onCreateViewHolder. onBindViewHolder then branches on that
 * layout's generated binding class, casts the item and attaches it, so the item type and the
 * layout must agree.
 */
package app.cale.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.base.BindingViewHolder
import app.databinding.CountryCodeItemBinding
import app.databinding.ItemAirportTitleBinding
import app.databinding.StateCodeBinding
import app.databinding.TextPairBindingBase
import app.countrycode.CountryCodeViewModel
import app.countrycode.StateCodeViewModel
import app.ui.dratavex.AirportContentViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.selectlist.SelectListType
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportContentData
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportSubTitleData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryCodeData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.StateCodeData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * The optional listener gets the row view and its item whenever an airport, country or state row
 * is bound; title rows never reach it.
 */
class SelectListAdapter(diffCallback: DiffUtil.ItemCallback<BaseItemData>,
                        private val clickListener: ((View, BaseItemData) -> Unit)?
) : ListAdapter<BaseItemData, BindingViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // The itemType is compared against SelectListType ordinals below, so it must hold one. An
        // item whose itemType equals SelectListType.STATE_CODE.ordinal gets the item_state_code
        // layout.
        return this.getItem(position).itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            SelectListType.AIRPORT_TITLE.ordinal -> {
                BindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_airport_title, parent, false))
            }
            SelectListType.AIRPORT_CONTENT.ordinal -> {
                BindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_airport, parent, false))
            }
            SelectListType.COUNTRY_CODE.ordinal -> {
                BindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_country_code, parent, false))
            }
            SelectListType.STATE_CODE.ordinal -> {
                BindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_state_code, parent, false))
            }
            else -> {
                // Any view type that matches no ordinal falls back to the title layout.
                BindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_airport_title, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Holders without a data binding are left untouched
        val binding = holder.binding ?: return
        // Branches go by binding class, not by view type, so each cast holds only if the item at
        // this position produced that layout.
        when (binding) {
            is ItemAirportTitleBinding -> {
                binding.textTitle.text = (getItem(position) as AirportSubTitleData).subTitle
            }
            is TextPairBindingBase -> {
                clickListener?.
                        invoke(binding.root, getItem(position))
                binding.setViewModel(
                    AirportContentViewModel(
                        getItem(position) as AirportContentData
                    )
                )
            }
            is CountryCodeItemBinding -> {
                clickListener?.
                    invoke(binding.root, getItem(position))
                binding.setViewModel(
                    CountryCodeViewModel(
                        getItem(position) as CountryCodeData
                    )
                )
            }

            is StateCodeBinding -> {
                clickListener?.
                    invoke(binding.root, getItem(position))
                binding.setItem(
                    StateCodeViewModel(getItem(position) as StateCodeData))
            }
        }
        // Applies the new values at once rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        binding.executePendingBindings()
    }

}
