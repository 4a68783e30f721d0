package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.more.timetable.TimetableResultArgs
import fd.a_2
import fd.b_2
import id.d_2

class TimetableResultArgsNavType(
	private val stringSerializer: b_2
) : a_2<TimetableResultArgs?>() {
	override fun put(bundle: Bundle, key: String, value: TimetableResultArgs?) {
		putTimetableResultArgs(bundle, key, value)
	}
	
	override fun get(bundle: Bundle, key: String): TimetableResultArgs? {
		return bundle.getParcelable(key)
	}
	
	override fun parseValue(value: String): TimetableResultArgs? {
		// Only the exact marker yields null; everything else is deserialized and cast, throwing if
		// the type differs.
		return if(value == "\u0002null\u0003") null
		else stringSerializer.b(value) as TimetableResultArgs
	}
	
	fun encodeTimetableResultArgs(value: TimetableResultArgs?): String {
		// %02null%03 percent-decodes to the marker parseValue treats as null.
		return if (value == null) {
			"%02null%03"
		} else {
			d_2.b(stringSerializer.a(value))
		}
	}
	
	fun putTimetableResultArgs(bundle: Bundle, key: String, value: TimetableResultArgs?) {
		bundle.putParcelable(key, value)
	}
}
