/*
 * Defines how TimetableDetailArgs travels as a nullable navigation argument. Within a Bundle or
 * SavedStateHandle it is the Parcelable itself, looked up by key; inside a route, serializeValue
 * writes the serializer's string encoded for the route, and parseValue reverses it after the route
 * is decoded.
 */
package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.more.timetable.TimetableDetailArgs
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class TimetableDetailArgsNavType(
	private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<TimetableDetailArgs?>() {
	/**
	 * Goes through putTimetableDetailArgs, which stores null as a null Parcelable.
	 */
	override fun put(bundle: Bundle, key: String, value: TimetableDetailArgs?) {
		putTimetableDetailArgs(bundle, key, value)
	}
	
	override fun get(bundle: Bundle, key: String): TimetableDetailArgs? {
		return bundle.getParcelable(key)
	}
	
	override fun parseValue(value: String): TimetableDetailArgs? {
		// The decoded null marker short-circuits to null; any other string is cast to
		// TimetableDetailArgs, which throws if the serializer returns another type.
		return if(value == "\u0002null\u0003") null
		else stringSerializer.fromRouteString(value) as TimetableDetailArgs
	}
	
	override fun serializeValue(value: TimetableDetailArgs?): String {
		// This is the percent-encoded form of that marker.
		return if (value == null) {
			"%02null%03"
		} else {
			encodeForRoute(stringSerializer.toRouteString(value))
		}
	}
	
	fun putTimetableDetailArgs(bundle: Bundle, key: String, value: TimetableDetailArgs?) {
		bundle.putParcelable(key, value)
	}

	override fun get(savedStateHandle: SavedStateHandle, key: String): TimetableDetailArgs? {
		return savedStateHandle.get(key)
	}
}

/** The one instance of this nav type that the destinations register and encode with. */
val timetableDetailArgsNavType = TimetableDetailArgsNavType(DefaultParcelableNavTypeSerializer(TimetableDetailArgs::class.java))
