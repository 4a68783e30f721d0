/*
 * Holds eight nullable lists of reward metadata and makes them Parcelable by hand. JSON reading
 * and writing go through the generated Moshi adapter. For parceling, writeToParcel writes each
 * list in field order, and the nested Creator reads the lists back in that same order. The two
 * sides share no state beyond the byte layout. A change to one list's position or encoding must be
 * made in both, or every later field reads misaligned bytes.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

/**
 * The JSON key "flightEmissions" maps to flightCarbonEmissions. Its emptyList() default applies
 * only when the argument is left out, as when the key is absent from JSON. An explicit JSON null
 * or a null from the Creator stays null.
 */
@JsonClass(generateAdapter = true)
data class GetEvraTraMeta(
        val aircraft: List<Meta.Aircraft>?,
        val airports: List<Meta.Airport>?,
        val airlines: List<Meta.Airline>?,
        val cabins: List<Meta.Cabin>?,
        val currencies: List<Meta.Currency>?,
        val fareProducts: List<Meta.FareProduct>?,
        val bookingClass: List<Meta.RedemptionBookingClass>?,
        @Json(name = "flightEmissions") val flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = emptyList(),
) : Parcelable {
    /**
     * Returns 0 because no element writes file descriptors into the parcel.
     */
    override fun describeContents() = 0
    // Each list is written as a presence flag, then its size and its elements.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: a null list writes the single int 0. A two-item list writes 1, then 2, then
        // both items. An empty list writes 1, then 0, so it reads back as an empty list, not null.
        aircraft?.let { out.writeInt(1); out.writeInt(it.size); it.forEach { item -> item.writeToParcel(out, flags) } } ?: out.writeInt(0)
        airports?.let { out.writeInt(1); out.writeInt(it.size); it.forEach { item -> item.writeToParcel(out, flags) } } ?: out.writeInt(0)
        airlines?.let { out.writeInt(1); out.writeInt(it.size); it.forEach { item -> item.writeToParcel(out, flags) } } ?: out.writeInt(0)
        cabins?.let { out.writeInt(1); out.writeInt(it.size); it.forEach { item -> item.writeToParcel(out, flags) } } ?: out.writeInt(0)
        currencies?.let { out.writeInt(1); out.writeInt(it.size); it.forEach { item -> item.writeToParcel(out, flags) } } ?: out.writeInt(0)
        fareProducts?.let { out.writeInt(1); out.writeInt(it.size); it.forEach { item -> item.writeToParcel(out, flags) } } ?: out.writeInt(0)
        bookingClass?.let { out.writeInt(1); out.writeInt(it.size); it.forEach { item -> item.writeToParcel(out, flags) } } ?: out.writeInt(0)
        // A null flightCarbonEmissions writes 0 and reads back as null, since the Creator passes
        // null explicitly and the emptyList() default does not apply.
        flightCarbonEmissions?.let { out.writeInt(1); out.writeInt(it.size); it.forEach { item -> item.writeToParcel(out, flags) } } ?: out.writeInt(0)
    }
    class Creator : Parcelable.Creator<GetEvraTraMeta> {
        /**
         * Each field reads its flag, and any nonzero flag means present. It then reads the size
         * and builds that many elements with the element type's creator, consuming the parcel in
         * the same order as writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): GetEvraTraMeta {
            return GetEvraTraMeta(
                    aircraft = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt().let { size -> ArrayList<Meta.Aircraft>(size).also { list -> repeat(size) { list.add(parcelableCreator<Meta.Aircraft>().createFromParcel(parcel)) } } } },
                    airports = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt().let { size -> ArrayList<Meta.Airport>(size).also { list -> repeat(size) { list.add(parcelableCreator<Meta.Airport>().createFromParcel(parcel)) } } } },
                    airlines = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt().let { size -> ArrayList<Meta.Airline>(size).also { list -> repeat(size) { list.add(parcelableCreator<Meta.Airline>().createFromParcel(parcel)) } } } },
                    cabins = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt().let { size -> ArrayList<Meta.Cabin>(size).also { list -> repeat(size) { list.add(parcelableCreator<Meta.Cabin>().createFromParcel(parcel)) } } } },
                    currencies = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt().let { size -> ArrayList<Meta.Currency>(size).also { list -> repeat(size) { list.add(parcelableCreator<Meta.Currency>().createFromParcel(parcel)) } } } },
                    fareProducts = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt().let { size -> ArrayList<Meta.FareProduct>(size).also { list -> repeat(size) { list.add(parcelableCreator<Meta.FareProduct>().createFromParcel(parcel)) } } } },
                    bookingClass = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt().let { size -> ArrayList<Meta.RedemptionBookingClass>(size).also { list -> repeat(size) { list.add(parcelableCreator<Meta.RedemptionBookingClass>().createFromParcel(parcel)) } } } },
                    flightCarbonEmissions = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt().let { size -> ArrayList<Meta.FlightCarbonEmissions>(size).also { list -> repeat(size) { list.add(parcelableCreator<Meta.FlightCarbonEmissions>().createFromParcel(parcel)) } } } },
            )
        }
        /**
         * Gives Parcelable arrays of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GetEvraTraMeta?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GetEvraTraMeta> = Creator()
    }
}
