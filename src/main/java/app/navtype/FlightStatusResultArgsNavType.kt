package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusResultArgs
import fd.a_2
import fd.b_2
import id.d_2

class FlightStatusResultArgsNavType(
	private val stringSerializer: b_2
) : a_2<FlightStatusResultArgs?>() {
	override fun put(bundle: Bundle, key: String, value: FlightStatusResultArgs?) {
		putFlightStatusResultArgs(bundle, key, value)
	}
	
	override fun get(bundle: Bundle, key: String): FlightStatusResultArgs? {
		return bundle.getParcelable(key)
	}
	
	override fun parseValue(value: String): FlightStatusResultArgs? {
		// A non-marker string that deserializes to another type makes the cast throw
		// ClassCastException.
		return if(value == "\u0002null\u0003") null
		else stringSerializer.b(value) as FlightStatusResultArgs
	}
	
	fun encodeFlightStatusResultArgs(value: FlightStatusResultArgs?): String {
		return if (value == null) {
			"%02null%03"
		} else {
			d_2.b(stringSerializer.a(value))
		}
	}
	
	fun putFlightStatusResultArgs(bundle: Bundle, key: String, value: FlightStatusResultArgs?) {
		bundle.putParcelable(key, value)
	}
}
