package com.prinodex.mazu.core.model.local.mytrip.seatmap

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.JXAircraft

/** One line of the seat map's legend dialog: its text and its icon. */
enum class SeatIntroEnum(@StringRes val stringResId: Int, @DrawableRes val drawableResId: Int) {
    STANDARD(R.string.lb_seat_intro_standard, R.drawable.icon_36_px_seat),
    EXTRA_LEGROOM(R.string.lb_seat_intro_extra_legroom, R.drawable.ic_60_px_special_seat),
    LAVATORY(R.string.lb_seat_intro_lavatory, R.drawable.ic_icon_16_px_toilet),
    GALLEY(R.string.lb_seat_intro_galley, R.drawable.icon_16_px_dish);

    companion object {
        /**
         * The legend is the same on every aircraft; exit-row seats with extra legroom are sold in
         * the economy cabins only, so the other cabins leave that line out.
         */
        fun getIntrosByAircraftAndCabin(aircraft: JXAircraft?, cabin: CabinType): List<SeatIntroEnum> =
            if (cabin == CabinType.ECO || cabin == CabinType.ECO_PREMIUM) entries else entries - EXTRA_LEGROOM
    }
}
