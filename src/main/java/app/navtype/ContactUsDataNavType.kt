package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.more.contactus.ContactUsData
import fd.a_2
import fd.b_2
import id.d_2

class ContactUsDataNavType(
	private val stringSerializer: b_2
) : a_2<ContactUsData?>() {
	override fun put(bundle: Bundle, key: String, value: ContactUsData?) {
		putContactUsData(bundle, key, value)
	}
	
	override fun get(bundle: Bundle, key: String): ContactUsData? {
		return bundle.getParcelable(key)
	}
	
	override fun parseValue(value: String): ContactUsData? {
		// Any string except the exact null marker is deserialized; the cast throws if the result
		// is not ContactUsData.
		return if(value == "\u0002null\u0003") null
		else stringSerializer.b(value) as ContactUsData
	}
	
	fun encodeContactUsData(value: ContactUsData?): String {
		// Same null marker as parseValue, percent-encoded.
		return if (value == null) {
			"%02null%03"
		} else {
			d_2.b(stringSerializer.a(value))
		}
	}
	
	fun putContactUsData(bundle: Bundle, key: String, value: ContactUsData?) {
		bundle.putParcelable(key, value)
	}
}
