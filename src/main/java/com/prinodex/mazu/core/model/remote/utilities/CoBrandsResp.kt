/*
 * Holds a list of co-brand card entries parsed from JSON and lets the list travel through Android
 * Parcels. Each entry carries a country code, English and Chinese names, a corporate code, and
 * event start and end strings. The outer writeToParcel writes an item count and then each entry's
 * six strings. The outer CREATOR reads the count back and rebuilds that many entries through the
 * inner CREATOR, so both sides must keep the same field order.
 */
package com.prinodex.mazu.core.model.remote.utilities

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class CoBrandsResp(val cobrandCardInfo: List<CoBrandResp> = emptyList()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cobrandCardInfo.size)
        cobrandCardInfo.forEach { it.writeToParcel(out, flags) }
    }

    @JsonClass(generateAdapter = true)
    data class CoBrandResp(
        val countryCode: String?,
        val engName: String?,
        val chnName: String?,
        val corporateCode: String?,
        val eventStartDateTime: String?,
        val eventEndDateTime: String?
    ) : Parcelable {
        /**
         * Only the language part is compared, so any locale whose language is "zh" picks chnName.
         * Locale.SIMPLIFIED_CHINESE matches just as Locale.TAIWAN does, while Locale.ENGLISH
         * returns engName, and a null name becomes an empty string.
         */
        fun getName(locale: Locale) =
            if (locale.language == Locale.TRADITIONAL_CHINESE.language) chnName.orEmpty() else engName.orEmpty()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The six strings are written in constructor order, and createFromParcel reads them
            // back by position, so reordering either side shifts every field.
            out.writeString(countryCode)
            out.writeString(engName)
            out.writeString(chnName)
            out.writeString(corporateCode)
            out.writeString(eventStartDateTime)
            out.writeString(eventEndDateTime)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CoBrandResp> {
                override fun createFromParcel(parcel: Parcel): CoBrandResp {
                    return CoBrandResp(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CoBrandResp?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoBrandsResp> {
            override fun createFromParcel(parcel: Parcel): CoBrandsResp {
                return CoBrandsResp(mutableListOf<CoBrandResp>().apply {
                    // Reads the count that writeToParcel wrote first, then that many entries; a
                    // count of 0 or less gives an empty range and so an empty list.
                    repeat((0 until parcel.readInt()).count()) {
                        add(CoBrandResp.CREATOR.createFromParcel(parcel))
                    }
                })
            }

            override fun newArray(size: Int): Array<CoBrandsResp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
