/*
 * Models a country list response for Moshi. Each country carries calling, language and
 * three-letter codes, two names and a list of states. Only State can be written to a Parcel, as a
 * code and name pair that its CREATOR reads back in the same order.
 */
package com.prinodex.mazu.core.model.remote.utilities

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryCodeResp(
    val countries: List<Country> = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class Country(
        val callingCode: String? = "",
        val languageCode: String? = "",
        @Json(name = "threeletterCode") val threeLetterCode: String? = "",
        val engName: String? = "",
        val name: String? = "",
        val states: List<State> = emptyList()
    ) {
        data class State(
            val code: String?,
            val name: String?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(code)
                out.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<State> {
                    override fun createFromParcel(parcel: Parcel): State {
                        return State(parcel.readString(), parcel.readString())
                    }

                    override fun newArray(size: Int): Array<State?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
