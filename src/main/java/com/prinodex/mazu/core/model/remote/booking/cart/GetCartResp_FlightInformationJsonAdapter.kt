/*
 * Maps a flight-information object to and from JSON with a single required key, bounds, which
 * holds a list of Bound items. Parsing of that list is delegated to the adapter Moshi supplies for
 * List<Bound>. fromJson rejects an explicit null and records in mask0 whether bounds appeared. It
 * uses the plain constructor when the key appeared, or the mask-taking constructor when it did
 * not, so the property's default applies.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp.FlightInformation
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp.FlightInformation.Bound

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCartResp_FlightInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bounds")

  private val listOfBoundAdapter: JsonAdapter<List<Bound>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Bound::class.java), emptySet(), "bounds")

  @Volatile
  private var constructorRef: Constructor<FlightInformation>? = null

  override fun toJson(writer: JsonWriter, value_: FlightInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bounds")
    listOfBoundAdapter.toJson(writer, value_.bounds)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetCartResp.FlightInformation").append(')')
  }

  override fun fromJson(reader: JsonReader): FlightInformation {
    var bounds: List<Bound>? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit "bounds": null throws the exception built by Util.unexpectedNull, naming
          // the property and JSON key, because the list is not nullable.
          bounds = listOfBoundAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bounds", "bounds",
              reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Reached only when bounds was read as non-null, so the !! below cannot fail. If the key was
    // absent, mask0 stays -1 and bit 0 remains set, so the constructor below supplies the default
    // for bounds.
    if (mask0 == 0xfffffffe.toInt()) {
      return FlightInformation(
        bounds = bounds!!
      )
    }
    val localConstructor: Constructor<FlightInformation> = this.constructorRef
        ?: FlightInformation::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // bounds is passed as null when absent; the set mask bit tells the constructor to ignore it
    // and use the default instead.
    return localConstructor.newInstance(bounds,
        mask0, null)
  }
}
