package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusDetailArgs
import fd.a_2
import fd.b_2
import id.d_2

class FlightStatusDetailArgsNavType(
	private val stringSerializer: b_2
) : a_2<FlightStatusDetailArgs?>() {
	/**
	 * Goes through putFlightStatusDetailArgs so both write paths share one Bundle call.
	 */
	override fun put(bundle: Bundle, key: String, value: FlightStatusDetailArgs?) {
		putFlightStatusDetailArgs(bundle, key, value)
	}
	
	override fun get(bundle: Bundle, key: String): FlightStatusDetailArgs? {
		return bundle.getParcelable(key)
	}
	
	override fun parseValue(value: String): FlightStatusDetailArgs? {
		// This marker must stay the decoded form of the %02null%03 that
		// encodeFlightStatusDetailArgs emits, or null would not round-trip.
		return if(value == "\u0002null\u0003") null
		else stringSerializer.b(value) as FlightStatusDetailArgs
	}
	
	fun encodeFlightStatusDetailArgs(value: FlightStatusDetailArgs?): String {
		return if (value == null) {
			"%02null%03"
		} else {
			d_2.b(stringSerializer.a(value))
		}
	}
	
	fun putFlightStatusDetailArgs(bundle: Bundle, key: String, value: FlightStatusDetailArgs?) {
		bundle.putParcelable(key, value)
	}
}
