/*
 * Converts an Available entry, made of a nested AvailableDate object, two nullable strings and
 * three nullable Booleans, to and from JSON. Each value type has one delegate from Moshi: the
 * three Boolean keys share nullableBooleanAdapter, the two strings share nullableStringAdapter,
 * and the nested object goes through the AvailableDate adapter. fromJson clears one mask bit per
 * recognised key and uses the plain constructor only when all seven keys were seen. Otherwise the
 * cached reflective default-argument constructor fills the missing values from their declared
 * defaults.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.prinodex.mazu.core.model.remote.utilities.AirportResp.Airport.Available
import com.prinodex.mazu.core.model.remote.utilities.AirportResp.Airport.AvailableDate

import java.lang.reflect.Constructor

class AirportResp_Airport_AvailableJsonAdapter(moshi: Moshi) : JsonAdapter<Available>() {

  /**
   * The JSON key is spelled "waypoint" while the property is wayPoint; option index 6 and toJson
   * both use the lower-case key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availableDate",
      "carrierCode", "isMultiCity", "isRedemption", "isRoundTripOrOneWay", "openDateTime", "waypoint")

  /**
   * A JSON null for the nested object is accepted and stored as null; a non-null object is parsed
   * by whatever adapter Moshi supplies for AvailableDate.
   */
  private val nullableAvailableDateAdapter: JsonAdapter<AvailableDate?> =
      moshi.adapter(AvailableDate::class.java, emptySet(), "availableDate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carrierCode")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMultiCity")

  @Volatile
  private var constructorRef: Constructor<Available>? = null

  /**
   * Capacity 51 is 21 for "GeneratedJsonAdapter(", 29 for "AirportResp.Airport.Available" and 1
   * for ")".
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AirportResp.Airport.Available").append(')')
  }

  override fun fromJson(reader: JsonReader): Available {
      var availableDate: AvailableDate? = null
      var carrierCode: String? = null
      var isMultiCity: Boolean? = null
      var isRedemption: Boolean? = null
      var isRoundTripOrOneWay: Boolean? = null
      var openDateTime: String? = null
      var wayPoint: String? = null
      // Seven bits, 0 to 6, follow the option order, and 0xffffff80 is -1 with exactly those bits
      // cleared. If every key except "waypoint" arrives, mask0 is 0xffffffc0, bit 6 remains set,
      // and only wayPoint falls back to its default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> { 
                  // selectName returns -1 without consuming the name, so the name is skipped first
                  // and then its value, whatever its type.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // None of the seven keys rejects JSON null; a null value is stored and still
                  // clears its bit, so it overrides any declared default.
                  availableDate = nullableAvailableDateAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  carrierCode = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  // The three Boolean keys share this adapter, so each case must assign to its own
                  // variable and clear its own bit.
                  isMultiCity = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  isRedemption = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  isRoundTripOrOneWay = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  openDateTime = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  wayPoint = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
          }
      }
      reader.endObject()
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      return if (mask0 == 0xffffff80.toInt()) {
          Available(
              availableDate = availableDate,
              carrierCode = carrierCode,
              isMultiCity = isMultiCity,
              isRedemption = isRedemption,
              isRoundTripOrOneWay = isRoundTripOrOneWay,
              openDateTime = openDateTime,
              wayPoint = wayPoint
          )
      } else {
          // The lookup lists the seven property types in declaration order, followed by the Int
          // mask and the DefaultConstructorMarker; the null passed last fills that marker slot.
          val localConstructor: Constructor<Available> = this.constructorRef ?:
              Available::class.java.getDeclaredConstructor(AvailableDate::class.java, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          localConstructor.newInstance(
              availableDate,
              carrierCode,
              isMultiCity,
              isRedemption,
              isRoundTripOrOneWay,
              openDateTime,
              wayPoint,
              mask0,
              null 
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: Available?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("availableDate")
      nullableAvailableDateAdapter.toJson(writer, value_.availableDate)
      writer.name("carrierCode")
      nullableStringAdapter.toJson(writer, value_.carrierCode)
      writer.name("isMultiCity")
      nullableBooleanAdapter.toJson(writer, value_.isMultiCity)
      writer.name("isRedemption")
      nullableBooleanAdapter.toJson(writer, value_.isRedemption)
      writer.name("isRoundTripOrOneWay")
      nullableBooleanAdapter.toJson(writer, value_.isRoundTripOrOneWay)
      writer.name("openDateTime")
      nullableStringAdapter.toJson(writer, value_.openDateTime)
      // Written as "waypoint" so that output read back by fromJson matches option 6.
      writer.name("waypoint")
      nullableStringAdapter.toJson(writer, value_.wayPoint)
      writer.endObject()
  }
}
