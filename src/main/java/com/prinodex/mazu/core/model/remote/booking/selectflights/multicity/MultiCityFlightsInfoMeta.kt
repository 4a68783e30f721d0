/*
 * Holds eight nullable lists of reference records and carries them two ways: Moshi builds the
 * object from JSON through the adapter, and Android moves it through a Parcel using a hand-written
 * layout. writeToParcel and Creator.createFromParcel walk the lists in one fixed order, aircraft
 * through emissions. Each list goes as a presence flag, then a size, then its elements. A field
 * that is added, removed or moved must change on both sides together, or every later list is read
 * from the wrong position. Null and empty lists survive the round trip as different values.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta.Aircraft
import com.prinodex.mazu.core.model.Meta.Airport
import com.prinodex.mazu.core.model.Meta.BaggagePolice
import com.prinodex.mazu.core.model.Meta.Cabin
import com.prinodex.mazu.core.model.Meta.Currency
import com.prinodex.mazu.core.model.Meta.FareProduct
import com.prinodex.mazu.core.model.Meta.FlightCarbonEmissions
import com.prinodex.mazu.core.model.Meta.RedemptionBookingClass

@JsonClass(generateAdapter = true)
data class MultiCityFlightsInfoMeta(
    @Json(name = "aircraft")
    val aircraftList: List<Aircraft>? = listOf(),
    val airports: List<Airport>? = listOf(),
    val cabins: List<Cabin>? = listOf(),
    val currencies: List<Currency>? = listOf(),
    val fareProducts: List<FareProduct>? = listOf(),
    val bookingClasses: List<RedemptionBookingClass>? = listOf(),
    val baggagePolicies: List<BaggagePolice>? = listOf(),
    @Json(name = "flightEmissions")
    val flightCarbonEmissions: List<FlightCarbonEmissions>? = listOf()
) : Parcelable {
    /**
     * Returns 0, so no special contents such as file descriptors are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each list as the int 1, its size and each element's own writeToParcel output, or as a
     * single 0 when the list is null. For example, airports = [A, B] writes 1, 2, A's data, B's
     * data, while an empty list writes 1 then 0 and reads back as an empty list rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (aircraftList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(aircraftList.size)
            for (aircraft in aircraftList) {
                aircraft.writeToParcel(parcel, flags)
            }
        }
        if (airports == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(airports.size)
            for (airport in airports) {
                airport.writeToParcel(parcel, flags)
            }
        }
        if (cabins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cabins.size)
            for (cabin in cabins) {
                cabin.writeToParcel(parcel, flags)
            }
        }
        if (currencies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currencies.size)
            for (currency in currencies) {
                currency.writeToParcel(parcel, flags)
            }
        }
        if (fareProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fareProducts.size)
            for (fareProduct in fareProducts) {
                fareProduct.writeToParcel(parcel, flags)
            }
        }
        if (bookingClasses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookingClasses.size)
            for (redemptionBookingClass in bookingClasses) {
                redemptionBookingClass.writeToParcel(parcel, flags)
            }
        }
        if (baggagePolicies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(baggagePolicies.size)
            for (baggagePolice in baggagePolicies) {
                baggagePolice.writeToParcel(parcel, flags)
            }
        }
        // Last block of the layout; createFromParcel reads it back inline as the eighth
        // constructor argument.
        if (flightCarbonEmissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flightCarbonEmissions.size)
            for (flightCarbonEmissions in flightCarbonEmissions) {
                flightCarbonEmissions.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Rebuilds the object by reading the same flag, size and elements sequence in field order. Any
     * nonzero flag, not only 1, is taken to mean a list is present.
     */
    class Creator : Parcelable.Creator<MultiCityFlightsInfoMeta> {
        override fun createFromParcel(parcel: Parcel): MultiCityFlightsInfoMeta {
            // Each list is preceded by a presence flag, then its size
            val readInt = parcel.readInt()
            // Elements are rebuilt through the creator that parcelableCreator finds for each type,
            // so each element type must read exactly what its writeToParcel wrote, or every later
            // list falls out of step.
            val arrayList = if (readInt == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized to the count read from the parcel; a count of 0 gives an
                // empty list.
                ArrayList<Aircraft>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<Aircraft>().createFromParcel(parcel))
                    }
                }
            }
            val readInt2 = parcel.readInt()
            val arrayList2 = if (readInt2 == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Airport>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<Airport>().createFromParcel(parcel))
                    }
                }
            }
            val readInt3 = parcel.readInt()
            val arrayList3 = if (readInt3 == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Cabin>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<Cabin>().createFromParcel(parcel))
                    }
                }
            }
            val readInt4 = parcel.readInt()
            val arrayList4 = if (readInt4 == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Currency>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<Currency>().createFromParcel(parcel))
                    }
                }
            }
            val readInt5 = parcel.readInt()
            val arrayList5 = if (readInt5 == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<FareProduct>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<FareProduct>().createFromParcel(parcel))
                    }
                }
            }
            val readInt6 = parcel.readInt()
            val arrayList6 = if (readInt6 == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<RedemptionBookingClass>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<RedemptionBookingClass>().createFromParcel(parcel))
                    }
                }
            }
            val readInt7 = parcel.readInt()
            val arrayList7 = if (readInt7 == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<BaggagePolice>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<BaggagePolice>().createFromParcel(parcel))
                    }
                }
            }
            // Only the emissions flag is read here. Its size and elements are read while the
            // constructor arguments are evaluated, which still comes after the seventh list, so
            // the read order matches the write order.
            val readInt8 = parcel.readInt()
            return MultiCityFlightsInfoMeta(
                arrayList,
                arrayList2,
                arrayList3,
                arrayList4,
                arrayList5,
                arrayList6,
                arrayList7,
                if (readInt8 == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<FlightCarbonEmissions>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<FlightCarbonEmissions>().createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Lets the framework allocate typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<MultiCityFlightsInfoMeta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiCityFlightsInfoMeta> = Creator()
    }
}
