/*
 * Parcels a list of category and description condition pairs. The outer writeToParcel writes the
 * list size and then hands each FullCondition its own write, which adds its two strings. The outer
 * Creator reads the size and calls FullCondition.CREATOR that many times. Both levels must keep
 * the same field order on each side.
 */
package com.prinodex.mazu.core.model.local.fullfarerule

import android.os.Parcel
import android.os.Parcelable

data class MelroRexConditionData(
    val fullConditions: List<FullCondition>
) : Parcelable {

    data class FullCondition(
        val category: String,
        val description: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FullCondition> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(category)
            dest.writeString(description)
        }

        class Creator : Parcelable.Creator<FullCondition> {
            override fun createFromParcel(parcel: Parcel): FullCondition {
                // Kotlin evaluates arguments left to right, so the first string read becomes
                // category and the second becomes description. A null string in the parcel throws
                // here, since both properties are non-null.
                return FullCondition(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FullCondition?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelroRexConditionData> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fullConditions.size)
        fullConditions.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<MelroRexConditionData> {
        override fun createFromParcel(parcel: Parcel): MelroRexConditionData {
            // For example, two conditions are stored as 2 followed by four strings.
            val size = parcel.readInt()
            val list = mutableListOf<FullCondition>()
            repeat(size) {
                list.add(FullCondition.CREATOR.createFromParcel(parcel))
            }
            return MelroRexConditionData(list)
        }

        override fun newArray(size: Int): Array<MelroRexConditionData?> = arrayOfNulls(size)
    }
}
