/*
 * Makes TimetableResultArgs usable as a nullable destination argument. put and the two get
 * overloads keep it as a Parcelable under its key, and parseValue and serializeValue convert it to
 * and from the route string via the injected serializer; the shared instance below uses the
 * default Parcelable serializer for this class.
 */
package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.more.timetable.TimetableResultArgs
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class TimetableResultArgsNavType(
	private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<TimetableResultArgs?>() {
	override fun put(bundle: Bundle, key: String, value: TimetableResultArgs?) {
		putTimetableResultArgs(bundle, key, value)
	}
	
	override fun get(bundle: Bundle, key: String): TimetableResultArgs? {
		return bundle.getParcelable(key)
	}
	
	override fun parseValue(value: String): TimetableResultArgs? {
		// Null comes back only for the decoded marker; other strings must deserialize to
		// TimetableResultArgs or the cast throws.
		return if(value == "\u0002null\u0003") null
		else stringSerializer.fromRouteString(value) as TimetableResultArgs
	}
	
	override fun serializeValue(value: TimetableResultArgs?): String {
		// Writing the marker with %02 and %03 escapes means it decodes to exactly the string
		// parseValue compares against.
		return if (value == null) {
			"%02null%03"
		} else {
			encodeForRoute(stringSerializer.toRouteString(value))
		}
	}
	
	fun putTimetableResultArgs(bundle: Bundle, key: String, value: TimetableResultArgs?) {
		bundle.putParcelable(key, value)
	}

	override fun get(savedStateHandle: SavedStateHandle, key: String): TimetableResultArgs? {
		return savedStateHandle.get(key)
	}
}

/** The one instance of this nav type that the destinations register and encode with. */
val timetableResultArgsNavType = TimetableResultArgsNavType(DefaultParcelableNavTypeSerializer(TimetableResultArgs::class.java))
