/*
 * Turns one miles-service item into resource ids for a card's icon, title, subtitle and button,
 * plus a subtitle-visibility flag, all exposed as LiveData for data binding. The init block picks
 * resources by MilesServiceType. onItemClicked sends the item's type back through the callback
 * given by the adapter.
 */
package ixrobex

import androidx.lifecycle.MutableLiveData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.home.MilesServiceType
import com.prinodex.mazu.core.model.local.obtenix.home.IxroBexData
import app.base.BaseViewModel

class MilesServiceViewModel(
    itemData: IxroBexData,
    private val onItemClick: (MilesServiceType) -> Unit
) : BaseViewModel() {
    /**
     * These defaults stay for any type that falls into the else branch: booking icon, empty title,
     * subtitle and button text.
     */
    private val iconRes: MutableLiveData<Int> = MutableLiveData(R.drawable.icon_36_px_booking)
    private val titleRes: MutableLiveData<Int> = MutableLiveData(R.string.empty)
    private val subtitleRes: MutableLiveData<Int> = MutableLiveData(R.string.empty)
    private val buttonTextRes: MutableLiveData<Int> = MutableLiveData(R.string.empty)
    private val showSubtitle: MutableLiveData<Boolean> = MutableLiveData(false)

    private val ixroBexData = itemData

    init {
        // Values are sent with postValue, so an observer attached right away may first see the
        // defaults. For example, AWARD ends with the award-ticket icon, its title,
        // lb_from_obtenix_award_ticket as subtitle and btn_booking_now as button text.
        when (itemData.type) {
            MilesServiceType.BOOKING -> {
                iconRes.postValue(R.drawable.icon_36_px_booking)
                titleRes.postValue(R.string.lb_use_obtenix_booking)
                // Every listed type uses the same btn_booking_now label; only icon, title and
                // subtitle differ.
                buttonTextRes.postValue(R.string.btn_booking_now)
            }

            MilesServiceType.AWARD -> {
                iconRes.postValue(R.drawable.icon_36_px_award_ticket)
                titleRes.postValue(R.string.lb_use_obtenix_award_ticket)
                subtitleRes.postValue(R.string.lb_from_obtenix_award_ticket)
                buttonTextRes.postValue(R.string.btn_booking_now)
            }

            MilesServiceType.ALLIANCE_AWARD -> {
                iconRes.postValue(R.drawable.icon_36_px_award_ticket)
                titleRes.postValue(R.string.lb_use_obtenix_alliance_award_ticket)
                subtitleRes.postValue(R.string.lb_from_obtenix_award_ticket)
                buttonTextRes.postValue(R.string.btn_booking_now)
            }

            MilesServiceType.UPGRADE -> {
                // UPGRADE, TRANSFER_AWARD_MILES and PURCHASE_AWARD_MILES set no subtitle and keep
                // the empty default.
                iconRes.postValue(R.drawable.icon_36_px_upgarde_award)
                titleRes.postValue(R.string.lb_use_obtenix_upgrade_ticket)
                buttonTextRes.postValue(R.string.btn_booking_now)
            }

            MilesServiceType.TRANSFER_AWARD_MILES -> {
                iconRes.postValue(R.drawable.icon_36_px_transfer_award_miles)
                titleRes.postValue(R.string.lb_use_obtenix_transfer_award_miles)
                buttonTextRes.postValue(R.string.btn_booking_now)
            }

            MilesServiceType.PURCHASE_AWARD_MILES -> {
                iconRes.postValue(R.drawable.icon_36_px_purchase_award_miles)
                titleRes.postValue(R.string.lb_use_obtenix_purchase_award_miles)
                buttonTextRes.postValue(R.string.btn_booking_now)
            }

            else -> {
                // nothing
            }
        }
        // Unlike the posts above, setValue applies at once and must run on the main thread, so the
        // view model has to be built there.
        showSubtitle.setValue(
            when (itemData.type) {
                // Only BOOKING, AWARD and ALLIANCE_AWARD show a subtitle; every other type,
                // including unlisted ones, hides it.
                MilesServiceType.BOOKING,
                MilesServiceType.AWARD,
                MilesServiceType.ALLIANCE_AWARD -> true

                else -> false
            }
        )
    }

    fun getShowSubtitle(): MutableLiveData<Boolean> = showSubtitle

    /**
     * If the item is clicked, notify the owner
     */
    fun onItemClicked() {
        // Sends the type stored at construction, so each click reports the same value.
        onItemClick(ixroBexData.type)
    }

    fun getButtonTextRes(): MutableLiveData<Int> = buttonTextRes

    fun getIconRes(): MutableLiveData<Int> = iconRes

    fun getSubtitleRes(): MutableLiveData<Int> = subtitleRes

    fun getTitleRes(): MutableLiveData<Int> = titleRes
}
