/*
 * Maps SelectAirportFragData onto a navigation argument. Bundle puts and gets work on the
 * Parcelable itself by key, while route strings are produced and parsed by the injected
 * serializer, with a marker string standing in for null.
 */
package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class SelectAirportFragDataNavType(
	private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<SelectAirportFragData?>() {
	/**
	 * Writes straight to the bundle; a null value is stored as a null Parcelable.
	 */
	override fun put(bundle: Bundle, key: String, value: SelectAirportFragData?) {
		bundle.putParcelable(key, value)
	}
	
	override fun get(bundle: Bundle, key: String): SelectAirportFragData? {
		return bundle.getParcelable(key)
	}

	override fun parseValue(value: String): SelectAirportFragData? {
		// Returns null only for the decoded marker; other strings are deserialized and cast, which
		// throws for a different type.
		return if(value == "\u0002null\u0003") null
		else stringSerializer.fromRouteString(value) as SelectAirportFragData
	}
	
	override fun serializeValue(value: SelectAirportFragData?): String {
		// This percent-encoded marker decodes to the string parseValue expects.
		return if (value == null) {
			"%02null%03"
		} else {
			encodeForRoute(stringSerializer.toRouteString(value))
		}
	}

	override fun get(savedStateHandle: SavedStateHandle, key: String): SelectAirportFragData? {
		return savedStateHandle.get(key)
	}
}

/** The one instance of this nav type that the destinations register and encode with. */
val selectAirportFragDataNavType = SelectAirportFragDataNavType(DefaultParcelableNavTypeSerializer(SelectAirportFragData::class.java))
