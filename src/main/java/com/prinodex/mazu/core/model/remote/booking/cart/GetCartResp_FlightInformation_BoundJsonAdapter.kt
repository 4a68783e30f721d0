/*
 * Serializes a flight bound as JSON with a required flights list and a nullable isDirect flag,
 * delegating each value to an adapter fetched from Moshi at construction. fromJson walks the
 * object once, skipping unknown keys and throwing on a null flights value. It clears one mask0 bit
 * for each key seen. When both bits are cleared it calls the Bound constructor directly; otherwise
 * it builds through the cached reflective constructor so that missing properties take their
 * defaults.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp.FlightInformation.Bound
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp.FlightInformation.Bound.Flight

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCartResp_FlightInformation_BoundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bound>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flights", "isDirect")

  private val listOfFlightAdapter: JsonAdapter<List<Flight>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Flight::class.java), emptySet(), "flights")

  /**
   * The boxed Boolean type is requested so that isDirect can be read and written as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDirect")

  @Volatile
  private var constructorRef: Constructor<Bound>? = null

  override fun toJson(writer: JsonWriter, value_: Bound?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flights")
    listOfFlightAdapter.toJson(writer, value_.flights)
    writer.name("isDirect")
    nullableBooleanAdapter.toJson(writer, value_.isDirect)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GetCartResp.FlightInformation.Bound").append(')')
  }

  override fun fromJson(reader: JsonReader): Bound {
    var flights: List<Flight>? = null
    var isDirect: Boolean? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A duplicate flights key overwrites the earlier list; clearing an already cleared bit
          // leaves mask0 unchanged.
          flights = listOfFlightAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("flights", "flights",
              reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isDirect = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // For {"flights": []}, mask0 is 0xfffffffe with bit 1 still set, so this check fails and
    // isDirect comes from its default through the constructor below.
    if (mask0 == 0xfffffffc.toInt()) {
      return Bound(
        flights = flights!!,
        isDirect = isDirect
      )
    }
    val localConstructor: Constructor<Bound> = this.constructorRef
        ?: Bound::class.java.getDeclaredConstructor(List::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the parameter types given to getDeclaredConstructor: flights (null if
    // absent), isDirect, the mask, and null for the marker.
    return localConstructor.newInstance(flights, isDirect, mask0, null)
  }
}
