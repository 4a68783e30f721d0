/*
 * Lets a navigation graph carry a SelectAirportFragData argument by storing it in a Bundle as a
 * Parcelable or building it from a JSON string, and the true passed to NavType marks the argument
 * as nullable.
 */
package com.prinodex.mazu.data.local.selectlist.airport

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavType

import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData

import app.core2.JsonMapper

class SelectAirportDataArgumentParser : NavType<SelectAirportFragData>(true) {
    override fun put(bundle: Bundle, key: String, value: SelectAirportFragData) = bundle.putParcelable(key, value)

    override fun get(bundle: Bundle, key: String): SelectAirportFragData? {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(key, SelectAirportFragData::class.java)
        } else {
            // Below API 33 the untyped getter is used, and a stored value of another type becomes
            // null through the safe cast.
            bundle.getParcelable<Parcelable>(key) as? SelectAirportFragData
        }
    }

    override fun parseValue(value: String): SelectAirportFragData {
        return JsonMapper.fromJson(value, SelectAirportFragData::class.java) ?: throw IllegalArgumentException("IllegalArgumentException")
    }
}
