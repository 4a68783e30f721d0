/*
 * Lets FlightStatusResultArgs be passed as a nullable destination argument. Storage in a Bundle
 * and reading from a SavedStateHandle use the Parcelable directly by key; route strings go through
 * the serializer passed to the constructor, and the shared instance at the bottom is built from
 * the default Parcelable serializer for this class.
 */
package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusResultArgs
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class FlightStatusResultArgsNavType(
	private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<FlightStatusResultArgs?>() {
	override fun put(bundle: Bundle, key: String, value: FlightStatusResultArgs?) {
		putFlightStatusResultArgs(bundle, key, value)
	}
	
	override fun get(bundle: Bundle, key: String): FlightStatusResultArgs? {
		return bundle.getParcelable(key)
	}
	
	override fun parseValue(value: String): FlightStatusResultArgs? {
		// A decoded null marker yields null; anything else must deserialize to
		// FlightStatusResultArgs, otherwise the cast throws ClassCastException.
		return if(value == "\u0002null\u0003") null
		else stringSerializer.fromRouteString(value) as FlightStatusResultArgs
	}
	
	override fun serializeValue(value: FlightStatusResultArgs?): String {
		// The null branch returns the marker still percent-encoded, because route values are
		// decoded before parseValue sees them.
		return if (value == null) {
			"%02null%03"
		} else {
			encodeForRoute(stringSerializer.toRouteString(value))
		}
	}
	
	fun putFlightStatusResultArgs(bundle: Bundle, key: String, value: FlightStatusResultArgs?) {
		bundle.putParcelable(key, value)
	}

	override fun get(savedStateHandle: SavedStateHandle, key: String): FlightStatusResultArgs? {
		return savedStateHandle.get(key)
	}
}

/** The one instance of this nav type that the destinations register and encode with. */
val flightStatusResultArgsNavType = FlightStatusResultArgsNavType(DefaultParcelableNavTypeSerializer(FlightStatusResultArgs::class.java))
