/*
 * Bundles a title, a MealType and a RegularMeals response into one Parcelable. The meal type is
 * written as its enum name and rebuilt with valueOf, so renaming a constant breaks unparcelling of
 * data written earlier.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp

data class MealDetailFragData(
    val title: String,
    val mealType: MealType,
    val data: GetMealResp.RegularMeals
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(mealType.name)
        // Appends RegularMeals' own parcel output after the two strings; createFromParcel reads it
        // last through its CREATOR so the reads stay aligned.
        data.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MealDetailFragData> {
        override fun createFromParcel(parcel: Parcel) = MealDetailFragData(
            parcel.readString()!!,
            MealType.valueOf(parcel.readString()!!),
            GetMealResp.RegularMeals.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<MealDetailFragData?>(size)
    }
}
