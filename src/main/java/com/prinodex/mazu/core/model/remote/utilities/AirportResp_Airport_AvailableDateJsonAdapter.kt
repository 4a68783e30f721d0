/*
 * Maps an AvailableDate, a pair of nullable "start" and "end" strings, to and from a JSON object
 * using one shared String adapter. fromJson records in mask0 which of the two keys appeared and
 * builds the object directly when both did. Otherwise it uses the reflective default-argument
 * constructor cached in constructorRef. toJson writes both names in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.prinodex.mazu.core.model.remote.utilities.AirportResp.Airport.AvailableDate

import java.lang.reflect.Constructor

class AirportResp_Airport_AvailableDateJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableDate>() {

  private val options: JsonReader.Options = JsonReader.Options.of("start",
      "end")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "start")

  @Volatile
  private var constructorRef: Constructor<AvailableDate>? = null

  /**
   * Capacity 55 is the exact length: 21 for "GeneratedJsonAdapter(", 33 for the type name and 1
   * for ")".
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AirportResp.Airport.AvailableDate").append(')')
  }

  override fun fromJson(reader: JsonReader): AvailableDate {
      var start: String? = null
      var end: String? = null
      // Bit 0 stands for "start" and bit 1 for "end", and 0xfffffffc means both arrived. With only
      // "start", mask0 ends as 0xfffffffe, bit 1 stays set, and end takes its declared default
      // rather than null.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> { 
                  // An unmatched name is not consumed by selectName, so skipName must run before
                  // skipValue.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // An explicit JSON null is stored and counts as present, unlike an absent key.
                  start = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  end = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
          }
      }
      reader.endObject()
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      return if (mask0 == 0xfffffffc.toInt()) {
          AvailableDate(
              start = start,
              end = end
          )
      } else {
          // The lookup lists both String parameters, then the Int mask and
          // DefaultConstructorMarker; the null passed last fills that marker slot.
          val localConstructor: Constructor<AvailableDate> = this.constructorRef ?:
              AvailableDate::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          localConstructor.newInstance(
              start,
              end,
              mask0,
              null 
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: AvailableDate?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("start")
      nullableStringAdapter.toJson(writer, value_.start)
      writer.name("end")
      nullableStringAdapter.toJson(writer, value_.end)
      writer.endObject()
  }
}
