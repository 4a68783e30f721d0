package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.more.contactus.City
import fd.a_2
import fd.b_2
import id.d_2

class CityNavType(
	private val stringSerializer: b_2
) : a_2<City?>() {
	override fun put(bundle: Bundle, key: String, value: City?) {
		putCity(bundle, key, value)
	}
	
	override fun get(bundle: Bundle, key: String): City? {
		// A missing key reads back as null.
		return bundle.getParcelable(key)
	}
	
	// A null value travels in the route as a control-character-wrapped "null" marker.
	override fun parseValue(value: String): City? {
		return if (value == "\u0002null\u0003") null
		else stringSerializer.b(value) as City
	}
	
	/**
	 * %02 and %03 percent-encode the control characters parseValue looks for, so a null value
	 * round-trips to null.
	 */
	fun encodeCity(value: City?): String {
		return if (value == null) {
			"%02null%03"
		} else {
			d_2.b(stringSerializer.a(value))
		}
	}
	
	fun putCity(bundle: Bundle, key: String, value: City?) {
		bundle.putParcelable(key, value)
	}
}
