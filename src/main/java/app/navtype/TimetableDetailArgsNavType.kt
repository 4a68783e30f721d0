package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.more.timetable.TimetableDetailArgs
import fd.a_2
import fd.b_2
import id.d_2

class TimetableDetailArgsNavType(
	private val stringSerializer: b_2
) : a_2<TimetableDetailArgs?>() {
	override fun put(bundle: Bundle, key: String, value: TimetableDetailArgs?) {
		putTimetableDetailArgs(bundle, key, value)
	}
	
	override fun get(bundle: Bundle, key: String): TimetableDetailArgs? {
		return bundle.getParcelable(key)
	}
	
	override fun parseValue(value: String): TimetableDetailArgs? {
		// The comparison is exact: a value with any other characters around the marker is handed
		// to the deserializer.
		return if(value == "\u0002null\u0003") null
		else stringSerializer.b(value) as TimetableDetailArgs
	}
	
	fun encodeTimetableDetailArgs(value: TimetableDetailArgs?): String {
		// Decodes to the control-character marker that parseValue maps back to null.
		return if (value == null) {
			"%02null%03"
		} else {
			d_2.b(stringSerializer.a(value))
		}
	}
	
	fun putTimetableDetailArgs(bundle: Bundle, key: String, value: TimetableDetailArgs?) {
		bundle.putParcelable(key, value)
	}
}
