/*
 * Registers FlightStatusDetailArgs as a nullable navigation argument. A Bundle or SavedStateHandle
 * holds it as a Parcelable under the argument key, and when it must appear inside a route,
 * serializeValue and parseValue turn it into an encoded string and back, using a fixed marker for
 * null.
 */
package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusDetailArgs
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class FlightStatusDetailArgsNavType(
	private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<FlightStatusDetailArgs?>() {
	/**
	 * Has the same effect as putting it directly, via putFlightStatusDetailArgs.
	 */
	override fun put(bundle: Bundle, key: String, value: FlightStatusDetailArgs?) {
		putFlightStatusDetailArgs(bundle, key, value)
	}
	
	override fun get(bundle: Bundle, key: String): FlightStatusDetailArgs? {
		return bundle.getParcelable(key)
	}
	
	override fun parseValue(value: String): FlightStatusDetailArgs? {
		// Checks the decoded null marker before calling the serializer, so a null argument never
		// reaches fromRouteString.
		return if(value == "\u0002null\u0003") null
		else stringSerializer.fromRouteString(value) as FlightStatusDetailArgs
	}
	
	override fun serializeValue(value: FlightStatusDetailArgs?): String {
		// Encodes null as %02 and %03 around null, which decodes to the exact string parseValue
		// tests for.
		return if (value == null) {
			"%02null%03"
		} else {
			encodeForRoute(stringSerializer.toRouteString(value))
		}
	}
	
	fun putFlightStatusDetailArgs(bundle: Bundle, key: String, value: FlightStatusDetailArgs?) {
		bundle.putParcelable(key, value)
	}

	override fun get(savedStateHandle: SavedStateHandle, key: String): FlightStatusDetailArgs? {
		return savedStateHandle.get(key)
	}
}

/** The one instance of this nav type that the destinations register and encode with. */
val flightStatusDetailArgsNavType = FlightStatusDetailArgsNavType(DefaultParcelableNavTypeSerializer(FlightStatusDetailArgs::class.java))
