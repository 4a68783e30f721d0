/*
 * Holds a list of cabins, each with a code, image and name. A single cabin is made Parcelable so
 * it can be written to a Parcel and rebuilt from one.
 */
package com.prinodex.mazu.core.model.remote.utilities

import android.os.Parcel
import android.os.Parcelable

data class CabinsResp (
	val cabins: List<CabinResp> = emptyList()){
	data class CabinResp (
		val code: String? = "",
		val image: String? = "",
		val name: String? = "") : Parcelable {

		override fun describeContents() = 0

		/**
		 * Writes code, image and name in the same order that createFromParcel reads them back.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.run {
				writeString(code)
				writeString(image)
				writeString(name) }
		}

		class Creator : Parcelable.Creator<CabinResp> {
			override fun createFromParcel(parcel: Parcel) = CabinResp(
				code = parcel.readString(),
				image = parcel.readString(),
				name = parcel.readString())
			override fun newArray(size: Int): Array<CabinResp?> {
				return arrayOfNulls(size)
			}
		}

		companion object {
			@JvmField val CREATOR: Parcelable.Creator<CabinResp> = Creator()
		}
	}
}
