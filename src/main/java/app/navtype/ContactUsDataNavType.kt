/*
 * Carries ContactUsData between destinations: put and both get overloads move it as a Parcelable
 * by key, while parseValue and serializeValue convert it to and from a route string through the
 * injected serializer.
 */
package app.navtype

import android.os.Bundle
import com.prinodex.mazu.core.model.local.more.contactus.ContactUsData
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class ContactUsDataNavType(
	private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<ContactUsData?>() {
	/**
	 * Routed through putContactUsData, which puts the value, null included, as a Parcelable.
	 */
	override fun put(bundle: Bundle, key: String, value: ContactUsData?) {
		putContactUsData(bundle, key, value)
	}
	
	override fun get(bundle: Bundle, key: String): ContactUsData? {
		return bundle.getParcelable(key)
	}
	
	override fun parseValue(value: String): ContactUsData? {
		// A control-character-wrapped null marker stands for a missing value; other strings are
		// deserialized and cast, throwing if the result is not ContactUsData.
		return if(value == "\u0002null\u0003") null
		else stringSerializer.fromRouteString(value) as ContactUsData
	}
	
	override fun serializeValue(value: ContactUsData?): String {
		// This is the percent-encoded spelling of that marker, which matches once the route is
		// decoded.
		return if (value == null) {
			"%02null%03"
		} else {
			encodeForRoute(stringSerializer.toRouteString(value))
		}
	}
	
	fun putContactUsData(bundle: Bundle, key: String, value: ContactUsData?) {
		bundle.putParcelable(key, value)
	}

	override fun get(savedStateHandle: SavedStateHandle, key: String): ContactUsData? {
		return savedStateHandle.get(key)
	}
}

/** The one instance of this nav type that the destinations register and encode with. */
val contactUsDataNavType = ContactUsDataNavType(DefaultParcelableNavTypeSerializer(ContactUsData::class.java))
