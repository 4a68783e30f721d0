/*
 * Converts JSON to and from AirportResp objects, whose only field is "regions"; each region
 * element is handled by the list adapter obtained from the Moshi instance. fromJson reads the
 * object's keys and records the ones present in a bit mask. It then calls either the ordinary
 * constructor or, when a key was missing, the Kotlin default-argument constructor, which it finds
 * by reflection and caches in constructorRef. toJson writes the single "regions" name and hands
 * the list to the same delegate.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prinodex.mazu.core.model.remote.utilities.AirportResp.Region

import java.lang.reflect.Constructor

class AirportRespJsonAdapter(moshi: Moshi) : JsonAdapter<AirportResp>() {

  /**
   * Index 0 in this option list is the value selectName returns for "regions", which the when
   * branch below relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regions")

  private val listOfRegionAdapter: JsonAdapter<List<Region>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Region::class.java), emptySet(), "regions")

  @Volatile
  private var constructorRef: Constructor<AirportResp>? = null

  /**
   * Capacity 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "AirportResp" and 1
   * for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AirportResp").append(')')
  }

  override fun fromJson(reader: JsonReader): AirportResp {
      var regions: List<Region>? = null
      // Starts with all bits set; bit 0 is cleared once "regions" is read, so 0xfffffffe means
      // every key arrived.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> { 
                  // selectName leaves an unknown name unconsumed, so both the name and its value
                  // must be skipped.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // JSON null here throws, so regions is never null after this branch; a repeated
                  // key simply overwrites the earlier list.
                  regions = listOfRegionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "regions", "regions", reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
          }
      }
      reader.endObject()
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      return if (mask0 == 0xfffffffe.toInt()) {
          AirportResp(
              regions = regions as List<Region>
          )
      } else {
          // When "regions" was absent, bit 0 stays set, so Kotlin's default-argument constructor
          // uses that parameter's declared default; the trailing null fills the
          // DefaultConstructorMarker slot.
          val localConstructor: Constructor<AirportResp> = this.constructorRef ?:
              AirportResp::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          localConstructor.newInstance(
              regions,
              mask0,
              null 
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: AirportResp?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("regions")
      listOfRegionAdapter.toJson(writer, value_.regions)
      writer.endObject()
  }
}
