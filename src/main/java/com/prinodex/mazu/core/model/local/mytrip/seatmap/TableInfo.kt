/*
 * Holds whether a table exists and a table count, and can be passed through a Parcel. Both fields
 * are written as ints and read back in the same order.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

import android.os.Parcel
import android.os.Parcelable

data class TableInfo(
    val hasTable: Boolean,
    val numOfTable: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // hasTable is stored as 1 or 0, and createFromParcel turns any nonzero value back into
        // true.
        parcel.writeInt(if (hasTable) 1 else 0)
        parcel.writeInt(numOfTable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableInfo> {
        override fun createFromParcel(parcel: Parcel): TableInfo {
            return TableInfo(
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TableInfo?> {
            return arrayOfNulls(size)
        }
    }

}
