/*
 * Converts MileageAccumulate JSON, reading amount as a nullable Double and percentage as a
 * nullable String. fromJson uses a bitmask to record whether amount was seen. When it was, the
 * primary constructor is called directly. Otherwise a reflective constructor that takes the mask
 * is looked up once, cached in constructorRef and invoked, so the class's own default for amount
 * applies. toJson writes both keys unconditionally.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultiCitySearchFlightResp_AirOffer_MileageAccumulateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.AirOffer.MileageAccumulate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "percentage")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "percentage")

  /**
   * The field is volatile so that a constructor cached by one thread is visible to the others. Two
   * threads that race only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MultiCitySearchFlightResp.AirOffer.MileageAccumulate>? =
      null

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("MultiCitySearchFlightResp.AirOffer.MileageAccumulate").append(')') }

  override fun
      fromJson(reader: JsonReader): MultiCitySearchFlightResp.AirOffer.MileageAccumulate {
    var amount: Double? = null
    var percentage: String? = null
    // Bit 0 is cleared once "amount" has been read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableDoubleAdapter.fromJson(reader)
          // Bit 0 is cleared even when the value read is null, so an explicit "amount": null
          // counts as present and overrides the default. For example, -1 and 1.inv() gives -2.
          mask = mask and 1.inv()
        }
        1 -> percentage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -2 means only bit 0 was cleared, so amount was present. percentage is not
    // tracked, so its presence never changes which path is taken.
    if (mask == -2) {
      return MultiCitySearchFlightResp.AirOffer.MileageAccumulate(
          amount = amount,
          percentage = percentage
      )
    }
    // "amount" was absent: use the synthetic constructor so its default value applies.
    val localConstructor: Constructor<MultiCitySearchFlightResp.AirOffer.MileageAccumulate> =
        this.constructorRef
            ?: MultiCitySearchFlightResp.AirOffer.MileageAccumulate::class.java.getDeclaredConstructor(
                Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A set bit 0 tells the constructor to use the default for amount and ignore the null passed
    // in. For example, the mask stays -1 when the JSON holds only percentage.
    return localConstructor.newInstance(amount, percentage, mask, null)
  }

  override fun
      toJson(writer: JsonWriter, value_: MultiCitySearchFlightResp.AirOffer.MileageAccumulate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("percentage")
    nullableStringAdapter.toJson(writer, value_.percentage)
    writer.endObject()
  }
}
