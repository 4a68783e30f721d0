package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import fd.a_2
import fd.b_2
import id.d_2

class SelectAirportFragDataNavType(
	private val stringSerializer: b_2
) : a_2<SelectAirportFragData?>() {
	override fun put(bundle: Bundle, key: String, value: SelectAirportFragData?) {
		// A null value is stored under the key, so get returns null for it.
		bundle.putParcelable(key, value)
	}
	
	override fun get(bundle: Bundle, key: String): SelectAirportFragData? {
		return bundle.getParcelable(key)
	}

	override fun parseValue(value: String): SelectAirportFragData? {
		return if(value == "\u0002null\u0003") null
		else stringSerializer.b(value) as SelectAirportFragData
	}
	
	fun encodeSelectAirportFragData(value: SelectAirportFragData?): String {
		// Percent-encoded form of the null marker that parseValue checks.
		return if (value == null) {
			"%02null%03"
		} else {
			d_2.b(stringSerializer.a(value))
		}
	}
}
