/*
 * Handles a Region: a "countries" list that must not be JSON null, plus nullable code, engName and
 * locName strings. fromJson records each key it finds by clearing a bit of mask0 and throws if
 * "countries" is JSON null. After the object closes, it builds the Region with the plain
 * constructor when all four keys were found, or otherwise through the default-argument
 * constructor, which is looked up once by reflection and kept in constructorRef. toJson writes the
 * four names in option order and delegates the list to the Country list adapter.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prinodex.mazu.core.model.remote.utilities.AirportResp.Region
import com.prinodex.mazu.core.model.remote.utilities.AirportResp.Region.Country

import java.lang.reflect.Constructor

class AirportResp_RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {

  private val options: JsonReader.Options = JsonReader.Options.of("countries",
      "code", "engName", "locName")

  private val listOfCountryAdapter: JsonAdapter<List<Country>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java), emptySet(),
      "countries")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<Region>? = null

  /**
   * Capacity 40 is 21 for "GeneratedJsonAdapter(", 18 for "AirportResp.Region" and 1 for ")".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AirportResp.Region").append(')')
  }

  override fun fromJson(reader: JsonReader): Region {
      var countries: List<Country>? = null
      var code: String? = null
      var engName: String? = null
      var locName: String? = null
      // Bits 0 to 3 map to countries, code, engName and locName, and 0xfffffff0 means all four
      // arrived. An object with only "countries" leaves mask0 at 0xfffffffe, so code, engName and
      // locName take their declared defaults rather than null.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // A key appearing twice is read twice, the later value wins, and the mask bit is simply
          // cleared again.
          when (reader.selectName(options)) {
              -1 -> { 
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // JSON null for "countries" throws the exception from Util.unexpectedNull, which
                  // is given the reader so the error can report where it occurred; a missing key
                  // instead leads to the default constructor.
                  countries = listOfCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries", "countries",
                      reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  code = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  engName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  locName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
          }
      }
      reader.endObject()
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      return if (mask0 == 0xfffffff0.toInt()) {
          Region(
              countries = countries as List<Country>,
              code = code,
              engName = engName,
              locName = locName
          )
      } else {
          // The parameter types follow Region's declaration order plus the Int mask and
          // DefaultConstructorMarker; the lookup runs only when a key was missing, and its result
          // is reused afterwards.
          val localConstructor: Constructor<Region> = this.constructorRef ?:
              Region::class.java.getDeclaredConstructor(List::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          localConstructor.newInstance(
              countries,
              code,
              engName,
              locName,
              mask0,
              null 
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: Region?) {
      // Null input is rejected rather than written; callers that need null output wrap this
      // adapter with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("countries")
      listOfCountryAdapter.toJson(writer, value_.countries)
      writer.name("code")
      nullableStringAdapter.toJson(writer, value_.code)
      writer.name("engName")
      nullableStringAdapter.toJson(writer, value_.engName)
      writer.name("locName")
      nullableStringAdapter.toJson(writer, value_.locName)
      writer.endObject()
  }
}
