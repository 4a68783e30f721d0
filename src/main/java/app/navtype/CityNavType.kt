/*
 * Adapts City to a navigation argument type: inside the app it moves as a Parcelable in a Bundle
 * or SavedStateHandle, and in a route string it goes through the injected serializer.
 */
package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.more.contactus.City
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class CityNavType(
	private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<City?>() {
	override fun put(bundle: Bundle, key: String, value: City?) {
		putCity(bundle, key, value)
	}
	
	override fun get(bundle: Bundle, key: String): City? {
		return bundle.getParcelable(key)
	}
	
	// A null value travels in the route as a control-character-wrapped "null" marker.
	override fun parseValue(value: String): City? {
		// The marker is compared after the route is percent-decoded; any other string must
		// deserialize to a City or the cast throws.
		return if (value == "\u0002null\u0003") null
		else stringSerializer.fromRouteString(value) as City
	}
	
	/**
	 * Writes the percent-encoded form of the marker parseValue checks, so null survives a round
	 * trip through the route.
	 */
	override fun serializeValue(value: City?): String {
		return if (value == null) {
			"%02null%03"
		} else {
			encodeForRoute(stringSerializer.toRouteString(value))
		}
	}
	
	fun putCity(bundle: Bundle, key: String, value: City?) {
		bundle.putParcelable(key, value)
	}

	/**
	 * Reads back whatever put stored under key, typed as City.
	 */
	override fun get(savedStateHandle: SavedStateHandle, key: String): City? {
		return savedStateHandle.get(key)
	}
}

/** The one instance of this nav type that the destinations register and encode with. */
val cityNavType = CityNavType(DefaultParcelableNavTypeSerializer(City::class.java))
