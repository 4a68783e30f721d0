/*
 * Holds the reference lists that come with a cart, such as aircraft, airports, airlines, cabins,
 * currencies, fare products and flight emissions. Each list is nullable. The object is filled from
 * JSON by GetCartMetaJsonAdapter and can also travel through an Android Parcel. writeToParcel
 * writes the seven lists in a fixed order and Creator.createFromParcel reads them back in that
 * same order, so the two methods must always change together. In JSON, flightCarbonEmissions uses
 * the key "flightEmissions", and it becomes an empty list only when the constructor is called
 * without that argument.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

/**
 * Moshi uses the generated adapter for this class, and only the last constructor parameter has a
 * default value.
 */
@JsonClass(generateAdapter = true)
data class GetCartMeta(
    val aircraft: List<Meta.Aircraft>?,
    val airports: List<Meta.Airport>?,
    val airlines: List<Meta.Airline>?,
    val cabins: List<Meta.Cabin>?,
    val currencies: List<Meta.Currency>?,
    val fareProducts: List<Meta.FareProduct>?,
    @Json(name = "flightEmissions")
    val flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = emptyList(),
) : Parcelable {
    /**
     * Returning 0 reports that the parcel holds no special objects, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as an int flag (0 for null, 1 for present), then its size, then each
     * element's own writeToParcel output. For example, airports = [A, B] writes 1, 2, A, B. An
     * empty list writes 1, 0, so an empty list and a null list stay distinct after a round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val aircraft = this.aircraft
        if (aircraft == null) {
            // A null list writes only the flag, with no size after it; createFromParcel depends on
            // this.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(aircraft.size)
            for (aircraftElem in aircraft) {
                aircraftElem.writeToParcel(out, flags)
            }
        }
        val airports = this.airports
        if (airports == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(airports.size)
            for (airportsElem in airports) {
                airportsElem.writeToParcel(out, flags)
            }
        }
        val airlines = this.airlines
        if (airlines == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(airlines.size)
            for (airlinesElem in airlines) {
                airlinesElem.writeToParcel(out, flags)
            }
        }
        val cabins = this.cabins
        if (cabins == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cabins.size)
            for (cabinsElem in cabins) {
                cabinsElem.writeToParcel(out, flags)
            }
        }
        val currencies = this.currencies
        if (currencies == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currencies.size)
            for (currenciesElem in currencies) {
                currenciesElem.writeToParcel(out, flags)
            }
        }
        val fareProducts = this.fareProducts
        if (fareProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fareProducts.size)
            for (fareProductsElem in fareProducts) {
                fareProductsElem.writeToParcel(out, flags)
            }
        }
        // This is the seventh and last entry, and it can still be null when the object was built
        // with an explicit null.
        val flightCarbonEmissions = this.flightCarbonEmissions
        if (flightCarbonEmissions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(flightCarbonEmissions.size)
            for (flightCarbonEmissionsElem in flightCarbonEmissions) {
                flightCarbonEmissionsElem.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCartMeta> = Creator()
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. If one block is moved, every
     * value after it is read from the wrong position.
     */
    class Creator : Parcelable.Creator<GetCartMeta> {
        override fun createFromParcel(parcel: Parcel): GetCartMeta {
            val aircraft: ArrayList<Meta.Aircraft>?
            if (parcel.readInt() == 0) {
                aircraft = null
            } else {
                val aircraftSize = parcel.readInt()
                // The list's capacity is set in advance to the stored element count.
                aircraft = ArrayList(aircraftSize)
                for (i in 0 until aircraftSize) {
                    // parcelableCreator from kotlinx.parcelize finds the element type's CREATOR,
                    // so each element must have been written in the layout its own creator
                    // expects.
                    aircraft.add(parcelableCreator<Meta.Aircraft>().createFromParcel(parcel))
                }
            }
            val airports: ArrayList<Meta.Airport>?
            if (parcel.readInt() == 0) {
                airports = null
            } else {
                val airportsSize = parcel.readInt()
                airports = ArrayList(airportsSize)
                for (i in 0 until airportsSize) {
                    airports.add(parcelableCreator<Meta.Airport>().createFromParcel(parcel))
                }
            }
            val airlines: ArrayList<Meta.Airline>?
            if (parcel.readInt() == 0) {
                airlines = null
            } else {
                val airlinesSize = parcel.readInt()
                airlines = ArrayList(airlinesSize)
                for (i in 0 until airlinesSize) {
                    airlines.add(parcelableCreator<Meta.Airline>().createFromParcel(parcel))
                }
            }
            val cabins: ArrayList<Meta.Cabin>?
            if (parcel.readInt() == 0) {
                cabins = null
            } else {
                val cabinsSize = parcel.readInt()
                cabins = ArrayList(cabinsSize)
                for (i in 0 until cabinsSize) {
                    cabins.add(parcelableCreator<Meta.Cabin>().createFromParcel(parcel))
                }
            }
            val currencies: ArrayList<Meta.Currency>?
            if (parcel.readInt() == 0) {
                currencies = null
            } else {
                val currenciesSize = parcel.readInt()
                currencies = ArrayList(currenciesSize)
                for (i in 0 until currenciesSize) {
                    currencies.add(parcelableCreator<Meta.Currency>().createFromParcel(parcel))
                }
            }
            val fareProducts: ArrayList<Meta.FareProduct>?
            if (parcel.readInt() == 0) {
                fareProducts = null
            } else {
                val fareProductsSize = parcel.readInt()
                fareProducts = ArrayList(fareProductsSize)
                for (i in 0 until fareProductsSize) {
                    fareProducts.add(parcelableCreator<Meta.FareProduct>().createFromParcel(parcel))
                }
            }
            val flightCarbonEmissions: ArrayList<Meta.FlightCarbonEmissions>?
            if (parcel.readInt() == 0) {
                // Because null is passed explicitly here, the emptyList default does not apply,
                // and a list written as null comes back as null.
                flightCarbonEmissions = null
            } else {
                val flightCarbonEmissionsSize = parcel.readInt()
                flightCarbonEmissions = ArrayList(flightCarbonEmissionsSize)
                for (i in 0 until flightCarbonEmissionsSize) {
                    flightCarbonEmissions.add(parcelableCreator<Meta.FlightCarbonEmissions>().createFromParcel(parcel))
                }
            }
            return GetCartMeta(
                aircraft = aircraft,
                airports = airports,
                airlines = airlines,
                cabins = cabins,
                currencies = currencies,
                fareProducts = fareProducts,
                flightCarbonEmissions = flightCarbonEmissions
            )
        }

        /**
         * Android uses newArray to allocate typed arrays when it reads arrays of this type; every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<GetCartMeta?> {
            return arrayOfNulls(size)
        }
    }
}
