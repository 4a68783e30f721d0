/*
 * Carries a request code, a fragment type and a country list through a hand-written Parcel format.
 * writeToParcel writes the request code, the enum name, the count and then each country, and
 * Creator.createFromParcel reads them back in that same order.
 */
package com.prinodex.mazu.core.model.local.selectlist.countrycode

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.common.country.Country
import java.util.ArrayList

data class CountryRegionFragData(val requestCode: String, val fragType: CountryRegionType, val list: List<Country>) : Parcelable {

    companion object {
        const val COUNTRY_REGION_FRAG_DATA = "countryRegionFragData"

        @JvmField
        val CREATOR: Parcelable.Creator<CountryRegionFragData> = Creator()
    }

    class Creator : Parcelable.Creator<CountryRegionFragData> {
        override fun createFromParcel(parcel: Parcel): CountryRegionFragData {
            val requestCode = parcel.readString()!!
            // The type travels as its constant name, so valueOf throws if that name no longer
            // exists in CountryRegionType.
            val fragType = CountryRegionType.valueOf(parcel.readString()!!)
            // The count comes before the countries so the reader knows how many to read; zero
            // gives back an empty list.
            val size = parcel.readInt()
            val list = ArrayList<Country>(size)
            repeat(size) {
                // Each country is read by its Parcelize creator, matching the country's own
                // writeToParcel on the write side.
                list.add(parcelableCreator<Country>().createFromParcel(parcel))
            }
            return CountryRegionFragData(requestCode, fragType, list)
        }

        override fun newArray(size: Int): Array<CountryRegionFragData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestCode)
        out.writeString(fragType.name)
        out.writeInt(list.size)
        list.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
