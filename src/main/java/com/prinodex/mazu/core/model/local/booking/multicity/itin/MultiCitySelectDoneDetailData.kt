/*
 * Bundles a multi-city selection result (a total price, passengers, currencies and bounds of
 * SelectDoneFlightData) for transfer through an Android Parcel. writeToParcel writes totalPrice
 * first, then each list as an int count followed by its elements. The private constructor, reached
 * through CREATOR, reads them back in the same order. Bounds are nested, so each bound carries its
 * own count.
 */
package com.prinodex.mazu.core.model.local.booking.multicity.itin

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.common.Passenger

data class MultiCitySelectDoneDetailData(
    val totalPrice: Passenger.Prices.Price,
    val passengers: List<Passenger> = emptyList(),
    val currencies: List<Meta.Currency> = emptyList(),
    val bounds: List<List<SelectDoneFlightData>> = emptyList(),
) : Parcelable {
    /**
     * totalPrice has no length prefix and is read first through its own CREATOR, so it must also
     * be written first.
     */
    private constructor(parcel: Parcel) : this(
        totalPrice = Passenger.Prices.Price.CREATOR.createFromParcel(parcel),
        passengers = parcel.readInt().let { count ->
            ArrayList<Passenger>(count).apply {
                for (i: Int in 0 until count) {
                    this.add(index = i, element = Passenger.CREATOR.createFromParcel(parcel))
                }
            }
        },
        currencies = parcel.readInt().let { count ->
            ArrayList<Meta.Currency>(count).apply {
                for (i: Int in 0 until count) {
                    this.add(index = i, element = parcelableCreator<Meta.Currency>().createFromParcel(parcel))
                }
            }
        },
        bounds = parcel.readInt().let { count ->
            ArrayList<List<SelectDoneFlightData>>(count).apply {
                for (i: Int in 0 until count) {
                    this.add(
                        index = i,
                        element = parcel.readInt().let { innerCount ->
                            ArrayList<SelectDoneFlightData>(innerCount).apply {
                                for (i1: Int in 0 until innerCount) {
                                    this.add(index = i1, element = parcelableCreator<SelectDoneFlightData>().createFromParcel(parcel))
                                }
                            }
                        },
                    )
                }
            }
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Elements are written with their own writeToParcel rather than writeParcelable, so no
        // class name is stored and the reader must know each type in advance.
        totalPrice.writeToParcel(parcel, flags)
        parcel.writeInt(passengers.size)
        passengers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(currencies.size)
        currencies.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(bounds.size)
        // For two bounds holding 1 and 2 flights the stream reads 2, 1, flight, 2, flight, flight.
        bounds.forEach {
            parcel.writeInt(it.size)
            it.forEach { flight -> flight.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiCitySelectDoneDetailData> {
        override fun createFromParcel(parcel: Parcel): MultiCitySelectDoneDetailData {
            return MultiCitySelectDoneDetailData(parcel)
        }

        override fun newArray(size: Int): Array<MultiCitySelectDoneDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
